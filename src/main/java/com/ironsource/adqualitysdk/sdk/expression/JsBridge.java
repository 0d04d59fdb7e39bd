package com.ironsource.adqualitysdk.sdk.expression;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

// Puts the configured script into one WebView and turns what the page reports through
// window.nativeBridge.postMessage(json) into calls of its listener, on the main thread.
final class JsBridge {
    static final String INTERFACE_NAME = "nativeBridge";
    private String script;
    private List<String> events;
    private boolean autoInject;
    private boolean skipCreate;
    private boolean onceOnly;
    private boolean forceJavaScript;
    private final Set<String> reported = new HashSet<>();
    private Owner listener;
    private WebView webView;
    private String tag = Logger.TAG;

    // events: the reports that are passed on (null: all); autoInject: the script goes in as soon
    // as the view is attached; skipCreate: create reports are not passed on; onceOnly: each report
    // is passed on once; forceJavaScript: JavaScript is turned on where the view has it off.
    void init(String script, List<String> events, boolean autoInject, boolean skipCreate, boolean onceOnly,
              boolean forceJavaScript) {
        this.script = script;
        this.events = events;
        this.autoInject = autoInject;
        this.skipCreate = skipCreate;
        this.onceOnly = onceOnly;
        this.forceJavaScript = forceJavaScript;
    }

    void setListener(Owner listener) {
        this.listener = listener;
    }

    void setTag(String tag) {
        this.tag = tag;
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    void attach(WebView view) {
        if (!view.getSettings().getJavaScriptEnabled()) {
            if (!forceJavaScript) {
                return;
            }
            view.getSettings().setJavaScriptEnabled(true);
        }
        webView = view;
        view.addJavascriptInterface(this, INTERFACE_NAME);
        if (autoInject) {
            view.evaluateJavascript(script, null);
        }
    }

    @JavascriptInterface
    public void postMessage(String message) {
        JSONObject data;
        try {
            data = new JSONObject(message);
        } catch (JSONException error) {
            Logger.warn(tag, message);
            return;
        }
        String event = data.optString(Dispatch.EVENT);
        if ((events != null && !events.contains(event)) || (skipCreate && Dispatch.CREATE.equals(event))) {
            return;
        }
        synchronized (reported) {
            if (!reported.add(event) && onceOnly) {
                return;
            }
        }
        Activity activity = ViewCollector.findActivity(webView);
        TaskRunner.post(new DeferredCall(listener, data, webView, data.opt(Dispatch.VALUE), activity));
    }
}
