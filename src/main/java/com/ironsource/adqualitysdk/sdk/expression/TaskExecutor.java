package com.ironsource.adqualitysdk.sdk.expression;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// Runs tasks one after another on one background thread.
final class TaskExecutor {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private TaskExecutor() {
    }

    static void execute(Task task) {
        EXECUTOR.execute(task::runReporting);
    }
}
