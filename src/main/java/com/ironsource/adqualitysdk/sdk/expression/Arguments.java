package com.ironsource.adqualitysdk.sdk.expression;

import java.util.List;

final class Arguments {

    private Arguments() {
    }

    // The argument at the index when there is one of the type, else null.
    static Object get(List list, int index, Class type) {
        if (list == null || index >= list.size()) {
            return null;
        }
        Object argument = list.get(index);
        return type.isInstance(argument) ? argument : null;
    }
}
