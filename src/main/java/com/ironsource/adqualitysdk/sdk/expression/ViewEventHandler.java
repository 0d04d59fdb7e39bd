package com.ironsource.adqualitysdk.sdk.expression;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

// Takes a scanner's events about a WebView (the view, a value where the step carries one, and the
// root view of its activity) and is the scanner's filter of the views it scans.
abstract class ViewEventHandler implements ViewFilter {

    // A view is scanned while it is shown.
    @Override
    public boolean accepts(View view) {
        return view.isShown();
    }

    public abstract void onFinished(JSONObject data, Object webView, Object view);

    public abstract void onPageShown(JSONObject data, Object webView, Object view);

    public abstract void onStarted(JSONObject data, Object webView, Object view);

    public abstract void onStopped(JSONObject data, Object webView, Object view);

    public abstract void onResumed(JSONObject data, Object webView, Object view);

    public abstract void onRendered(JSONObject data, Object webView, Object value, Object view);

    public abstract void onDrawn(JSONObject data, Object webView, Object value, Object view);

    public abstract void onTouched(JSONObject data, Object webView, Object value, Object view);

    public abstract void onPageHidden(JSONObject data, WebView webView, View view);

    public abstract void onScrolled(JSONObject data, WebView webView, View view);

    public abstract void onSizeChanged(JSONObject data, WebView webView, View view);

    public abstract void onFailed(JSONObject data, WebView webView, View view);

    public abstract void onLayoutChanged(JSONObject data, WebView webView, View view);

    public abstract void onLongPressed(JSONObject data, WebView webView, Object value, View view);

    public abstract void onDoubleTapped(JSONObject data, WebView webView, Object value, View view);

    public abstract void onKeyPressed(JSONObject data, WebView webView, Object value, View view);
}
