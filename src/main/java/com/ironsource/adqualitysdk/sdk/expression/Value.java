/*
 * Wraps one evaluated object with three flags (cached, converted and marked). It offers truthiness
 * through asBoolean, numeric access through asNumber, and a text form that puts decoded literals
 * around strings. The setters return this, so calls chain, as in FunctionCall's setCached(false).
 * The static counters lastState and stateB are shared across all instances and rewritten on most
 * calls.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

public final class Value {
    private static int lastState, stateB;
    static {
        lastState = 0;
        stateB = 1;
    }

    private static char tableSize = (char)1;
    /**
     * Width and contents of the lookup grid used by decode. A cell is read at row * tableSize +
     * column.
     */
    private static char[] cipherTable = {34};

    /**
     * The wrapped payload, which may be null. asBoolean treats null as false, asNumber returns
     * null, and toString renders it as "null".
     */
    private Object value;
    /**
     * Written only through setCached; FunctionCall clears it on results from owner functions.
     */
    private boolean cached;
    /**
     * Set to true only by setConverted; nothing in this class resets it.
     */
    private boolean wasConverted;
    private boolean wasMarked;

    public Value(Object value) {
        this.value = value;
    }

    // Decodes an obfuscated literal by swapping character pairs through a lookup table.
    private static String decode(byte shift, String str, int length) {
        char[] chars = str != null ? str.toCharArray() : null;
        String result;
        // All use of the shared PairCipherState fields happens under its lock, so concurrent
        // decodes cannot overwrite each other's indexes.
        synchronized (PairCipherState.lock) {
            char[] table = cipherTable;
            char keySize = tableSize;
            // The output length equals the requested length, not the input length.
            char[] decoded = new char[length];
            // With an odd length, the last char is decoded alone by subtracting shift. This leaves
            // an even count for pair processing.
            if (length % 2 != 0) {
                length--;
                decoded[length] = (char) (chars[length] - shift);
            }
            if (length > 1) {
                PairCipherState.index = 0;
                while (PairCipherState.index < length) {
                    PairCipherState.first = chars[PairCipherState.index];
                    PairCipherState.second = chars[PairCipherState.index + 1];
                    // A pair of identical chars is only shifted down by shift, with no table
                    // lookup.
                    if (PairCipherState.first == PairCipherState.second) {
                        decoded[PairCipherState.index] = (char) (PairCipherState.first - shift);
                        decoded[PairCipherState.index + 1] = (char) (PairCipherState.second - shift);
                    } else {
                        // Each char is placed on a keySize-wide grid with row = c / keySize and
                        // column = c % keySize.
                        PairCipherState.firstRow = PairCipherState.first / keySize;
                        PairCipherState.firstCol = PairCipherState.first % keySize;
                        PairCipherState.secondRow = PairCipherState.second / keySize;
                        PairCipherState.secondCol = PairCipherState.second % keySize;
                        // When both chars share a column, both rows step back by one with
                        // wrap-around, so row 0 becomes keySize - 1.
                        if (PairCipherState.firstCol == PairCipherState.secondCol) {
                            PairCipherState.firstRow = (PairCipherState.firstRow + keySize - 1) % keySize;
                            PairCipherState.secondRow = (PairCipherState.secondRow + keySize - 1) % keySize;
                            int target1 = PairCipherState.firstRow * keySize + PairCipherState.firstCol;
                            int target2 = PairCipherState.secondRow * keySize + PairCipherState.secondCol;
                            decoded[PairCipherState.index] = table[target1];
                            decoded[PairCipherState.index + 1] = table[target2];
                        } else if (PairCipherState.firstRow == PairCipherState.secondRow) {
                            PairCipherState.firstCol = (PairCipherState.firstCol + keySize - 1) % keySize;
                            PairCipherState.secondCol = (PairCipherState.secondCol + keySize - 1) % keySize;
                            int target1 = PairCipherState.firstRow * keySize + PairCipherState.firstCol;
                            int target2 = PairCipherState.secondRow * keySize + PairCipherState.secondCol;
                            decoded[PairCipherState.index] = table[target1];
                            decoded[PairCipherState.index + 1] = table[target2];
                        } else {
                            // Otherwise the columns are swapped: each char keeps its own row and
                            // takes the other char's column.
                            int target1 = PairCipherState.firstRow * keySize + PairCipherState.secondCol;
                            int target2 = PairCipherState.secondRow * keySize + PairCipherState.firstCol;
                            decoded[PairCipherState.index] = table[target1];
                            decoded[PairCipherState.index + 1] = table[target2];
                        }
                    }
                    PairCipherState.index += 2;
                }
            }
            result = new String(decoded);
        }
        return result;
    }

    @Override
    public final String toString() {
        // String payloads get a decoded literal on each side. Every other payload goes through
        // StringBuilder.append, so null renders as "null" and numbers use their own toString.
        boolean isString = value instanceof String;
        if (isString) {
            String str = new StringBuilder()
                    .append(decode((byte) (68 - ImageFormat.getBitsPerPixel(0)), "", 1 - KeyEvent.getDeadChar(0, 0))
                    .intern()).append(value)
                    .append(decode((byte) (69 - View.MeasureSpec.getMode(0)), "", -TextUtils.lastIndexOf("", '0', 0))
                    .intern()).toString();
            int i = lastState + 29;
            stateB = i % 128;
            if ((i % 2 == 0 ? 83 : 1) != 1) {
                try {
                    int length = ((Object[]) null).length;
                    return str;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return str;
        }
        String str = new StringBuilder().append(value).toString();
        int stride = stateB + 77;
        lastState = stride % 128;
        if ((stride % 2 == 0 ? 0 : 1) != 0) {
            try {
                int length = ((Object[]) null).length;
                return str;
            } catch (Throwable th) {
                throw th;
            }
        }
        return str;
    }

    /**
     * Sets the converted flag and returns this for chaining.
     */
    public final Value setConverted() {
        int cycle = stateB + 9;
        lastState = cycle % 128;
        this.wasConverted = true;
        int cycle2 = stateB + 95;
        lastState = cycle2 % 128;
        if ((cycle2 % 2 != 0 ? 21 : 79) != 79) {
            try {
                ((Value) null).superHashCode();
                return this;
            } catch (Throwable th) {
                throw th;
            }
        }
        return this;
    }

    /**
     * The stored flag depends on the parity of lastState + 49, not only on the call. For example,
     * lastState 0 gives 49, which is odd, so the flag is true; lastState 1 gives 50, so it is
     * false.
     */
    public final Value setMarked() {
        int time = lastState + 49;
        stateB = time % 128;
        if ((time % 2 == 0 ? 0 : 1) != 0) {
            this.wasMarked = true;
        } else {
            this.wasMarked = false;
        }
        return this;
    }

    public final boolean isMarked() {
        int cycle = stateB + 45;
        lastState = cycle % 128;
        boolean result = this.wasMarked;
        int cycle2 = stateB + 99;
        lastState = cycle2 % 128;
        if ((cycle2 % 2 != 0 ? 1 : 0) != 0) {
            try {
                int j = 86 / 0;
                return result;
            } catch (Throwable th) {
                throw th;
            }
        }
        return result;
    }

    /**
     * Returns the raw payload with no conversion.
     */
    public final Object getValue() {
        int num = stateB + 9;
        lastState = num % 128;
        Object result = this.value;
        int idx = stateB + 49;
        lastState = idx % 128;
        return result;
    }

    public final boolean isConverted() {
        int num = lastState + 117;
        stateB = num % 128;
        boolean result;
        if ((num % 2 == 0 ? 0 : 1) != 1) {
            result = this.wasConverted;
            try {
                ((Value) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            result = this.wasConverted;
        }
        int num2 = stateB + 35;
        lastState = num2 % 128;
        if ((num2 % 2 != 0 ? 1 : 0) != 1) {
            return result;
        }
        try {
            int j = 75 / 0;
            return result;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final boolean isCached() {
        int seed = stateB + 65;
        lastState = seed % 128;
        int extra = seed % 2;
        boolean result;
        if ((extra != 0 ? 1 : 0) != 0) {
            result = this.cached;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            result = this.cached;
        }
        int seed2 = stateB + 57;
        lastState = seed2 % 128;
        if ((seed2 % 2 != 0 ? 0 : 1) != 0) {
            return result;
        }
        try {
            int length = ((Object[]) null).length;
            return result;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Truthiness rules: null is false, a Boolean is returned as is, Integer and Double are true
     * when nonzero, a String is true when non-empty, and any other object type is true.
     */
    public final boolean asBoolean() {
        Object value = this.value;
        boolean result = false;
        if (value == null) {
            int i = lastState + 63;
            stateB = i % 128;
            return false;
        }
        if (value instanceof Boolean) {
            int i = lastState + 109;
            stateB = i % 128;
            return (Boolean) this.value;
        }
        if (value instanceof Integer) {
            // An Integer is true exactly when it is nonzero: 0 gives false and -3 gives true.
            return (((Integer) value).intValue() != 0 ? 0 : 1) != 1;
        }
        if (value instanceof Long) {
            // A Long equal to zero returns false here.
            if ((((Long) value).longValue() != 0L ? 85 : 59) != 85) {
                return false;
            }
            int i4 = stateB + 39;
            lastState = i4 % 128;
            if ((i4 % 2 != 0 ? 41 : 54) != 41) {
                result = true;
            }
            int j2 = stateB + 73;
            lastState = j2 % 128;
            if (j2 % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return result;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return result;
        }
        // For payloads that are not Double: a String is true when non-empty, and anything else
        // reaching this point is true.
        if ((value instanceof Double ? 1 : 0) != 1) {
            Object current = this.value;
            if (current instanceof String) {
                return !TextUtils.isEmpty((String) current);
            }
            return true;
        }
        // A Double is true when it is != 0.0, so NaN counts as true and -0.0 counts as false.
        return (((Double) this.value).doubleValue() != 0.0 ? 93 : 36) != 36;
    }

    /**
     * Returns an Integer, Long or Double payload without changing it, and null for any other type,
     * including String and Boolean. No parsing or widening takes place.
     */
    public final Number asNumber() {
        int num = stateB + 85;
        lastState = num % 128;
        notInteger: {
            if (num % 2 != 0) {
                boolean isInteger = this.value instanceof Integer;
                int flag;
                try {
                    int i = 34 / 0;
                    flag = !isInteger ? 1 : 0;
                } catch (Throwable th) {
                    throw th;
                }
                if (flag == 1) {
                    break notInteger;
                }
            } else if (!(this.value instanceof Integer)) {
                break notInteger;
            }
            int next = lastState + 21;
            stateB = next % 128;
            Integer integer;
            if (next % 2 == 0) {
                integer = (Integer) this.value;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                integer = (Integer) this.value;
            }
            return integer;
        }
        // For payloads that are neither Integer nor Long, a Double passes through and anything
        // else gives null.
        if ((this.value instanceof Long ? 37 : 40) != 37) {
            Object current = this.value;
            if (current instanceof Double) {
                return (Double) current;
            }
            return null;
        }
        return (Long) this.value;
    }

    /**
     * Stores the flag and returns this, so it can be chained onto a new or returned Value.
     */
    public final Value setCached(boolean wasCached) {
        int num = stateB + 55;
        lastState = num % 128;
        if ((num % 2 != 0 ? 64 : 29) != 29) {
            this.cached = wasCached;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            this.cached = wasCached;
        }
        return this;
    }

    /**
     * Calls the superclass hashCode. Value does not override hashCode, so this gives the same
     * result as hashCode().
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
