/*
 * Models a C-style for loop node. evaluate runs init once, then repeats while the condition's
 * asBoolean is true. Each pass evaluates the body, stops when the result isConverted, returns the
 * result when it isCached, and otherwise runs update. A loop that ends normally or through
 * isConverted yields Value(null). init and update may be null, because evaluateOperand handles
 * them, but condition and body are used directly. equals and hashCode cover init, condition,
 * update and body in that order, and toString interleaves them with decoded separators.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.ImageFormat;
import android.view.KeyEvent;
import android.view.MotionEvent;

public final class ForExpression extends Node
{
   private Expression init;
    private Expression condition;
    private Expression update;
    /**
     * Evaluated once per pass. Its result decides whether the loop breaks, returns early or
     * continues to the update step.
     */
    private Node body;
    // Scrambling counters; their parity picks between otherwise equal branches.
    private static int stateI;
    private static int stateJ = 1;

    public ForExpression(Expression init, Expression condition, Expression update, Node body)
    {
        this.init = init;
        this.condition = condition;
        this.update = update;
        this.body = body;
    }

    /**
     * These four constants feed the mixing terms of every round in decryptString. G and H are used
     * when restoring the second character, E and F when restoring the first.
     */
    private static char cipherKeyE = '\u0ad4';
    private static char cipherKeyF = '\ubfdf';
    private static char cipherKeyG = '\u076e';
    private static char cipherKeyH = '\u51bb';

    // Decodes an obfuscated string literal, two chars per round, and keeps the first len chars.
    private static String decryptString(String str, int len) {
        // Characters are consumed in pairs, so the input must have an even length, or reading
        // index+1 of the last element goes out of range.
        char[] chars = str != null ? str.toCharArray() : null;
        synchronized (BlockDecoderState.lock) {
            char[] result = new char[chars.length];
            char[] inputBuffer = new char[2];
            BlockDecoderState.index = 0;
            while (BlockDecoderState.index < chars.length) {
                inputBuffer[0] = chars[BlockDecoderState.index];
                inputBuffer[1] = chars[BlockDecoderState.index
                        + 1];

                // The loop runs 16 rounds. delta starts at 0xE370 and falls by 0x9E37 per round,
                // so after the first round it is 0xE370-0x9E37 = 0x4539. The char subtractions
                // wrap modulo 65536.
                int delta = 0xE370;
                for (int i = 0; i < 16; i++) {
                    // Within each round, the second character is restored first from the first,
                    // and then the first from the updated second, so swapping these lines changes
                    // the result.
                    inputBuffer[1] -= inputBuffer[0] + delta ^ (inputBuffer[0] << 4) + cipherKeyG ^ (inputBuffer[0] >>> 5) + cipherKeyH;
                    inputBuffer[0] -= inputBuffer[1] + delta ^ (inputBuffer[1] << 4) + cipherKeyE ^ (inputBuffer[1] >>> 5) + cipherKeyF;
                    delta -= 0x9E37;
                }

                result[BlockDecoderState.index] = inputBuffer[0];
                result[BlockDecoderState.index + 1] = inputBuffer[1];
                BlockDecoderState.index += 2;

            }
            // Only the first len characters are kept, which drops any padding needed to fill the
            // final pair.
            return new String(result, 0, len);
        }
    }


    /**
     * Lets the optional init and update be null: an absent operand yields Value(null) instead of
     * being evaluated.
     */
    private static Value evaluateOperand(Expression expression, Scope scope, Context2 context) {
        int next = stateI + 61;
        stateJ = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (expression == null) {
            return new Value(null);
        }
        Value result = expression.evaluate(scope, context);
        int after = stateJ + 55;
        stateI = after % 128;
        if (after % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            stateI = (stateJ + 17) % 128;
            return true;
        }
        if (object != null) {
            int next = stateI + 71;
            stateJ = next % 128;
            if (next % 2 == 0) {
                Class<?> type = object.getClass();
                int quotient = 93 / 0;
                if (getClass() != type) {
                    return false;
                }
            } else if (getClass() != object.getClass()) {
                return false;
            }
            // The cast cannot fail, since a mismatched or null argument has already returned
            // false.
            ForExpression other = (ForExpression) object;
            if (init != null) {
                if (!init.equals(other.init)) {
                    return false;
                }
            } else if (other.init != null) {
                return false;
            }
            if (this.condition != null) {
                stateJ = (stateI + 37) % 128;
                if (!this.condition.equals(other.condition)) {
                    return false;
                }
            } else if (other.condition != null) {
                return false;
            }
            if (this.update != null) {
                int nextUpdate = stateI + 55;
                stateJ = nextUpdate % 128;
                if (nextUpdate % 2 == 0) {
                    boolean result = this.update.equals(other.update);
                    ((ForExpression) null).superHashCode();
                    if (!result) {
                        return false;
                    }
                } else {
                    if (!this.update.equals(other.update)) {
                        return false;
                    }
                }
            } else if (other.update != null) {
                return false;
            }

            // body is compared last and decides the result directly. A null body matches only a
            // null body.
            if (this.body != null) {
                return this.body.equals(other.body);
            }
            if (other.body == null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is (((init*31 + condition)*31 + update)*31 + body), with 0 for null parts;
        // hashes 1, 2, 3 and 4 give ((31+2)*31+3)*31+4 = 31810.
        int hash = (this.init != null ? this.init.hashCode() : 0) * 31;
        hash = (hash + (this.condition != null ? this.condition.hashCode() : 0)) * 31;
        int updateHash;
        if (this.update != null) {
            int next = stateI + 11;
            stateJ = next % 128;
            updateHash = this.update.hashCode();
            if (next % 2 == 0) {
                ((ForExpression) null).superHashCode();
            }
        } else {
            updateHash = 0;
        }
        hash = (hash + updateHash) * 31;
        int bodyHash;
        if (this.body == null) {
            bodyHash = 0;
        } else {
            stateJ = (stateI + 3) % 128;
            bodyHash = this.body.hashCode();
        }
        int result = hash + bodyHash;
        int after = stateI + 67;
        stateJ = after % 128;
        if (after % 2 == 0) {
            int quotient = 48 / 0;
        }
        return result;
    }


    @Override
    public String toString() {
        StringBuilder output = new StringBuilder();
        output.append(
                decryptString("", 4 - android.os.Process.getGidForName(""))
                        .intern());
        // init is optional in the text, while condition is always appended, including when it is
        // null.
        if (init != null) {
            stateJ = (stateI + 47) % 128;
            output.append(init);
        }
        output.append(
                decryptString("", MotionEvent.axisFromString("") + 3)
                        .intern());
        output.append(condition);
        output.append(
                decryptString("", (ImageFormat.getBitsPerPixel(0)) + 3)
                        .intern());
        // Like init, update is written only when present, and body is always appended last.
        if (update != null) {
            output.append(update);
            stateJ = (stateI + 49) % 128;
        }
        output.append(
                decryptString("", KeyEvent.getDeadChar(0, 0) + 2)
                        .intern());
        return output.append(body).toString();
    }

    @Override
    public Value evaluate(Scope scope, Context2 context) {
        // init's value is discarded; it runs only for its effect on scope or context.
        evaluateOperand(init, scope, context);
        stateJ = (stateI + 35) % 128;
        while (condition.evaluate(scope, context)
                .asBoolean()) {
            stateI = (stateJ + 23) % 128;
            Value resultValue = body.evaluate(scope, context);
            // isConverted ends the loop with Value(null), and isCached returns the body's own
            // value. Both skip update for that pass, and update runs only on an ordinary pass.
            if (resultValue.isConverted()) {
                break;
            } else if (!resultValue.isCached()) {
                evaluateOperand(update, scope, context);
            } else {
                stateI = (stateJ + 123) % 128;
                return resultValue;
            }
        }
        return new Value(null);
    }

    /**
     * Gives access to the superclass hashCode, bypassing this class's field-based override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
