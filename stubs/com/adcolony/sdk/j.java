// Stand-in for a class of the ad network SDK, not the SDK: only what the bridge calls, keeping
// what it is given and handing it back. Compiled with the build, left out of the jar.
package com.adcolony.sdk;

// An interstitial ad: its zone and its listener.
public class j {
    private final String zoneId;
    private k listener;

    public j(String zoneId, k listener) {
        this.zoneId = zoneId;
        this.listener = listener;
    }

    public k z() {
        return listener;
    }

    public String B() {
        return zoneId;
    }

    public void P(k newListener) {
        listener = newListener;
    }
}
