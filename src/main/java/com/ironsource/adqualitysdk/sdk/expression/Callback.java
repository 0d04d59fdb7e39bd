package com.ironsource.adqualitysdk.sdk.expression;

// Called back when AdStorage has loaded.
interface Callback {

    void onComplete();
}
