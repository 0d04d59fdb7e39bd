package com.ironsource.adqualitysdk.sdk.expression;

// Working state of WhileExpression's hidden-string table. Fields only: the hidden strings are not decoded here.
final class ArrayDecoderState {
    static final Object lock = new Object();
    static int index;
}
