package com.ironsource.adqualitysdk.sdk.expression;

// Working state of WebViewHandler's hidden-string rotation. Fields only: the hidden strings are not decoded here.
final class CharTables {
    static final Object LOCK = new Object();
    static int index;
    static char current;
    static int shift;
}
