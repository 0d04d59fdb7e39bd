package com.ironsource.adqualitysdk.sdk.expression;

// Working state of the block cipher that hides WebViewScanner's strings. Fields only: the hidden strings are not decoded here.
final class BlockCipher {
    static final Object lock = new Object();
    static int index;
    static int left;
    static int right;

    // The key schedule step; it leaves the key as it is.
    static void schedule(int[] key) {
    }

    // The round function; it returns its input.
    static int round(int half) {
        return half;
    }
}
