package com.ironsource.adqualitysdk.sdk.expression;

import java.util.List;

// Hands a Dispatcher's event to its context on the thread it runs on; for an EventDispatcher it
// waits for the storage to load, then dispatches the result again.
final class DispatchTask extends Task {
    private Dispatcher dispatcher;
    private String name;
    private boolean onMain;
    private List<Object> args;
    EventDispatcher eventDispatcher;
    private ResultHandler resultHandler;
    private EventDispatcher.ResultSource source;

    DispatchTask(Dispatcher dispatcher, String name, boolean onMain, List<Object> args) {
        this.dispatcher = dispatcher;
        this.name = name;
        this.onMain = onMain;
        this.args = args;
    }

    DispatchTask(EventDispatcher eventDispatcher, ResultHandler handler, EventDispatcher.ResultSource resultSource) {
        this.eventDispatcher = eventDispatcher;
        resultHandler = handler;
        source = resultSource;
    }

    @Override
    public final void run() {
        if (eventDispatcher != null) {
            EventDispatcher.storageOf(eventDispatcher).register(new ActionRunner(this, resultHandler, source));
        } else {
            dispatcher.owner.handleEvent(name, false, onMain, args);
        }
    }
}
