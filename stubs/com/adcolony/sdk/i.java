// Stand-in for a class of the ad network SDK, not the SDK: only what the bridge calls, keeping
// what it is given and handing it back. Compiled with the build, left out of the jar.
package com.adcolony.sdk;

// A class the bridge names in its class table only.
public class i {
}
