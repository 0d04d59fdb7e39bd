package com.ironsource.adqualitysdk.sdk.expression;

// Working state of AdColonyBridge's hidden-string key stream. Fields only: the hidden strings are not decoded here.
final class KeyStreamState {
    static final Object LOCK = new Object();
    static int INDEX;
    static char VALUE;
}
