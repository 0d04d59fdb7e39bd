package com.ironsource.adqualitysdk.sdk.expression;

// Working state of the hidden-string scrambler of ResultReporter and ListenerDelegate. Fields only: the hidden strings are not decoded here.
final class Scrambler {
    static final Object lock = new Object();
    static final Object LOCK = lock;
    static int position;
    static int offset;
    static int INDEX;
    static int SHIFT;

    // The header step; it hands back a copy of the chars as they are.
    static char[] scramble(long key, char[] chars, int shift) {
        return chars.clone();
    }
}
