/*
 * Routes results to their handlers and tracks whether start() has been called. A request is a
 * ResultHandler plus a ResultSource. While the dispatcher is not started, dispatch hands them to
 * TaskExecutor inside a DispatchTask. Once started, it builds the Response from the source and
 * posts a ResultReporter through TaskRunner. start() sets the flag and loads the AdStorage built
 * from the application context. handleJsonResult feeds JSON payloads in under a non-empty key. Log
 * text comes from a table-driven string decoder that locks on TableCipher.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import org.json.JSONObject;

public final class EventDispatcher {

    /**
     * Builds the Response only when asked, and dispatch asks only on its reporting path.
     */
    interface ResultSource {
        Response getResult();
    }
    private static char[] table;
    private static int tableOffset;
    private static boolean useChars;
    private static boolean useBytes;
    /**
     * Every write to these two counters takes a value mod 128, so both stay within 0..127; only
     * their parity steers branches.
     */
    static int opaqueCounter;
    static int opaqueState;
    static String tag;
    /**
     * Read by dispatch to choose between queuing and reporting; set only by start().
     */
    private boolean started = false;
    AdStorage storage;

    static {
        opaqueState = 1;
        // Must run before any decode call, because decode reads the table, offset and flags that
        // this sets.
        initTable();
        tag = decode(null, null, 127 - KeyEvent.getDeadChar(0, 0),
                "").intern();
        int next = opaqueCounter + 27;
        opaqueState = next % 128;
        if (next % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    public EventDispatcher(Context context) {
        // Keeps the application context rather than the caller's context, so the storage does not
        // hold on to a short-lived one.
        storage = new AdStorage(context.getApplicationContext());
    }

    /**
     * Static access to the instance's storage, used by ActionRunner.
     */
    static AdStorage storageOf(EventDispatcher dispatcher) {
        int next = opaqueCounter + 97;
        opaqueState = next % 128;
        AdStorage result = dispatcher.storage;
        int step = opaqueCounter + 95;
        opaqueState = step % 128;
        return result;
    }

    /**
     * Static entry to the instance dispatch, used by ActionRunner.
     */
    static void dispatchVia(EventDispatcher dispatcher, ResultHandler resultHandler, ResultSource resultSource) {
        int next = opaqueCounter + 119;
        opaqueState = next % 128;
        dispatcher.dispatch(resultHandler, resultSource);
        int step = opaqueCounter + 93;
        opaqueState = step % 128;
    }

    // Decodes an obfuscated string by reading the lookup table in reverse order.
    private static String decode(int[] codes, String chars, int shift, String encoded) {
        try {
            byte[] bytes = encoded != null ? encoded.getBytes("") : null;
            char[] charArray = chars != null ? chars.toCharArray() : null;
            String result;
            // The loops use the shared TableCipher.length and TableCipher.index fields, so the
            // lock stops concurrent decodes from corrupting each other's position.
            synchronized (TableCipher.lock) {
                char[] localTable = EventDispatcher.table;
                int localOffset = EventDispatcher.tableOffset;
                // useBytes is checked first, so when both flags are set, as initTable sets them,
                // the byte path runs. With three input bytes, out[0] reads bytes[2], out[1] reads
                // bytes[1] and out[2] reads bytes[0], each shifted into the table and reduced by
                // tableOffset.
                if (useBytes) {
                    char[] out = new char[TableCipher.length = bytes.length];
                    TableCipher.index = 0;
                    while (TableCipher.index < TableCipher.length) {
                        out[TableCipher.index] = (char) (localTable[bytes[TableCipher.length - 1 - TableCipher.index] + shift] - localOffset);
                        TableCipher.index++;
                    }
                    return new String(out);
                }
                if (useChars) {
                    char[] out = new char[TableCipher.length = charArray.length];
                    TableCipher.index = 0;
                    while (TableCipher.index < TableCipher.length) {
                        out[TableCipher.index] = (char) (localTable[charArray[TableCipher.length - 1 - TableCipher.index] - shift] - localOffset);
                        TableCipher.index++;
                    }
                    return new String(out);
                }
                // Reached only when both flags are false; the int codes are read in reverse in the
                // same way.
                char[] out = new char[TableCipher.length = codes.length];
                TableCipher.index = 0;
                while (TableCipher.index < TableCipher.length) {
                    out[TableCipher.index] = (char) (localTable[codes[TableCipher.length - 1 - TableCipher.index] - shift] - localOffset);
                    TableCipher.index++;
                }
                result = new String(out);
            }
            return result;
        } catch (Throwable thrown) {
            // Rethrows any failure, checked ones included, unchanged and without declaring them.
            throw sneakyThrow(thrown);
        }
    }

    final void dispatch(ResultHandler resultHandler, ResultSource resultSource) {
        // Until start() a result waits for the storage to load; afterwards it goes to its handler.
        if (!started) {
            TaskExecutor.execute(new DispatchTask(this, resultHandler, resultSource));
            return;
        }
        int next = opaqueCounter + 67;
        opaqueState = next % 128;
        Logger.log(tag, decode(null, null, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 127,
                "")
                .intern());
        // This is the only place getResult is called, so the source is evaluated once per reported
        // dispatch. Delivery goes through TaskRunner.post rather than a direct call to the
        // handler.
        TaskRunner.post(new ResultReporter(resultSource.getResult(), resultHandler));
        int step = opaqueState + 73;
        opaqueCounter = step % 128;
        if (step % 2 == 0) {
            return;
        }
        Object obj = null;
        obj.hashCode();
    }

    static String getTag() {
        int next = opaqueCounter + 123;
        opaqueState = next % 128;
        String str = tag;
        if (next % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        int step = opaqueCounter + 83;
        opaqueState = step % 128;
        return str;
    }

    public final AdStorage getStorage() {
        int next = opaqueState + 63;
        opaqueCounter = next % 128;
        AdStorage adStorage;
        if (next % 2 != 0) {
            adStorage = storage;
            int check = 63 / 0;
        } else {
            adStorage = storage;
        }
        return adStorage;
    }

    @TargetApi(Build.VERSION_CODES.CUPCAKE)
    public final void handleJsonResult(String key, JSONObject json, ResultHandler resultHandler) {
        int next = opaqueState + 35;
        opaqueCounter = next % 128;
        if (TextUtils.isEmpty(key)) {
            Logger.warn(tag, decode(null, null, 126 - TextUtils.indexOf("", '0'),
                    "")
                    .intern());
            int step = opaqueState + 43;
            opaqueCounter = step % 128;
        } else {
            dispatch(resultHandler, new JsonPayloadSource(json, key));
        }
    }

    /**
     * After this call, dispatch reports results instead of queuing DispatchTasks. The storage is
     * loaded right after the flag is set.
     */
    public final void start() {
        int next = opaqueState + 21;
        opaqueCounter = next % 128;
        started = true;
        storage.load();
        int step = opaqueState + 41;
        opaqueCounter = step % 128;
        if (step % 2 != 0) {
            try {
                Object obj = null;
                obj.hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    static void initTable() {
        useChars = true;
        useBytes = true;
        tableOffset = 163;
        table = new char[]{};
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
