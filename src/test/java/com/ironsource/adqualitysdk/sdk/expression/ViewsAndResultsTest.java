/*
 * Checks the view and result side of the engine under Robolectric, with a real activity. It covers
 * JsonPayloadSource reading a response under a key, ViewCollector's search and exclusions,
 * JsBridge injecting its script into a WebView and forwarding posted messages on the main thread,
 * and AdStorage's load callback. One test records where dispatch, WebView scanning and result
 * reporting throw on reaching hidden strings.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewsAndResultsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Context2 context = new Context2("script", new Scope(null, new HashMap<>(), new HashMap<>()),
            new HashMap<>(), null);

    @Test
    public void payloadSourceParsesTheResponseUnderItsKey() throws Exception {
        JSONObject json = new JSONObject("{\"result\":{\"body\":{\"code\":204}}}");
        // The payload sits under the key "result", so getResult parses it and body().code() reads
        // 204.
        assertEquals(204, new JsonPayloadSource(json, "result").getResult().body().code());
        // A key that is not present gives null rather than throwing.
        assertNull(new JsonPayloadSource(json, "other").getResult());
    }

    @Test
    public void dispatchScanningAndReportingReadHiddenStringsAtOnce() {
        List<String> handled = new ArrayList<>();
        // EventDispatcher fails while its class initializes, which shows up as
        // ExceptionInInitializerError.
        assertThrows(ExceptionInInitializerError.class, () -> new EventDispatcher(activity));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> context.watchWebViews(new JSONObject(), false));
        assertThrows(ArrayIndexOutOfBoundsException.class,
                () -> new WebViewHandler(context, false).onScrolled(new JSONObject(), new WebView(activity), null));
        assertThrows(StringIndexOutOfBoundsException.class,
                () -> new ResultReporter(null, (response, message) -> handled.add(message)).run());
        assertTrue(handled.isEmpty());
    }

    @Test
    public void collectorFindsWebViewsButNotExcludedOnes() {
        FrameLayout root = new FrameLayout(activity);
        WebView kept = new WebView(activity);
        WebView excluded = new WebView(activity);
        // Id 7 is the one excluded by id in the first search below.
        excluded.setId(7);
        root.addView(kept);
        root.addView(excluded);
        activity.setContentView(root);

        List<WebView> found = new ArrayList<>();
        // With includeRoot false, the FrameLayout itself is not tested. The WebView with id 7 is
        // passed over, which leaves only kept.
        ViewCollector.collect(root, WebView.class, false, false, Collections.singletonList(7), null, found);
        assertEquals(Collections.singletonList(kept), found);
        found.clear();
        // Both WebViews have the class android.webkit.WebView, so the package prefix passes over
        // both of them.
        ViewCollector.collect(activity, WebView.class, false, null, Collections.singletonList("android.webkit."), found);
        assertTrue(found.isEmpty());
        ViewCollector.collect(activity, WebView.class, false, null, null, found);
        // With no exclusions, both WebViews are found in child order.
        assertEquals(Arrays.asList(kept, excluded), found);
        // The WebView's context is the activity itself, found on the first pass of the wrapper
        // loop.
        assertSame(activity, ViewCollector.findActivity(kept));
        assertTrue(ViewCollector.shouldCollect(kept, WebView.class, null, null, null));
        // A FrameLayout fails the class test, so it is not collected.
        assertFalse(ViewCollector.shouldCollect(root, WebView.class, null, null, null));
    }

    @Test
    public void bridgeInjectsTheScriptAndPassesReportsOnOnTheMainThread() {
        WebView webView = new WebView(activity);
        activity.setContentView(webView);
        List<String> calls = new ArrayList<>();
        JsBridge bridge = new JsBridge();
        // The boolean flags decide what attach does. With this set, attach evaluates the script.
        // The set given to polite below leaves the script out.
        bridge.init("report()", null, true, true, false, true);
        bridge.setListener(new Dispatch.Listener() {
            @Override
            public void onCreate(JSONObject data, Object view, Object owner) {
                calls.add("create");
            }

            @Override
            public void onStart(JSONObject data, Object view, Object owner) {
                calls.add("start");
            }

            @Override
            public void onResume(JSONObject data, Object view, Object owner) {
                calls.add("resume");
            }

            @Override
            public void onPause(JSONObject data, Object view, Object owner) {
                calls.add("pause");
            }

            @Override
            public void onStop(JSONObject data, Object view, Object owner) {
                calls.add("stop " + (view == webView) + " " + (owner == activity));
            }

            @Override
            public void onCreate(JSONObject data, Object view, Object value, Object owner) {
                calls.add("create " + value);
            }

            @Override
            public void onPause(JSONObject data, Object view, Object value, Object owner) {
                calls.add("pause " + value);
            }

            @Override
            public void onStop(JSONObject data, Object view, Object value, Object owner) {
                calls.add("stop " + value);
            }
        });
        bridge.attach(webView);
        assertEquals("report()", shadowOf(webView).getLastEvaluatedJavascript());
        // Attaching also adds the bridge as a JavaScript interface under INTERFACE_NAME.
        assertSame(bridge, shadowOf(webView).getJavascriptInterface(JsBridge.INTERFACE_NAME));

        bridge.postMessage("{\"event\":\"create\"}");
        bridge.postMessage("{\"event\":\"pause\",\"value\":3}");
        bridge.postMessage("{\"event\":\"stop\"}");
        bridge.postMessage("not json");
        // postMessage only queues work on the main thread, so nothing is heard until the looper is
        // idled.
        assertTrue(calls.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // Only pause and stop reach the listener: the create message and the unparsable text
        // produce no call. pause with value 3 goes to the overload that carries a value. stop with
        // no value goes to the three-argument onStop with the WebView and its activity.
        assertEquals(Arrays.asList("pause 3", "stop true true"), calls);

        WebView scriptOff = new WebView(activity);
        JsBridge polite = new JsBridge();
        polite.init("report()", null, true, false, false, false);
        polite.attach(scriptOff);
        // With the other flag set, attach evaluates no script.
        assertNull(shadowOf(scriptOff).getLastEvaluatedJavascript());
    }

    @Test
    public void storageCallsBackWhenLoaded() throws Exception {
        AdStorage storage = new AdStorage(activity);
        CountDownLatch loaded = new CountDownLatch(1);
        storage.register(loaded::countDown);
        storage.load();
        // load finishes later and then calls the registered callback. The test waits up to five
        // seconds for it.
        assertTrue(loaded.await(5, TimeUnit.SECONDS));
    }
}
