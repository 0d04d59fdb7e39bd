package com.ironsource.adqualitysdk.sdk.expression;

// Working state of Value's hidden-string pair cipher. Fields only: the hidden strings are not decoded here.
final class PairCipherState {
    static final Object lock = new Object();
    static int index;
    static char first;
    static char second;
    static int firstRow;
    static int firstCol;
    static int secondRow;
    static int secondCol;
}
