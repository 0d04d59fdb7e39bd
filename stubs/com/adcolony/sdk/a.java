// Stand-in for a class of the ad network SDK, not the SDK: only what the bridge calls, keeping
// what it is given and handing it back. Compiled with the build, left out of the jar.
package com.adcolony.sdk;

import java.util.HashMap;
import java.util.Map;

// The SDK's entry point: its version, app options, zones and reward listener.
public class a {
    private static String version;
    private static g options;
    private static final Map<String, n> zones = new HashMap<>();
    private static AdColonyRewardListener rewardListener;

    // What configuring the SDK gives it: its version, the app's options and the zones.
    public static synchronized void configure(String sdkVersion, g appOptions, n... appZones) {
        version = sdkVersion;
        options = appOptions;
        zones.clear();
        for (n zone : appZones) {
            zones.put(zone.getZoneId(), zone);
        }
    }

    public static synchronized void F(AdColonyRewardListener listener) {
        rewardListener = listener;
    }

    public static synchronized AdColonyRewardListener x() {
        return rewardListener;
    }

    public static synchronized g w() {
        return options;
    }

    public static synchronized String y() {
        return version;
    }

    public static synchronized n z(String zoneId) {
        return zones.get(zoneId);
    }
}
