/*
 * Represents a call node in an expression tree, holding a parsed function name and its argument
 * expressions. Evaluation first resolves the arguments. A name equal to one decoded literal is
 * handled inline by logging its first argument. Any other name is dispatched through the scope. If
 * that lookup or call throws, evaluation falls back to the context owner's function of that name,
 * and then to the context's Invoker. equals, hashCode and toString are built from the name and the
 * argument array. The static counters stateC and stateD are shared by every instance and are
 * rewritten on most calls.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FunctionCall extends Expression {
    private static long xorKey = -4077133954574067667L;
    /**
     * These counters are shared across all FunctionCall instances. Each update takes a small
     * positive sum modulo 128, so they stay within 0..127.
     */
    private static int stateC, stateD;
    static {
        stateC = 0;
        stateD = 1;
    }

    /**
     * The name after Parser.parse. It is compared in equals, hashed in hashCode and used as the
     * lookup key in evaluate.
     */
    private String name;
    /**
     * The argument expressions in source order, copied from the constructor's list into a
     * fixed-size array.
     */
    private Expression[] children;

    public FunctionCall(String name, List<Expression> args, NodeInfo info) {
        super(info);
        this.name = Parser.parse(name);
        this.children = new Expression[args.size()];
        args.toArray(this.children);
    }

    // Decodes an obfuscated literal by XOR-ing it with a rolling key.
    private static String decode(String str, int length) {
        char[] chars = str != null ? str.toCharArray() : null;
        String result;
        // Every read and write of the shared XorCipherState fields happens under its lock, so
        // concurrent decodes cannot interleave their index and offset values.
        synchronized (XorCipherState.lock) {
            char[] decoded = XorCipherState.prepare(xorKey, chars, length);
            // The first four chars of the prepared buffer act as a key block. They are left
            // untouched, reused cyclically through index % 4, and excluded from the result.
            XorCipherState.index = 4;
            while (XorCipherState.index < decoded.length) {
                XorCipherState.offset = XorCipherState.index - 4;
                // Each later char is XORed with key char index % 4 and with offset * xorKey, then
                // cast back to char, which keeps the low 16 bits. For example, index 5 uses key
                // char 1 and offset 1.
                decoded[XorCipherState.index] = (char) (decoded[XorCipherState.index]
                        ^ decoded[XorCipherState.index % 4] ^ XorCipherState.offset * xorKey);
                XorCipherState.index++;
            }
            // Skipping the key block makes the result decoded.length - 4 chars long.
            result = new String(decoded, 4, decoded.length - 4);
        }
        return result;
    }

    /**
     * Builds the text form as the name, a decoded literal, join(items), then a second decoded
     * literal.
     */
    String describe(Object[] items) {
        StringBuilder sb = new StringBuilder();
        sb.append(name).append(decode("", 1 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern());
        sb.append(join(items)).append(decode("", 1 - View.combineMeasuredStates(0, 0)).intern());
        String text = sb.toString();
        int seed = stateD + 49;
        stateC = seed % 128;
        return text;
    }

    /**
     * Returns the internal array itself, so callers share it with equals, hashCode and
     * evaluateArgs.
     */
    final Expression[] getChildren() {
        Expression[] children;
        int seed = stateD + 83;
        stateC = seed % 128;
        if ((seed % 2 != 0 ? 1 : 0) != 0) {
            children = this.children;
            try {
                ((FunctionCall) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            children = this.children;
        }
        int i3 = stateC + 85;
        stateD = i3 % 128;
        return children;
    }

    @Override
    public boolean equals(Object obj) {
        int seed = stateD + 45;
        stateC = seed % 128;

        if (this == obj) {
            int next = stateC + 77;
            stateD = next % 128;
            if (next % 2 == 0) {
                return true;
            }
            return true;
        }
        // Equality requires the exact same runtime class and an equal name. The argument arrays
        // must also match element-wise through Arrays.equals, which calls each child's equals.
        if ((obj != null ? 26 : 30) != 30 && (getClass() != obj.getClass() ? 64 : 93) != 64) {
            FunctionCall functionCall = (FunctionCall) obj;
            if ((!this.name.equals(functionCall.name) ? 36 : 67) != 36) {
                boolean sameChildren = Arrays.equals(children, functionCall.children);
                int next = stateD + 3;
                stateC = next % 128;
                if (next % 2 != 0) {
                    try {
                        ((FunctionCall) null).superHashCode();
                        return sameChildren;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return sameChildren;
            }
        }
        return false;
    }

    /**
     * Resolves the argument expressions left to right against the same scope and context. It
     * collects the unwrapped payloads, so the callee receives plain objects rather than Value
     * wrappers.
     */
    final List<Object> evaluateArgs(Scope scope, Context2 context) {
        List<Object> arrayList = new ArrayList<>();
        Expression[] expressions = this.children;
        int length = expressions.length;
        int k = 0;
        int seed = stateD + 63;
        stateC = seed % 128;
        while ((k < length ? 78 : 38) != 38) {
            int next = stateC + 85;
            stateD = next % 128;
            if ((next % 2 == 0 ? 27 : 49) != 27) {
                // A null payload is added as null, because ArrayList accepts nulls. This keeps
                // list positions aligned with argument positions.
                arrayList.add(expressions[k].resolve(scope, context).getValue());
                k++;
                continue;
            }
            arrayList.add(expressions[k].resolve(scope, context).getValue());
            k += 31;
        }
        return arrayList;
    }

    @Override
    public int hashCode() {
        int hashCode;
        int seed = stateC + 75;
        stateD = seed % 128;
        int i;
        if ((name != null ? 83 : 86) != 86) {
            int i3 = stateC + 7;
            stateD = i3 % 128;
            i = name.hashCode();
        } else {
            i = 0;
        }
        // Uses the usual 31-multiplier combination, with a null name counting as 0. For example, a
        // name hash h and a children hash c give 31h + c, which matches equals because
        // Arrays.hashCode is element-wise.
        hashCode = (i * 31) + Arrays.hashCode(children);
        int i5 = stateD + 15;
        stateC = i5 % 128;
        return hashCode;
    }

    @Override
    public String toString() {
        String describe;
        int seed = stateC + 15;
        stateD = seed % 128;
        if ((seed % 2 == 0 ? 1 : 0) != 0) {
            describe = describe(this.children);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            describe = describe(this.children);
        }
        return describe;
    }

    @Override
    public Value evaluate(Scope scope, Context2 context) {
        int seed = stateC + 21;
        stateD = seed % 128;
        List<Object> evaluateArgs;
        logCall: {
            if ((seed % 2 == 0 ? 6 : 60) != 60) {
                evaluateArgs = evaluateArgs(scope, context);
                // A name equal to this decoded literal is handled inline instead of being
                // dispatched.
                if (!getName()
                        .equals(decode("",
                        1 >>> ViewConfiguration.getWindowTouchSlop() * 113).intern())) {
                    break logCall;
                }
            } else {
                evaluateArgs = evaluateArgs(scope, context);
                if (!getName()
                        .equals(decode("",
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 1).intern())) {
                    break logCall;
                }
            }
            // The log tag is a decoded prefix followed by context.getTag(), and the message is the
            // first argument's string form. This path needs at least one argument, because get(0)
            // on an empty list throws IndexOutOfBoundsException.
            Logger.log(new StringBuilder()
                    .append(decode("",
                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1).intern()).append(context.getTag()).toString(),
                    new StringBuilder().append(evaluateArgs.get(0)).toString());
            // The inline call always yields a Value holding null.
            return new Value(null);
        }
        Value value;
        try {
            // Primary path: look up the function by name in the scope, invoke it with the
            // evaluated arguments, and wrap the result in a new Value.
            Value result = scope.lookupFunction(getName()).invoke(scope, context, evaluateArgs);
            value = new Value(result);
        } catch (Exception e) {
            // Fall back to the owner's functions, then to the invoker
            if (context.getOwner().find(getName()) != null) {
                // The owner function's result is returned as is, after its cached flag has been
                // cleared.
                Value fallback = context.getOwner().find(getName()).invoke(scope, context, evaluateArgs).setCached(false);
                int next = stateD + 111;
                stateC = next % 128;
                return fallback;
            }
            Invoker invoker = context.getInvoker();
            String functionName = getName();
            // enterCall is made on the context before the invoker runs.
            context.enterCall();
            // Last resort: the context's Invoker receives the context, the name, the evaluated
            // arguments and the scope, and its result is wrapped in a new Value.
            Object invoke = invoker.invoke(context, functionName, evaluateArgs, scope);
            return new Value(invoke);
        }
        int next = stateC + 23;
        stateD = next % 128;
        return value;
    }

    final String getName() {
        int seed = stateC + 43;
        stateD = seed % 128;
        String str = this.name;
        int next = stateC + 93;
        stateD = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            try {
                int j = 48 / 0;
                return str;
            } catch (Throwable th) {
                throw th;
            }
        }
        return str;
    }

    /**
     * Calls the superclass hashCode, bypassing this class's override that is built from the name
     * and arguments.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
