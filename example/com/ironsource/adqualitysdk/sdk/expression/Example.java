/*
 * Drives several of the library's parts from one Robolectric test and prints what each gives. A
 * Context2 with one script function, onShown, and an AdColonyBridge invoker first evaluates a
 * hand-built if/while/return script, then receives an onShown event through a Dispatcher. The
 * later steps do not depend on each other: a response code read from JSON, the bridge's version
 * and ad type, ActivityTracker's view of a started activity, the SIM subscriptions found on a
 * shadowed SubscriptionManager, and a protobuf store filled through its DSL.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.telephony.SubscriptionManager;

import com.google.protobuf.ByteString;
import com.yandex.metrica.impl.sim.SubscriptionInfoReader;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

import unnamed.ByteStringStoreDsl;
import unnamed.ByteStringStoreOuterClass;

// The example: Robolectric hosts the library as an Android app would, and a few of its jobs run and
// print what they give. Run it with: mvn -B -q test -Dtest=Example
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() throws Exception {
        // One source position serves every constant of the script; Expression keeps it, but
        // ConstantExpression's evaluation never reads it.
        NodeInfo at = new NodeInfo(1, 1);
        Map<String, Function> functions = new HashMap<>();
        // Function binds its one parameter, zone, to the first argument, so the onShown event sent
        // below with [zone-1] arrives here as zone-1.
        functions.put("onShown", new Function(Collections.singletonList("zone"), new Node() {
            @Override
            public Value evaluate(Scope scope, Context2 context) {
                System.out.println("script handler onShown got zone " + scope.lookup("zone")
                        + " on " + Thread.currentThread().getName());
                return new Value(null);
            }
        }));
        // The same functions map serves the root scope and the context's own lookup, which is how
        // handleEvent finds onShown by name.
        Context2 context = new Context2("example", new Scope(null, new HashMap<>(), functions), functions,
                new AdColonyBridge("ads"));

        Node script = new ConditionalExpression(new ConstantExpression(3L, at),
                new WhileExpression(new ConstantExpression(true, at),
                        new FlaggedExpression(new ConstantExpression("returned from the loop", at))),
                new ConstantExpression("else", at));
        System.out.println("if/while/return gives: " + script.evaluate(context.getVariables(), context).getValue());

        // Context2 can run the event's task on the background thread or on the main looper. The
        // sleep gives the background thread time, and idling the main looper runs anything posted
        // there; without them the handler's line may not print.
        new Dispatcher(context).notifyEvent("onShown", Arrays.asList("zone-1"));
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();

        JSONObject payload = new JSONObject("{\"result\":{\"body\":{\"code\":200}}}");
        System.out.println("response code: " + new JsonPayloadSource(payload, "result").getResult().body().code());

        com.adcolony.sdk.a.configure("1.2.3", new com.adcolony.sdk.g(), new com.adcolony.sdk.n("zone-1", true));
        System.out.println("ad SDK version: " + new AdColonyBridge("ads").getVersion()
                + ", ad type of zone-1: " + AdColonyBridge.callResolveAdType("zone-1"));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityTracker tracker = ActivityTracker.getInstance();
        tracker.register(activity.getApplication(), activity);
        System.out.println("tracked activity: " + tracker.getCurrentActivity().getClass().getSimpleName()
                + ", in the foreground: " + tracker.hasForegroundActivity());

        // One active subscription is set so that the reader below has an entry to list.
        shadowOf(activity.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(1).setMcc("250").setMnc("02").setCarrierName("Carrier")
                        .buildSubscriptionInfo());
        System.out.println("SIM subscriptions: " + SubscriptionInfoReader.getActiveSubscriptions(activity));

        ByteStringStoreDsl dsl = ByteStringStoreDsl.Companion._create(ByteStringStoreOuterClass.ByteStringStore.newBuilder());
        dsl.addValue(ByteString.copyFromUtf8("stored"));
        System.out.println("ByteStringStore data: " + dsl.build().getData().toStringUtf8());
    }
}
