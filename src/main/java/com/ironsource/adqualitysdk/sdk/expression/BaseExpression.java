package com.ironsource.adqualitysdk.sdk.expression;

// A node that wraps one expression; with none it gives a null value.
public abstract class BaseExpression extends Node {
    private final Expression expression;

    protected BaseExpression(Expression expression) {
        this.expression = expression;
    }

    final Expression getExpression() {
        return expression;
    }

    @Override
    public Value evaluate(Scope scope, Context2 context) {
        return expression == null ? new Value(null) : expression.evaluate(scope, context);
    }

    @Override
    public String toString() {
        return String.valueOf(expression);
    }
}
