/*
 * Relays each event to its Context2 owner: handleEvent runs at once, then runTask gets two
 * DispatchTask runs, one flagged false and one true.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import java.util.List;

final class Dispatcher
    implements EventListener
{

    @Override
    public final void notifyEvent(String event, List<Object> args)
    {
        owner.handleEvent(event, true, false, args);
        owner.runTask(new DispatchTask(this, event, false, args), false);
        owner.runTask(new DispatchTask(this, event, true, args), true);
    }

    final Context2 owner;

    Dispatcher(Context2 context)
    {
        owner = context;
    }
}
