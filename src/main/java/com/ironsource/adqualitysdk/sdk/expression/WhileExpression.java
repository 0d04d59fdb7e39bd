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
    private static String decryptString(boolean reverse, int[] indexes, String bStr) {
        try {
            byte[] bytes = (bStr != null ? bStr.getBytes("ISO-8859-1") : null);
            synchronized (ArrayDecoderState.lock) {
                int n1 = indexes[0];
                int n2 = indexes[1];
                int n3 = indexes[2];
                int n4 = indexes[3];
                char[] table1 = cipherTable;
                char[] table3 = new char[n2];
                System.arraycopy(table1, n1, table3, 0, n2);
                if (bytes != null) {
                    char table5 = 0;
                    char[] table4 = new char[n2];
                    for (ArrayDecoderState.index = 0; ArrayDecoderState.index < table3.length; ArrayDecoderState.index++) {
                        if ((bytes[ArrayDecoderState.index]) == 1) {
                            table4[ArrayDecoderState.index] = (char) ((table3[ArrayDecoderState.index] << 1) + 1 - table5);
                        } else {
                            table4[ArrayDecoderState.index] = (char) ((table3[ArrayDecoderState.index] << 1) - table5);
                        }
                        table5 = table4[ArrayDecoderState.index];
                    }
                    table3 = table4;
                }
                if (n4 > 0) {
                    char[] table4 = new char[n2];
                    System.arraycopy(table3, 0, table4, 0, n2);
                    System.arraycopy(table4, 0, table3, n2 - n4, n4);
                    System.arraycopy(table4, n4, table3, 0, n2 - n4);
                }
                if (reverse) {
                    char[] tableA = new char[n2];
                    for (ArrayDecoderState.index = 0; ArrayDecoderState.index < table3.length; ArrayDecoderState.index++) {
                        tableA[ArrayDecoderState.index] = table3[n2
                                -
                                ArrayDecoderState.index - 1];
                    }
                    table3 = tableA;
                }
                if (n3 > 0) {
                    for (ArrayDecoderState.index = 0; ArrayDecoderState.index < table3.length; ArrayDecoderState.index++) {
                        table3[ArrayDecoderState.index] = (char) (
                                table3[(ArrayDecoderState.index)] - indexes[2]);
                    }
                }
                return new String(table3);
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
        ).asBoolean() != false) {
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
