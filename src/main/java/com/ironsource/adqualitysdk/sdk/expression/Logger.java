/*
 * Writes debug lines through log and warnings through warn, each under the tag the caller passes;
 * Dispatch and JsBridge use TAG.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.util.Log;

// Writes the SDK's messages to android.util.Log.
final class Logger {
    static final String TAG = "AdQuality";

    private Logger() {
    }

    static void log(String tag, String message) {
        Log.d(tag, message);
    }

    static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
