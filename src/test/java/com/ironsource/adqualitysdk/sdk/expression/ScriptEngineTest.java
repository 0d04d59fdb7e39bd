/*
 * Runs the script engine's nodes directly, built by hand, with no parser: conditionals, for and
 * while loops, return flagging, function calls, the Dispatcher that hands events to script
 * functions, DeferredCall, and the printed form of a conditional. Nodes are made from constants
 * and from Counting, which records how often it was evaluated, and they run in a root scope with
 * empty maps. Several checks pin down that calls and string literals throw on reaching a hidden
 * string.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScriptEngineTest {
    /**
     * The shared root has no parent, empty variable and function maps, and a null last argument.
     */
    private final Context2 context = new Context2("script", new Scope(null, new HashMap<>(), new HashMap<>()),
            new HashMap<>(), null);

    private static ConstantExpression constant(Object value) {
        return new ConstantExpression(value, new NodeInfo(1, 1));
    }

    // An expression that counts its evaluations and gives the next of its values (the last one
    // from then on).
    private static final class Counting extends Expression {
        /**
         * The number of evaluate calls so far, read by tests to prove how often a part ran.
         */
        int count;
        private final Object[] values;

        Counting(Object... values) {
            super(new NodeInfo(1, 1));
            this.values = values;
        }

        @Override
        public Value evaluate(Scope scope, Context2 context) {
            // With values (true, true, false), successive calls give true, true, false, then false
            // from then on.
            return new Value(values[Math.min(count++, values.length - 1)]);
        }
    }

    private Object run(Node node) {
        return node.evaluate(context.getVariables(), context).getValue();
    }

    @Test
    public void conditionalTakesItsBranches() {
        assertEquals("yes", run(new ConditionalExpression(constant(true), constant("yes"), constant("no"))));
        // 0 counts as false, so the else branch runs.
        assertEquals("no", run(new ConditionalExpression(constant(0), constant("yes"), constant("no"))));
        // With no else branch and a false condition, the result is false, not null.
        assertEquals(false, run(new ConditionalExpression(constant(null), constant("yes"), null)));
        Node nested = new ConditionalExpression(constant("x"), constant("inner"), null);
        // A Long 1 is true, and the nested conditional then takes its branch because its string is
        // non-empty.
        assertEquals("inner", run(new ConditionalExpression(constant(1L), nested, constant("no"))));
    }

    @Test
    public void loopsRunInitOnceSkipOnFalseAndEndOnReturn() {
        Counting init = new Counting(0);
        Counting body = new Counting("body");
        // The condition gives true, true, false, so the body runs twice and init once. A loop that
        // ends by its condition gives null.
        Value done = new ForExpression(init, new Counting(true, true, false), null, body)
                .evaluate(context.getVariables(), context);
        assertEquals(1, init.count);
        assertEquals(2, body.count);
        assertNull(done.getValue());

        Counting skipped = new Counting("body");
        // A condition that is false on entry means the body is never evaluated.
        assertNull(run(new WhileExpression(constant(false), skipped)));
        assertEquals(0, skipped.count);

        Counting condition = new Counting(true);
        // A return in the body ends the loop after one pass. The condition is read once, and the
        // value comes out still flagged as cached.
        Value returned = new WhileExpression(condition, new FlaggedExpression(constant(42)))
                .evaluate(context.getVariables(), context);
        assertEquals(42, returned.getValue());
        assertTrue(returned.isCached());
        assertEquals(1, condition.count);
        // A for loop with no init and no update ends on a return in the same way.
        assertEquals(42, run(new ForExpression(null, new Counting(true), null, new FlaggedExpression(constant(42)))));
    }

    @Test
    public void returnMarksItsValue() {
        Value value = new FlaggedExpression(constant("r")).evaluate(context.getVariables(), context);
        assertEquals("r", value.getValue());
        assertTrue(value.isCached());
        // A return with no expression gives null.
        assertNull(run(new FlaggedExpression(null)));
        // A plain constant's value is not flagged.
        assertFalse(constant("r").evaluate(context.getVariables(), context).isCached());
    }

    @Test
    public void callsAndNamesReadAHiddenStringFirst() {
        Counting argument = new Counting("a");
        FunctionCall call = new FunctionCall(" log ", Collections.singletonList(argument), new NodeInfo(1, 1));
        // The argument is evaluated exactly once before the call throws.
        assertThrows(StringIndexOutOfBoundsException.class, () -> call.evaluate(context.getVariables(), context));
        assertEquals(1, argument.count);
        // getName gives the name with its surrounding spaces trimmed.
        assertEquals("log", call.getName());
        assertThrows(StringIndexOutOfBoundsException.class,
                () -> new StringLiteral("name", new NodeInfo(1, 1)).evaluate(context.getVariables(), context));
    }

    @Test
    public void dispatcherHandsEventsToTheScriptHandlerOnEachThread() throws Exception {
        List<Object> heard = new CopyOnWriteArrayList<>();
        Node handlerBody = new Node() {
            @Override
            public Value evaluate(Scope scope, Context2 context) {
                // The handler reads its parameter by name from the scope it is run in.
                heard.add(scope.lookup("first"));
                return new Value(null);
            }
        };
        Map<String, Function> functions = new HashMap<>();
        // onAd declares one parameter, first, and the first event argument is bound to it.
        functions.put("onAd", new Function(Collections.singletonList("first"), handlerBody));
        Context2 owner = new Context2("script", new Scope(null, new HashMap<>(), functions), functions, null);

        CountDownLatch background = new CountDownLatch(1);
        // Holds TaskExecutor's single background thread, so any delivery queued there waits for
        // the countDown below.
        TaskExecutor.execute(new Task() {
            @Override
            public void run() throws Exception {
                background.await();
            }
        });
        // Only onAd has a function. The noHandler event is expected to pass without error and
        // without being heard.
        new Dispatcher(owner).notifyEvent("onAd", Arrays.asList("shown", 1));
        new Dispatcher(owner).notifyEvent("noHandler", Arrays.asList("ignored"));
        // Before the background thread is released and the main looper is idled, exactly one
        // delivery has happened, at once.
        assertEquals(Collections.singletonList("shown"), heard);
        background.countDown();
        // Waits up to about two seconds for the background delivery. Idling the main looper then
        // runs the posted delivery, which makes three in all.
        for (int i = 0; i < 100 && heard.size() < 2; i++) {
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("shown", "shown", "shown"), heard);
    }

    @Test
    public void deferredCallHandsItsDataToTheOwner() {
        JSONObject data = new JSONObject();
        Object[] got = new Object[4];
        Owner<Object, Object> owner = (json, view, value, activity) -> {
            got[0] = json;
            got[1] = view;
            got[2] = value;
            got[3] = activity;
        };
        // run hands the four stored values to the owner in the order the constructor took them.
        new DeferredCall(owner, data, "view", "value", "activity").run();
        assertSame(data, got[0]);
        assertEquals(Arrays.asList("view", "value", "activity"), Arrays.asList(got[1], got[2], got[3]));
    }

    @Test
    public void conditionalPrintsItsPartsInOrder() {
        // toString joins the condition, the branch and the else part in that order, with nothing
        // between them.
        assertEquals("ctf", new ConditionalExpression(constant("c"), constant("t"), constant("f")).toString());
    }
}
