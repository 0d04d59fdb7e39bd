// Stand-in for a class of the ad network SDK, not the SDK: only what the bridge calls, keeping
// what it is given and handing it back. Compiled with the build, left out of the jar.
package com.adcolony.sdk;

import java.util.HashMap;
import java.util.Map;

// The app's options.
public class g {
    private final Map<String, Object> values = new HashMap<>();

    public g put(String key, Object value) {
        values.put(key, value);
        return this;
    }

    public Object j(String key) {
        return values.get(key);
    }
}
