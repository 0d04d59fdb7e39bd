// Stand-in for a class of the ad network SDK, not the SDK: only what the bridge calls, keeping
// what it is given and handing it back. Compiled with the build, left out of the jar.
package com.adcolony.sdk;

// An interstitial's listener: each step of the ad; each does nothing until overridden.
public class k {

    public void onAudioStarted(j ad) {
    }

    public void onAudioStopped(j ad) {
    }

    public void onClicked(j ad) {
    }

    public void onClosed(j ad) {
    }

    public void onExpiring(j ad) {
    }

    public void onIAPEvent(j ad, String productId, int engagementType) {
    }

    public void onLeftApplication(j ad) {
    }

    public void onOpened(j ad) {
    }

    public void onRequestFilled(j ad) {
    }

    public void onRequestNotFilled(n zone) {
    }
}
