package com.ironsource.adqualitysdk.sdk.expression;

// Working state of ListenerDelegate's hidden-string grid cipher. Fields only: the hidden strings are not decoded here.
final class CharState {
    static final Object LOCK = new Object();
    static int INDEX;
    static char PAIR_A;
    static char PAIR_B;
    static int ROW_A;
    static int COL_A;
    static int ROW_B;
    static int COL_B;
}
