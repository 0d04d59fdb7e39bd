// Stand-in for a class of the ad network SDK, not the SDK: only what the bridge calls, keeping
// what it is given and handing it back. Compiled with the build, left out of the jar.
package com.adcolony.sdk;

// A reward: its amount, name, zone and whether it was earned.
public class l {
    private final int amount;
    private final String name;
    private final String zoneId;
    private final boolean success;

    public l(int amount, String name, String zoneId, boolean success) {
        this.amount = amount;
        this.name = name;
        this.zoneId = zoneId;
        this.success = success;
    }

    public int a() {
        return amount;
    }

    public String b() {
        return name;
    }

    public String c() {
        return zoneId;
    }

    public boolean d() {
        return success;
    }
}
