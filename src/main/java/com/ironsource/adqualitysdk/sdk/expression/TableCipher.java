package com.ironsource.adqualitysdk.sdk.expression;

// Working state of the hidden-string tables of EventDispatcher and WebViewScanner. Fields only: the hidden strings are not decoded here.
final class TableCipher {
    static final Object lock = new Object();
    static int length;
    static int index;
}
