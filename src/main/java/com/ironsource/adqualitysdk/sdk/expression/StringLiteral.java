/*
 * Represents a named node whose evaluation reads a variable. The stored name, after Parser.parse,
 * is passed through Escaper.resolve together with a decoded literal. The resulting key is looked
 * up in the context's variables, and whatever comes back is wrapped in a Value. Equality and
 * hashing use the name alone: two null names count as equal, and a null name hashes to 0. The
 * static counters stateA and stateB are shared across instances and rewritten on most calls.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.view.View;

public final class StringLiteral extends Expression {

    /**
     * Four 16-bit key words for decode's rounds: key2 and key3 adjust the second char of each
     * pair, and key0 and key1 adjust the first.
     */
    private static char key0 = '\u2f8b';
    private static char key1 = '\ue469';
    private static char key2 = '\u3861';
    private static char key3 = '\uf436';
    private static int stateA;
    private static int stateB;
    static {
        stateA = 0;
        stateB = 1;
    }

    private String name;

    public StringLiteral(String name, NodeInfo info) {
        super(info);
        this.name = Parser.parse(name);
    }

    // Decodes an obfuscated literal with a 16-round block cipher over character pairs.
    private static String decode(String str, int length) {
        char[] chars = str != null ? str.toCharArray() : null;
        String result;
        // All use of the shared BlockCipherState index happens under its lock.
        synchronized (BlockCipherState.lock) {
            // The output buffer has the input's length. The input must have an even number of
            // chars, because each step reads index and index + 1.
            char[] decoded = new char[chars.length];
            BlockCipherState.index = 0;
            char[] block = new char[2];
            while (BlockCipherState.index < chars.length) {
                block[0] = chars[BlockCipherState.index];
                block[1] = chars[BlockCipherState.index + 1];
                int sum = 58224;
                // Each pair goes through 16 rounds. In each round the second char is adjusted
                // first, then the first char using the updated second one.
                for (int round = 0; round < 16; round++) {
                    // The compound subtraction narrows the result back to char, so each half wraps
                    // modulo 65536.
                    block[1] -= block[0] + sum ^ (block[0] << 4) + key2 ^ (block[0] >>> 5) + key3;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + key0 ^ (block[1] >>> 5) + key1;
                    // sum starts at 58224 and drops by 40503 per round, so after the first round
                    // it is 17721.
                    sum -= 40503;
                }
                decoded[BlockCipherState.index] = block[0];
                decoded[BlockCipherState.index + 1] = block[1];
                BlockCipherState.index += 2;
            }
            // Only the first length chars are kept, dropping any trailing chars beyond the
            // requested length.
            result = new String(decoded, 0, length);
        }
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        int seed = stateB + 41;
        stateA = seed % 128;

        if ((this == obj ? 8 : 14) != 14) {
            return true;
        }

        if (obj != null) {
            Class<?> type = obj.getClass();
            if (StringLiteral.class == type) {
                StringLiteral stringLiteral = (StringLiteral) obj;
                // When this name is null, equality holds only if the other name is also null.
                if ((this.name != null ? 10 : 67) != 10) {
                    if (stringLiteral.name == null) {
                        int next = stateB + 79;
                        stateA = next % 128;
                        return true;
                    }
                    return false;
                }
                int next = stateA + 71;
                stateB = next % 128;
                boolean sameName;
                if ((next % 2 == 0 ? 47 : 92) != 92) {
                    sameName = this.name.equals(stringLiteral.name);
                    try {
                        int j = 62 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    sameName = this.name.equals(stringLiteral.name);
                }
                return sameName;
            }
        }

        int last = stateB + 89;
        stateA = last % 128;
        return false;
    }

    @Override
    public final int hashCode() {
        int seed = stateB + 85;
        stateA = seed % 128;
        int extra = seed % 2;
        if ((extra != 0 ? 1 : 0) != 0) {
            String name = this.name;
            int flag;
            try {
                int j = 47 / 0;
                flag = name != null ? 61 : 52;
            } catch (Throwable th) {
                throw th;
            }
            if (flag == 52) {
                return 0;
            }
        } else if ((this.name == null ? 0 : 1) == 0) {
            return 0;
        }
        // The hash is the name's String hash, which is consistent with equality by name.
        int hashCode = this.name.hashCode();
        int next = stateB + 83;
        stateA = next % 128;
        return hashCode;
    }

    @Override
    public final String toString() {
        int seed = stateA + 69;
        stateB = seed % 128;

        String name = this.name;
        int next = stateB + 1;
        stateA = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            try {
                int j = 53 / 0;
                return name;
            } catch (Throwable th) {
                throw th;
            }
        }
        return name;
    }

    @Override
    public final Value evaluate(Scope scope, Context2 context) {
        // The variable key is Escaper.resolve applied to the name and a decoded literal. The
        // looked-up object, which may be null, becomes the Value's payload.
        Value value = new Value(context.getVariables()
                .lookup(Escaper.resolve(this.name,
                decode("", View.combineMeasuredStates(0, 0) + 6).intern())));
        int seed = stateB + 25;
        stateA = seed % 128;
        if ((seed % 2 != 0 ? 20 : 90) != 90) {
            try {
                int j = 45 / 0;
                return value;
            } catch (Throwable th) {
                throw th;
            }
        }
        return value;
    }
}
