package com.ironsource.adqualitysdk.sdk.expression;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

// The context a script runs in: its tag, its variables, its functions and event handlers, and the
// invoker that serves the calls the script has no function for.
final class Context2 {
    private final String tag;
    private final Scope variables;
    private final Map<String, Function> functions;
    private final Invoker invoker;
    private int calls;

    Context2(String tag, Scope variables, Map<String, Function> functions, Invoker invoker) {
        this.tag = tag;
        this.variables = variables;
        this.functions = functions;
        this.invoker = invoker;
    }

    String getTag() {
        return tag;
    }

    Scope getVariables() {
        return variables;
    }

    // The context that holds the script's functions: a context owns its own script.
    Context2 getOwner() {
        return this;
    }

    Function find(String name) {
        return functions.get(name);
    }

    Invoker getInvoker() {
        return invoker;
    }

    // Counts the calls handed on to the invoker.
    void enterCall() {
        calls++;
    }

    // Watches the WebViews of the app's activities as the configuration says; their events come
    // back to this context through a WebViewHandler.
    WebViewScanner watchWebViews(JSONObject config, boolean playerEvents) {
        WebViewHandler handler = new WebViewHandler(this, playerEvents);
        WebViewScanner scanner = new WebViewScanner(config, handler);
        scanner.handler = handler;
        return scanner;
    }

    // Hands an event to the script's handler of that name, if it has one. The flags tell whether
    // the event comes at once from its source and whether it comes on the main thread.
    void handleEvent(String event, boolean immediate, boolean onMain, List<Object> args) {
        Function handler = getOwner().find(event);
        if (handler != null) {
            handler.invoke(new Scope(variables, Collections.emptyMap(), functions), this, args);
        }
    }

    // Runs a task on the main thread or on the background thread.
    void runTask(Task task, boolean onMain) {
        if (onMain) {
            TaskRunner.post(task);
        } else {
            TaskExecutor.execute(task);
        }
    }
}
