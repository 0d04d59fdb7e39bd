package com.ironsource.adqualitysdk.sdk.expression;

// Working state of ScanConfig's hidden-string grid cipher. Fields only: the hidden strings are not decoded here.
final class GridCipher {
    static final Object lock = new Object();
    static int index;
    static char first;
    static char second;
    static int firstRow;
    static int firstColumn;
    static int secondRow;
    static int secondColumn;
}
