package com.ironsource.adqualitysdk.sdk.expression;

import java.util.List;

final class Dispatcher
    implements EventListener
{

    @Override
    public final void notifyEvent(String s, List<Object> list)
    {
        owner.handleEvent(s, true, false, list);
        owner.runTask(new DispatchTask(this, s, false, list), false);
        owner.runTask(new DispatchTask(this, s, true, list), true);
    }

    final Context2 owner;

    Dispatcher(Context2 context2)
    {
        owner = context2;
    }
}
