package com.ironsource.adqualitysdk.sdk.expression;

import java.util.List;

// Serves the calls that the script itself has no function for.
interface Invoker {

    Object invoke(Context2 context, String name, List<Object> args, Scope scope);
}
