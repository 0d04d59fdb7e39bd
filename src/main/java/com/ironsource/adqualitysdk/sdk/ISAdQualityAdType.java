package com.ironsource.adqualitysdk.sdk;

// The SDK's ad types, each with the value the SDK reports for it.
public enum ISAdQualityAdType {
    INTERSTITIAL(1),
    REWARDED_VIDEO(2);

    private final int value;

    ISAdQualityAdType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
