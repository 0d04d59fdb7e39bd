package com.ironsource.adqualitysdk.sdk.expression;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// A function of the script: its body runs in a scope that binds its parameters to the arguments.
final class Function {
    private final List<String> parameters;
    private final Node body;

    Function(List<String> parameters, Node body) {
        this.parameters = parameters;
        this.body = body;
    }

    Value invoke(Scope scope, Context2 context, List<Object> args) {
        Map<String, Object> bound = new HashMap<>();
        for (int i = 0; i < parameters.size(); i++) {
            bound.put(parameters.get(i), i < args.size() ? args.get(i) : null);
        }
        return body.evaluate(new Scope(scope, bound, Collections.emptyMap()), context);
    }
}
