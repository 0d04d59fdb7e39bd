package com.ironsource.adqualitysdk.sdk.expression;

// Working state of FunctionCall's hidden-string cipher. Fields only: the hidden strings are not decoded here.
final class XorCipherState {
    static final Object lock = new Object();
    static int index;
    static int offset;

    // The header step; it hands back a copy of the chars as they are.
    static char[] prepare(long key, char[] chars, int length) {
        return chars.clone();
    }
}
