package com.ironsource.adqualitysdk.sdk.expression;

// The base of every node of a script: evaluating it in a scope and a context gives a value.
public abstract class Node {

    public abstract Value evaluate(Scope scope, Context2 context);
}
