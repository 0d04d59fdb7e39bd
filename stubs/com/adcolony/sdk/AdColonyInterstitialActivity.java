// Stand-in for a class of the ad network SDK, not the SDK: only what the bridge calls, keeping
// what it is given and handing it back. Compiled with the build, left out of the jar.
package com.adcolony.sdk;

import android.app.Activity;

// The activity that shows an interstitial.
public class AdColonyInterstitialActivity extends Activity {
}
