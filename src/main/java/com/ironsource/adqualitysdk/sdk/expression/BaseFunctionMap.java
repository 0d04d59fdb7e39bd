package com.ironsource.adqualitysdk.sdk.expression;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

// A bridge from the script to an SDK: the script's calls that it has no function for come here by
// name, and run the bridge's FunctionHandler with a Dispatcher on the context as its EventListener,
// so the events the bridge dispatches go back into the context.
public abstract class BaseFunctionMap implements Invoker {
    private final String name;
    private Map<String, FunctionHandler> functions;

    protected BaseFunctionMap(String name) {
        this.name = name;
    }

    interface FunctionHandler {
        Object call(List<Object> args, EventListener listener);
    }

    abstract Map<String, FunctionHandler> getFunctions();

    public abstract String getVersion();

    public abstract Class resolveClass(String className);

    @Override
    public final Object invoke(Context2 context, String function, List<Object> args, Scope scope) {
        FunctionHandler handler;
        synchronized (this) {
            if (functions == null) {
                functions = getFunctions();
            }
            handler = functions.get(function);
        }
        if (handler == null) {
            throw new NoSuchElementException(name + "." + function);
        }
        return handler.call(args, new Dispatcher(context));
    }

    // Hands an event of the source (an SDK listener) to the listener: the source, then the args.
    final void dispatchEvent(Object source, EventListener listener, String event, Object... args) {
        List<Object> list = new ArrayList<>(args.length + 1);
        list.add(source);
        list.addAll(Arrays.asList(args));
        listener.notifyEvent(event, list);
    }
}
