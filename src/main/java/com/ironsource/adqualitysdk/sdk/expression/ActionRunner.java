/*
 * Callback that sends a held handler and result source back through the owning dispatcher once
 * onComplete fires.
 */
package com.ironsource.adqualitysdk.sdk.expression;

final class ActionRunner implements Callback {
    private DispatchTask outer;
    private ResultHandler resultHandler;
    private EventDispatcher.ResultSource source;

    ActionRunner(DispatchTask dispatchTask, ResultHandler handler, EventDispatcher.ResultSource resultSource) {
        outer = dispatchTask;
        resultHandler = handler;
        source = resultSource;
    }

    @Override
    public final void onComplete() {
        // Registers this callback with the dispatcher's storage before the result is dispatched
        // again.
        EventDispatcher.storageOf(outer.eventDispatcher).register(this);
        EventDispatcher.dispatchVia(outer.eventDispatcher, resultHandler, source);
    }
}
