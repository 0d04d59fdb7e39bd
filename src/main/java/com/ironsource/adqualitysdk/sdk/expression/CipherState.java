package com.ironsource.adqualitysdk.sdk.expression;

// Working state of ActivityTracker's hidden-string block cipher. Fields only: the hidden strings are not decoded here.
final class CipherState {
    static final Object LOCK = new Object();
    static int index;
}
