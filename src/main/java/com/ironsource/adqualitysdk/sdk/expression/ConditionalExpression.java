/*
 * Models an if/else node in an expression tree. evaluate runs the condition once, converts it with
 * asBoolean, and evaluates either whenTrue or the optional whenFalse. When the condition is false
 * and there is no whenFalse, it yields a Value holding Boolean.FALSE. equals and hashCode work
 * field by field over condition, whenTrue and whenFalse, and a null field matches only a null
 * field. toString joins decoded fixed pieces around the three parts, picking pieces by whether
 * each branch is a ConstantExpression. The static counters are shared by every instance and are
 * rewritten on most calls.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class ConditionalExpression extends Node {
    /**
     * evaluate calls this without a null check, so it must be set before evaluation, while equals,
     * hashCode and toString accept null.
     */
    private Expression condition;
    private Node whenTrue;
    /**
     * Optional: when null, evaluate falls back to Value(Boolean.FALSE) and toString leaves out the
     * whole else part.
     */
    private Node whenFalse;
    // Scrambling counters; their parity picks between otherwise equal branches.
    private static int stateF = 1;


    public ConditionalExpression(Expression condition, Node whenTrue, Node whenFalse) {
        this.condition = condition;
        this.whenTrue = whenTrue;
        this.whenFalse = whenFalse;
    }


    /**
     * Mixed into every character in decryptString, along with the per-position term.
     */
    private static long xorKey = 1667191144176824488L;

    // Decodes an obfuscated string literal.
    private static String decryptString(String str, int key) {
        char[] chars = str != null ? str.toCharArray() : null;
        // The XorDecoderState fields act as shared scratch space, and holding the lock keeps two
        // concurrent decodes from overwriting each other's key or index.
        synchronized (XorDecoderState.lock) {
            XorDecoderState.key = key;
            char[] result = new char[chars.length];
            XorDecoderState.index = 0;
            while (XorDecoderState.index < chars.length) {
                // The XOR is computed as a long and then narrowed to char, so only the low 16 bits
                // of index*key and of xorKey affect each output character.
                result[XorDecoderState.index] = (char) (chars[XorDecoderState
                        .index] ^ XorDecoderState.index * XorDecoderState.key ^ xorKey);
                XorDecoderState.index++;
            }
            return new String(result);
        }
    }

    private static int stateE;

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            stateE = (stateF + 123) % 128;
            return true;
        }

        // Checked before any getClass call on the argument, so null simply compares unequal.
        if (object == null) {
            return false;
        }
        int next = stateE + 23;
        stateF = next % 128;
        if (next % 2 == 0) {
            Class<?> type = object.getClass();
            int length = ((Object[]) null).length;
            if (getClass() != type) {
                return false;
            }
        } else {
            if (getClass() != object.getClass()) {
                return false;
            }
        }

        // The cast cannot fail because both branches above have already returned false unless the
        // runtime classes are identical.
        ConditionalExpression other = (ConditionalExpression) object;
        if (condition != null) {
            stateE = (stateF + 83) % 128;
            if (!condition.equals(other.condition)) {
                stateE = (stateF + 125) % 128;
                return false;
            }
        } else if (other.condition != null) {
            return false;
        }

        // A null whenTrue equals only a null whenTrue, and otherwise the branch's own equals
        // decides.
        if (whenTrue != null ?
                !whenTrue.equals(other.whenTrue)
                : other.whenTrue != null) {
            return false;
        }

        // whenFalse is compared last, and its result is returned directly.
        if (whenFalse != null) {
            stateE = (stateF + 77) % 128;
            return whenFalse.equals(other.whenFalse);
        }
        return other.whenFalse == null;
    }

    @Override
    public int hashCode() {
        // The hash is ((condition*31 + whenTrue)*31 + whenFalse), with 0 for any null part; for
        // part hashes 1, 2 and 3 this gives (31+2)*31+3 = 1026.
        int hash = (condition != null ? condition
                .hashCode() : 0) * 31;

        int hashTrue;
        if (whenTrue != null) {
            hashTrue = whenTrue.hashCode();
            stateE = (stateF + 111) % 128;
        } else {
            hashTrue = 0;
        }
        hash = (hash + hashTrue) * 31;

        int hashFalse = 0;
        if (whenFalse != null) {
            hashFalse = whenFalse.hashCode();
        } else {
            stateE = (stateF + 125) % 128;
        }
        return hash + hashFalse;
    }

    @Override
    public String toString() {
        StringBuilder output = new StringBuilder();
        output.append(
                decryptString("", 44959 - (
                        ViewConfiguration.getLongPressTimeout() >> 16))
                        .intern());
        output.append(condition);
        output.append(
                decryptString("", ExpandableListView.getPackedPositionGroup(0L) + 63277)
                        .intern());

        // The ternary gives 71 only for a ConstantExpression, so this test is true exactly when
        // whenTrue is a ConstantExpression.
        if ((whenTrue instanceof ConstantExpression ?
                71 : 84) != 84) {
            output.append(
                    decryptString("", 10613 - KeyEvent.normalizeMetaState(0))
                            .intern());
        } else {
            output.append(
                    decryptString("", KeyEvent.getDeadChar(0, 0) + 7717)
                            .intern());
        }

        output.append(whenTrue);


        // Without a false branch, the output ends right after whenTrue.
        if (whenFalse != null) {
            if (!(this.whenFalse instanceof ConstantExpression)) {
                output.append(
                        decryptString("", TextUtils.indexOf("", '0', 0, 0) + 7718)
                                .intern());
            } else {
                int next = stateF + 57;
                stateE = next % 128;
                if (next % 2 == 0) {
                    output.append(
                            decryptString("", 10614 + ExpandableListView.getPackedPositionChild(0L)).intern());
                } else {
                    output.append(
                            decryptString("", 11214 << ExpandableListView.getPackedPositionChild(1L)).intern());
                }
            }
            output.append(
                    decryptString("", 35671 - (
                            ViewConfiguration.getDoubleTapTimeout() >> 16))
                            .intern());

            if (!(this.whenFalse instanceof ConstantExpression)) {
                output.append(
                        decryptString("", 7716 - ImageFormat.getBitsPerPixel(0)).intern());
            } else {
                int next = stateE + 99;
                stateF = next % 128;
                if (next % 2 == 0) {
                    output.append(decryptString("", 8040 / (ViewConfiguration.getWindowTouchSlop() * 26)).intern());
                } else {
                    output.append(
                            decryptString("", 10613 - (
                                    ViewConfiguration.getWindowTouchSlop() >> 8)).intern());
                }
            }

            output.append(whenFalse);
        }
        return output.toString();
    }


    @Override
    public Value evaluate(Scope scope, Context2 context) {
        int next = stateE + 93;
        stateF = next % 128;
        // The condition is evaluated once per call, and only the chosen branch is evaluated
        // afterwards.
        boolean matched = condition.evaluate(scope, context).asBoolean();
        if (next % 2 == 0) {
            int quotient = 42 / 0;
        }
        if (matched) {
            int nextTrue = stateF + 61;
            stateE = nextTrue % 128;
            Value result = whenTrue.evaluate(scope, context);
            if (nextTrue % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return result;
        }
        // Reached only when the condition was false.
        if (whenFalse != null) {
            return whenFalse.evaluate(scope, context);
        }
        return new Value(Boolean.FALSE);
    }
}
