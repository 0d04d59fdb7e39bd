package com.ironsource.adqualitysdk.sdk.expression;

// Working state of ConditionalExpression's hidden-string cipher. Fields only: the hidden strings are not decoded here.
final class XorDecoderState {
    static final Object lock = new Object();
    static int key;
    static int index;
}
