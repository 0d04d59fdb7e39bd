package com.ironsource.adqualitysdk.sdk.expression;

// Working state of FlaggedExpression's hidden-string table. Fields only: the hidden strings are not decoded here.
final class TableDecoderState {
    static final Object lock = new Object();
    static int length;
    static int index;
}
