package com.ironsource.adqualitysdk.sdk.expression;

// Working state of AdColonyBridge's hidden-string cipher. Fields only: the hidden strings are not decoded here.
final class XorState {
    static final Object LOCK = new Object();
    static int KEY;
    static int INDEX;
}
