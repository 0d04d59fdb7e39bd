/*
 * Checks that AdColonyBridge's static helpers read and write what the com.adcolony.sdk objects
 * built here hold, and that its listener delegate keeps the app's listener. It also checks where
 * the bridge throws on reaching its hidden strings. Objects are compared with assertSame where the
 * bridge must return the very instance, not an equal one.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.adcolony.sdk.AdColonyRewardListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdColonyBridgeTest {

    @Test
    public void helpersReturnWhatTheSdkHolds() {
        com.adcolony.sdk.g options = new com.adcolony.sdk.g();
        com.adcolony.sdk.a.configure("1.2.3", options, new com.adcolony.sdk.n("rewarded-zone", true),
                new com.adcolony.sdk.n("plain-zone", false));
        // getVersion returns the version string that was given to configure.
        assertEquals("1.2.3", new AdColonyBridge("ads").getVersion());
        // The zone configured with true resolves to rewarded video and the one configured with
        // false to interstitial, both compared by their getValue codes.
        assertEquals(ISAdQualityAdType.REWARDED_VIDEO.getValue(), AdColonyBridge.callResolveAdType("rewarded-zone"));
        assertEquals(ISAdQualityAdType.INTERSTITIAL.getValue(), AdColonyBridge.callResolveAdType("plain-zone"));

        com.adcolony.sdk.k first = new com.adcolony.sdk.k();
        com.adcolony.sdk.k second = new com.adcolony.sdk.k();
        com.adcolony.sdk.j interstitial = new com.adcolony.sdk.j("plain-zone", first);
        // callResolveAdSession returns the same object the ad was built with. After
        // callNotifyAdSession, the ad holds the second object instead.
        assertSame(first, AdColonyBridge.callResolveAdSession(interstitial));
        assertEquals("plain-zone", AdColonyBridge.callGetAdIdentifier(interstitial));
        AdColonyBridge.callNotifyAdSession(interstitial, second);
        assertSame(second, interstitial.z());

        com.adcolony.sdk.l reward = new com.adcolony.sdk.l(5, "coins", "rewarded-zone", true);
        // The three read helpers return the first three values the reward was built with, and
        // callIsEnabled returns its flag, false when it was built with false.
        assertEquals(5, AdColonyBridge.callReadIntField(reward));
        assertEquals("coins", AdColonyBridge.callGetStringField(reward));
        assertEquals("rewarded-zone", AdColonyBridge.callGetMessageText(reward));
        assertTrue(AdColonyBridge.callIsEnabled(reward));
        assertFalse(AdColonyBridge.callIsEnabled(new com.adcolony.sdk.l(0, "coins", "rewarded-zone", false)));

        AdColonyRewardListener listener = r -> { };
        // callGetArgument picks the argument of the requested class out of the list. The listener
        // it finds is registered and then read back as the same instance.
        AdColonyBridge.callRegisterRewardListener((AdColonyRewardListener) AdColonyBridge.callGetArgument(
                Collections.singletonList(listener), AdColonyRewardListener.class));
        assertSame(listener, AdColonyBridge.callGetRewardListener());
        // A list with nothing of the requested class gives null, not an exception.
        assertNull(AdColonyBridge.callGetArgument(Collections.singletonList("not a listener"), AdColonyRewardListener.class));
    }

    @Test
    public void delegateWrapsTheAppListenerAndItsEventsReadHiddenNames() {
        com.adcolony.sdk.k appListener = new com.adcolony.sdk.k();
        List<String> heard = new ArrayList<>();
        AdColonyBridge.ListenerDelegate delegate = AdColonyBridge.callCreateListenerDelegate(
                new AdColonyBridge("ads"), appListener, (name, args) -> heard.add(name));
        assertSame(appListener, delegate.getSession());
        // Opening an ad makes the delegate read a hidden name, which throws before any event is
        // passed on, so heard stays empty.
        assertThrows(ArrayIndexOutOfBoundsException.class,
                () -> delegate.onOpened(new com.adcolony.sdk.j("zone", delegate)));
        assertTrue(heard.isEmpty());
    }

    @Test
    public void emptyVersionAndTheFunctionTableReadHiddenStrings() {
        // An empty version string sends getVersion down the path that reads a hidden string.
        com.adcolony.sdk.a.configure("", new com.adcolony.sdk.g());
        AdColonyBridge bridge = new AdColonyBridge("ads");
        assertThrows(ArrayIndexOutOfBoundsException.class, bridge::getVersion);
        Context2 context = new Context2("tag", new Scope(null, Collections.emptyMap(), Collections.emptyMap()),
                Collections.emptyMap(), bridge);
        // Calling getVersion by name through invoke fails the same way as the direct call.
        assertThrows(ArrayIndexOutOfBoundsException.class,
                () -> bridge.invoke(context, "getVersion", Arrays.asList(), context.getVariables()));
    }
}
