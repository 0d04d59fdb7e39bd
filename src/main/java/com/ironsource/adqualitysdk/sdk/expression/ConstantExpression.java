package com.ironsource.adqualitysdk.sdk.expression;

// A literal of the script: it evaluates to the value it holds.
public final class ConstantExpression extends Expression {
    private final Object value;

    public ConstantExpression(Object value, NodeInfo info) {
        super(info);
        this.value = value;
    }

    @Override
    public Value evaluate(Scope scope, Context2 context) {
        return new Value(value);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
