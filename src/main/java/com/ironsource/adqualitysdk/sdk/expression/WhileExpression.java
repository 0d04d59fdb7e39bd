package com.ironsource.adqualitysdk.sdk.expression;

public final class WhileExpression extends Node
{
    private Expression condition;
    private Node body;
    // Scrambling counters; their parity picks between branches.
    private static int stateD;
    private static int stateE = 1;


    public WhileExpression(Expression condition, Node body)
    {
        this.condition = condition;
        this.body = body;
    }


    private static char[] cipherTable = {};


    // Decodes an obfuscated string literal from a slice of the cipher table.
    private static String decryptString(boolean reverse, int[] indexes, String byteString) {
        try {
            byte[] bytes = (byteString != null ? byteString.getBytes("ISO-8859-1") : null);
            synchronized (ArrayDecoderState.lock) {
                int start = indexes[0];
                int length = indexes[1];
                int shift = indexes[2];
                int rotation = indexes[3];
                char[] table = cipherTable;
                char[] chars = new char[length];
                System.arraycopy(table, start, chars, 0, length);
                if (bytes != null) {
                    char previous = 0;
                    char[] decoded = new char[length];
                    for (ArrayDecoderState.index = 0; ArrayDecoderState.index < chars.length; ArrayDecoderState.index++) {
                        if ((bytes[ArrayDecoderState.index]) == 1) {
                            decoded[ArrayDecoderState.index] = (char) ((chars[ArrayDecoderState.index] << 1) + 1 - previous);
                        } else {
                            decoded[ArrayDecoderState.index] = (char) ((chars[ArrayDecoderState.index] << 1) - previous);
                        }
                        previous = decoded[ArrayDecoderState.index];
                    }
                    chars = decoded;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    System.arraycopy(copy, 0, chars, length - rotation, rotation);
                    System.arraycopy(copy, rotation, chars, 0, length - rotation);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    for (ArrayDecoderState.index = 0; ArrayDecoderState.index < chars.length; ArrayDecoderState.index++) {
                        reversed[ArrayDecoderState.index] = chars[length
                                -
                                ArrayDecoderState.index - 1];
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    for (ArrayDecoderState.index = 0; ArrayDecoderState.index < chars.length; ArrayDecoderState.index++) {
                        chars[ArrayDecoderState.index] = (char) (
                                chars[(ArrayDecoderState.index)] - shift);
                    }
                }
                return new String(chars);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean equals(Object o) {
        stateD = (stateE + 85) % 128;

        if (this == o) {
            return true;
        }
        if (o != null) {
            stateE = (stateD + 17) % 128;
            if (getClass() == o.getClass()) {
                WhileExpression other = (WhileExpression) o;
                if (condition != null ?
                        !condition.equals(other.condition) :
                        other.condition != null) {
                    return false;
                }
                if (body != null) {
                    return body.equals(other.body);
                }
                if (other.body == null) {
                    int next = stateD + 89;
                    stateE = next % 128;
                    return next % 2 != 0;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        stateE = (stateD + 115) % 128;

        int hash;
        if (condition != null) {
            stateD = (stateE + 43) % 128;
            hash = condition.hashCode();
        } else {
            hash = 0;
        }
        return hash * 31
                + (body != null ? body.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder output = new StringBuilder();
        output.append(
                decryptString(
                        false, new int[]{}, "").intern());
        output.append(condition);
        output.append(
                decryptString(
                        true, new int[]{}, "\u0001\u0001").intern());
        String text = output.append(body).toString();

        int next = stateD + 37;
        stateE = next % 128;
        if (next % 2 == 0) {
            int quotient = 64 / 0;
        }
        return text;
    }

    @Override
    public Value evaluate(Scope scope, Context2 context) {

        while (condition.evaluate(
                scope,
                context
        ).asBoolean()) {
            Value result = body.evaluate(
                    scope,
                    context
            );

            if (result.isConverted()) {
                break;
            }
            stateE = (stateD + 17) % 128;
            if (result.isCached()) {
                stateE = (stateD + 111) % 128;
                return result;
            }

        }
        return new Value(null);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
