package com.ironsource.adqualitysdk.sdk.expression;

// Working state of StringLiteral's hidden-string block cipher. Fields only: the hidden strings are not decoded here.
final class BlockCipherState {
    static final Object lock = new Object();
    static int index;
}
