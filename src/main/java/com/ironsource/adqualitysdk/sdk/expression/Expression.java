package com.ironsource.adqualitysdk.sdk.expression;

import android.text.TextUtils;

// A node that stands where a value is expected; it keeps where the parser found it.
public abstract class Expression extends Node {
    final NodeInfo info;

    protected Expression(NodeInfo info) {
        this.info = info;
    }

    // The value of this expression as an operand of another node.
    final Value resolve(Scope scope, Context2 context) {
        return evaluate(scope, context);
    }

    // The items written out one after another, as a call lists its arguments.
    final String join(Object[] items) {
        return TextUtils.join(", ", items);
    }
}
