package com.ironsource.adqualitysdk.sdk.expression;

import java.util.List;

final class Dispatcher
    implements EventListener
{

    @Override
    public final void notifyEvent(String s, List<Object> list)
    {
        Context2.access$30200(owner, s, true, false, list);
        Context2.access$30500(owner, new DispatchTask(this, s, false, list), false);
        Context2.access$30500(owner, new DispatchTask(this, s, true, list), true);
    }

    final Context2 owner;

    Dispatcher(Context2 context2)
    {
        owner = context2;
    }
}
