/*
 * Wraps a single expression. evaluate delegates to BaseExpression and then marks the returned
 * Value as cached. ForExpression in this document returns a body result at once when isCached is
 * true, so wrapping a node in this class makes its value end such a loop. toString returns a
 * decoded fixed text when no expression is wrapped; otherwise it puts a decoded prefix in front of
 * the superclass's text.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.text.TextUtils;
import android.view.ViewConfiguration;

public final class FlaggedExpression extends BaseExpression
{
    /**
     * Checked first in decryptString: while true, the byte string is the input and the other two
     * inputs are ignored.
     */
    private static boolean useBytes = true;
    /**
     * Consulted only when useBytes is false; when both flags are false, the int array is decoded
     * instead.
     */
    private static boolean useString = true;
    // Scrambling counters; their parity picks between otherwise equal branches.
    private static int stateJ = 1;

    public FlaggedExpression(Expression expression)
    {
        super(expression);
    }


    private static int cipherShift = 113;
    private static char[] cipherTable = {};
    private static int stateI;

    // Decodes an obfuscated string literal from a byte, char or int source.
    private static String decryptString(int[] indexes, String charString, int shift, String byteString) {
        try {
            byte[] bytes = (byteString != null ? byteString.getBytes("") : null);
            char[] chars = charString != null ? charString.toCharArray() : null;
            synchronized (TableDecoderState.lock) {
                // The table and shift are copied into locals once per decode, while the lock also
                // guards the shared index and length fields.
                char[] table = cipherTable;
                int delta = cipherShift;
                if (useBytes) {
                    TableDecoderState.length = bytes.length;
                    char[] buffer = new char[TableDecoderState.length];
                    for (TableDecoderState.index = 0; TableDecoderState.index < TableDecoderState.length; TableDecoderState.index++) {
                        // Each input is read from its last element backwards, so the output is
                        // reversed. It is then looked up in the table and lowered by delta. Note
                        // that shift is added to byte inputs but subtracted from char and int
                        // inputs.
                        buffer[TableDecoderState.index] = (char) (
                                table[(
                                        bytes[TableDecoderState.length -
                                                1 - TableDecoderState.index]) + shift] - delta);
                    }
                    return new String(buffer);
                } else if (useString) {
                    TableDecoderState.length = chars.length;
                    char[] buffer = new char[TableDecoderState.length];
                    for (TableDecoderState.index = 0; TableDecoderState.index < TableDecoderState.length; TableDecoderState.index++) {
                        buffer[TableDecoderState.index] = (char) (
                                table[chars[TableDecoderState.length -
                                        1 - TableDecoderState.index] - shift] - delta);
                    }
                    return new String(buffer);
                } else {
                    TableDecoderState.length = indexes.length;
                    char[] buffer = new char[TableDecoderState.length];
                    for (TableDecoderState.index = 0; TableDecoderState.index < TableDecoderState.length; TableDecoderState.index++) {
                        buffer[TableDecoderState.index] =
                                (char) (
                                        table[
                                                indexes[TableDecoderState.length - 1 - TableDecoderState.index]
                                                        - shift] - delta
                                );
                    }
                    return new String(buffer);
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as an unsupported charset from getBytes leave the method
            // unchanged and undeclared.
            throw rethrow(thrown);
        }
    }


    @Override
    public String toString() {
        int next = stateJ + 97;
        stateI = next % 128;
        if (next % 2 == 0) {
            // Both parity branches give the same decoded text when the wrapped expression is
            // absent.
            if (getExpression() == null) {
                return decryptString(
                        null, null, (ViewConfiguration.getPressedStateDuration() >> 16) + 127, "").intern();
            }
        } else {
            Expression expression = getExpression();
            int length = ((Object[]) null).length;
            if (expression == null) {
                return decryptString(
                        null, null, (ViewConfiguration.getPressedStateDuration() >> 16) + 127, "").intern();
            }
        }

        // A decoded prefix goes in front of the wrapped expression's own text.
        String text = new StringBuilder()
                .append(
                        decryptString(
                                null, null,
                                127 - TextUtils.getOffsetBefore("", 0), "").intern())
                .append(super.toString()).toString();
        int after = stateI + 63;
        stateJ = after % 128;
        if (after % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return text;
    }

    @Override
    public Value evaluate(Scope scope, Context2 context) {
        stateJ = (stateI + 123) % 128;
        // The Value is marked in place, so the caller receives the same object the superclass
        // produced, now flagged as cached.
        Value localValue = super.evaluate(scope, context);
        localValue.setCached(true);
        stateJ = (stateI + 121) % 128;
        return localValue;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of type erasure, the cast to T is unchecked and the original throwable
        // propagates as is. The RuntimeException return type lets callers write throw rethrow(...)
        // to satisfy the compiler.
        throw (T) thrown;
    }
}
