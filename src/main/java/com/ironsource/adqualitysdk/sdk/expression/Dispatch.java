/*
 * Maps each step a page reports to a call on a Listener subclass, chosen by the report's event
 * name and by whether the report carried a value. JsBridge hands each report to apply, which
 * switches on the name. Create, pause and stop have a second form that takes a value, start and
 * resume ignore any value, and any other name is only logged.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

// The steps a page reports through its JsBridge, as {"event": name, "value": …}.
final class Dispatch {
    /**
     * These names must stay compile-time constants, because apply's switch uses them as case
     * labels.
     */
    static final String EVENT = "event";
    static final String VALUE = "value";
    static final String CREATE = "create";
    static final String START = "start";
    static final String RESUME = "resume";
    static final String PAUSE = "pause";
    static final String STOP = "stop";

    private Dispatch() {
    }

    // Turns each report into the call of its step; a report that carries a value goes to the
    // form that takes it.
    abstract static class Listener implements Owner<WebView, Activity> {

        public abstract void onCreate(JSONObject data, Object view, Object activity);

        public abstract void onStart(JSONObject data, Object view, Object activity);

        public abstract void onResume(JSONObject data, Object view, Object activity);

        public abstract void onPause(JSONObject data, Object view, Object activity);

        public abstract void onStop(JSONObject data, Object view, Object activity);

        public abstract void onCreate(JSONObject data, Object view, Object value, Object activity);

        public abstract void onPause(JSONObject data, Object view, Object value, Object activity);

        public abstract void onStop(JSONObject data, Object view, Object value, Object activity);

        @Override
        public final void apply(JSONObject data, WebView view, Object value, Activity activity) {
            // optString gives an empty string when the event is missing, so such a report falls to
            // default and is logged.
            switch (data.optString(EVENT)) {
                case CREATE:
                    // A report with "value": null arrives from opt as JSONObject.NULL, not null,
                    // so it still takes the value form; only a report with no value key reaches
                    // the three-argument call.
                    if (value == null) {
                        onCreate(data, view, activity);
                    } else {
                        onCreate(data, view, value, activity);
                    }
                    break;
                case START:
                    // Start has no form that takes a value, so any value it carries is dropped.
                    onStart(data, view, activity);
                    break;
                case RESUME:
                    onResume(data, view, activity);
                    break;
                case PAUSE:
                    if (value == null) {
                        onPause(data, view, activity);
                    } else {
                        onPause(data, view, value, activity);
                    }
                    break;
                case STOP:
                    if (value == null) {
                        onStop(data, view, activity);
                    } else {
                        onStop(data, view, value, activity);
                    }
                    break;
                default:
                    Logger.warn(Logger.TAG, data.toString());
                    break;
            }
        }
    }
}
