package com.ironsource.adqualitysdk.sdk.expression;

import android.util.Log;

// Reports an error that the SDK caught: a fatal one as a failure that should never happen.
final class ErrorReporter {

    private ErrorReporter() {
    }

    static void reportError(String tag, String message, Throwable error, boolean fatal) {
        if (fatal) {
            Log.wtf(tag, message, error);
        } else {
            Log.e(tag, message, error);
        }
    }
}
