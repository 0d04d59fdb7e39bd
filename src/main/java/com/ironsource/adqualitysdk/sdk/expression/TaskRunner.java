package com.ironsource.adqualitysdk.sdk.expression;

import android.os.Handler;
import android.os.Looper;

// Runs tasks on the main thread, now or a little later.
final class TaskRunner {
    static final long LATER_MILLIS = 100;

    private TaskRunner() {
    }

    private static Handler mainHandler() {
        return new Handler(Looper.getMainLooper());
    }

    static void post(Task task) {
        mainHandler().post(task::runReporting);
    }

    static void postLater(Task task) {
        mainHandler().postDelayed(task::runReporting, LATER_MILLIS);
    }
}
