/*
 * Passes a scanner's lifecycle steps on to its ViewEventHandler, turning the Activity into its
 * window's decor view on the way. Each step calls one fixed handler method, and the names do not
 * line up: onPause reaches onFinished, and the overloads that carry a value reach onRendered
 * (onCreate), onDrawn (onPause) and onTouched (onStop). No step checks handler, so it must be set
 * before the first step.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

// The steps that a scanner hears from its views, handed to its ViewEventHandler with the view and
// the root view of the activity.
public abstract class ScannerBase {
    /**
     * Read by every step with no null check. A step that runs before this is assigned throws
     * NullPointerException.
     */
    ViewEventHandler handler;

    protected abstract String describe(Object obj);

    /**
     * A null activity gives a null root view rather than throwing, so handlers must accept null as
     * their last argument.
     */
    private static View rootOf(Activity activity) {
        return activity == null ? null : activity.getWindow().getDecorView();
    }

    void onCreate(JSONObject data, View view, Activity activity) {
        handler.onPageShown(data, view, rootOf(activity));
    }

    void onStart(JSONObject data, View view, Activity activity) {
        handler.onStarted(data, view, rootOf(activity));
    }

    void onResume(JSONObject data, View view, Activity activity) {
        handler.onResumed(data, view, rootOf(activity));
    }

    void onPause(JSONObject data, View view, Activity activity) {
        handler.onFinished(data, view, rootOf(activity));
    }

    void onStop(JSONObject data, View view, Activity activity) {
        handler.onStopped(data, view, rootOf(activity));
    }

    void onCreate(JSONObject data, View view, Object value, Activity activity) {
        handler.onRendered(data, view, value, rootOf(activity));
    }

    void onPause(JSONObject data, View view, Object value, Activity activity) {
        handler.onDrawn(data, view, value, rootOf(activity));
    }

    void onStop(JSONObject data, View view, Object value, Activity activity) {
        handler.onTouched(data, view, value, rootOf(activity));
    }
}
