/*
 * Task that hands a Response to its ResultHandler together with a message made of a decoded prefix
 * followed by the response body's code, or -1 when the Response is null. In the shown code,
 * EventDispatcher creates it only after start(), posting it through TaskRunner.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.view.Gravity;

final class ResultReporter extends Task {
    private static long cipherKey = -6739240528225850315L;
    private static int opaqueCounter;
    private static int opaqueState = 1;
    private Response response;
    private ResultHandler reporter;

    ResultReporter(Response response, ResultHandler resultHandler) {
        this.response = response;
        reporter = resultHandler;
    }

    // Decodes an obfuscated string; the first four chars of the scrambled buffer act as a header.
    private static String decode(String encoded, int shift) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String result;
        // Scrambler.position and Scrambler.offset are shared static fields, so the loop must hold
        // the lock.
        synchronized (Scrambler.lock) {
            char[] decoded = Scrambler.scramble(cipherKey, chars, shift);
            Scrambler.position = 4;
            while (Scrambler.position < decoded.length) {
                Scrambler.offset = Scrambler.position - 4;
                // Each char from index 4 on is XORed with header char position % 4 and with its
                // zero-based offset times cipherKey, then narrowed to char. For example, position
                // 5 uses header char 1 and offset 1.
                decoded[Scrambler.position] = (char) (decoded[Scrambler.position] ^ decoded[Scrambler.position % 4] ^ Scrambler.offset * cipherKey);
                Scrambler.position++;
            }
            // The four header chars are dropped from the result.
            result = new String(decoded, 4, decoded.length - 4);
        }
        return result;
    }

    @Override
    public final void run() throws Exception {
        int next = opaqueCounter + 113;
        opaqueState = next % 128;
        int code;
        // Breaking out of missing falls through to code = -1; breaking out of resolved skips that
        // assignment.
        resolved: {
            missing: {
                if (next % 2 == 0) {
                    Response current = this.response;
                    int length = ((Object[]) null).length;
                    if (current == null) {
                        break missing;
                    }
                } else if (this.response == null) {
                    break missing;
                }
                int step = opaqueCounter + 121;
                opaqueState = step % 128;
                code = this.response.body().code();
                break resolved;
            }
            code = -1;
            int step = opaqueState + 79;
            opaqueCounter = step % 128;
        }
        // The handler gets the Response itself, which may be null, and a message such as the
        // prefix followed by "-1" for a null Response.
        reporter.handle(this.response,
                new StringBuilder()
                .append(decode("",
                1 - Gravity.getAbsoluteGravity(0, 0)).intern()).append(code).toString());
    }
}
