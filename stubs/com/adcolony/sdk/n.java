// Stand-in for a class of the ad network SDK, not the SDK: only what the bridge calls, keeping
// what it is given and handing it back. Compiled with the build, left out of the jar.
package com.adcolony.sdk;

// A zone: its id and whether it serves rewarded ads.
public class n {
    private final String zoneId;
    private final boolean rewarded;

    public n(String zoneId, boolean rewarded) {
        this.zoneId = zoneId;
        this.rewarded = rewarded;
    }

    public String getZoneId() {
        return zoneId;
    }

    public boolean m() {
        return rewarded;
    }
}
