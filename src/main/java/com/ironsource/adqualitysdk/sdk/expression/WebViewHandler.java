/*
 * Turns web view callbacks into named events for the shared Context2. Callbacks whose parameters
 * are typed Object cast them to WebView and View and delegate to a typed sibling. Each typed
 * callback builds an event name with rotateChars and hands it to dispatchEvent. dispatchEvent puts
 * another rotateChars result in front of that name and passes it to context.handleEvent, along
 * with the isPlayerEvent flag and a four-item payload. Two static counters, shared by every
 * instance and stepped on each call, choose between argument sets in some callbacks.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.util.Arrays;

import org.json.JSONObject;

final class WebViewHandler extends ViewEventHandler
{

    /**
     * Stores the target and the flag without checks, so a null context only fails when the first
     * event is dispatched.
     */
    WebViewHandler(Context2 context, boolean playerEvents)
    {
        this.context = context;
        isPlayerEvent = playerEvents;
    }

    /**
     * Every typed callback ends here, so this is the single point where events leave the handler.
     * Callbacks without an extra object pass null for obj.
     */
    private void dispatchEvent(String event, JSONObject jsonobject, WebView webview, Object obj, View view)
    {
        // The name is the decoded prefix followed by the callback's own suffix. Arrays.asList
        // gives handleEvent a fixed-size list in the order json, web view, extra object, view, and
        // it accepts null items.
        context.handleEvent(new StringBuilder().append(rotateChars(Gravity.getAbsoluteGravity(0, 0) + 277, true, 5 - (byte)KeyEvent.getModifierMetaStateMask(), 17 - Gravity.getAbsoluteGravity(0, 0), "").intern()).append(event).toString(), isPlayerEvent, false, Arrays.asList(jsonobject, webview, obj, view));
        // The counters stay within 0..127 because each step takes a non-negative sum modulo 128.
        // For example, oddCounter 1 gives next 26 and evenCounter 26, an even sum that returns at
        // once.
        int next = oddCounter + 25;
        evenCounter = next % 128;
        if((next % 2 != 0 ? 87 : 30) != 87)
        {
            return;
        }
        try
        {
            int trap = 78 / 0;
            return;
        }
        catch(Throwable t)
        {
            throw t;
        }
    }

    // Decodes an obfuscated string: shifts every char, rotates the array left and optionally reverses it.
    private static String rotateChars(int offset, boolean reverse, int shiftCount, int length, String inputString)
    {
        char[] source = inputString != null ? inputString.toCharArray() : null;
        String result;
        // The loop index, current char and shift live in static CharTables fields, so every decode
        // must hold CharTables.LOCK or concurrent calls would overwrite each other's progress.
        synchronized(CharTables.LOCK)
        {
            char[] decoded = new char[length];
            CharTables.index = 0;
            while(CharTables.index < length)
            {
                // Each char gets offset added and keyOffset subtracted, and the char type wraps
                // the result modulo 65536. For example, 'A' (65) with offset 200 becomes 265 - 179
                // = 86, which is 'V'. source must hold at least length chars.
                CharTables.current = source[CharTables.index];
                decoded[CharTables.index] = (char)(CharTables.current + offset);
                decoded[CharTables.index] -= keyOffset;
                CharTables.index++;
            }
            // Rotates left by shiftCount, which must not exceed length or arraycopy throws. The
            // first shiftCount chars move to the end, so "abcde" with shift 2 becomes "cdeab".
            if(shiftCount > 0)
            {
                CharTables.shift = shiftCount;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - CharTables.shift, CharTables.shift);
                System.arraycopy(copy, CharTables.shift, decoded, 0, length - CharTables.shift);
            }
            // Reversal runs after the rotation, so with both steps "abcde" and shift 2 ends as
            // "baedc".
            if(reverse)
            {
                char[] reversed = new char[length];
                CharTables.index = 0;
                while(CharTables.index < length)
                {
                    reversed[CharTables.index] = decoded[length - CharTables.index - 1];
                    CharTables.index++;
                }
                decoded = reversed;
            }
            result = new String(decoded);
        }
        return result;
    }

    /**
     * Casts its Object arguments, so a non-null value of the wrong type raises ClassCastException,
     * then hands off to onSizeChanged.
     */
    @Override
    public final void onFinished(JSONObject jsonobject, Object webviewObj, Object viewObj)
    {
        int next = evenCounter + 21;
        oddCounter = next % 128;
        onSizeChanged(jsonobject, (WebView)webviewObj, (View)viewObj);
        int after = oddCounter + 117;
        evenCounter = after % 128;
        if((after % 2 != 0 ? 1 : 0) != 1)
        {
            return;
        }
        try
        {
            int length = ((Object[])null).length;
            return;
        }
        catch(Throwable t)
        {
            throw t;
        }
    }

    /**
     * Casts and forwards to onKeyPressed, passing the extra object through untouched.
     */
    @Override
    public final void onRendered(JSONObject jsonobject, Object webviewObj, Object obj, Object viewObj)
    {
        int next = oddCounter + 97;
        evenCounter = next % 128;
        int flag = next % 2 != 0 ? 0 : 1;
        onKeyPressed(jsonobject, (WebView)webviewObj, obj, (View)viewObj);
        if(flag != 1)
        {
            try
            {
                int length = ((Object[])null).length;
            }
            catch(Throwable t)
            {
                throw t;
            }
        }
    }

    /**
     * Casts and forwards to onScrolled; no extra object is carried.
     */
    @Override
    public final void onPageShown(JSONObject jsonobject, Object webviewObj, Object viewObj)
    {
        int next = oddCounter + 5;
        evenCounter = next % 128;
        onScrolled(jsonobject, (WebView)webviewObj, (View)viewObj);
        int after = oddCounter + 61;
        evenCounter = after % 128;
        if((after % 2 != 0 ? 1 : 0) != 0)
        {
            try
            {
                ((WebViewHandler)null).superHashCode();
                return;
            }
            catch(Throwable t)
            {
                throw t;
            }
        }
    }

    /**
     * Sends the event with no extra object; onStopped also reaches this method.
     */
    @Override
    public final void onPageHidden(JSONObject jsonobject, WebView webview, View view)
    {
        int next = evenCounter + 113;
        oddCounter = next % 128;
        dispatchEvent(rotateChars(ExpandableListView.getPackedPositionType(0L) + 278, false, 2 - (ViewConfiguration.getJumpTapTimeout() >> 16), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 8, "").intern(), jsonobject, webview, null, view);
        int after = oddCounter + 109;
        evenCounter = after % 128;
    }

    /**
     * Casts and forwards to onLongPressed with the extra object.
     */
    @Override
    public final void onDrawn(JSONObject jsonobject, Object webviewObj, Object obj, Object viewObj)
    {
        int next = oddCounter + 7;
        evenCounter = next % 128;
        int flag = next % 2 != 0 ? 0 : 1;
        onLongPressed(jsonobject, (WebView)webviewObj, obj, (View)viewObj);
        if(flag != 1)
        {
            try
            {
                int length = ((Object[])null).length;
            }
            catch(Throwable t)
            {
                throw t;
            }
        }
        int after = oddCounter + 101;
        evenCounter = after % 128;
    }

    /**
     * Also reached from onPageShown; no extra object is sent.
     */
    @Override
    public final void onScrolled(JSONObject jsonobject, WebView webview, View view)
    {
        int next = evenCounter + 53;
        oddCounter = next % 128;
        // complexToFloat(0) is compared with zero to turn it into -1, 0 or 1 before it enters the
        // offset arithmetic.
        float complexToFloat = TypedValue.complexToFloat(0);
        dispatchEvent(rotateChars(281 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), false, View.MeasureSpec.makeMeasureSpec(0, 0) + 9, 10 - android.os.Process.getGidForName(""), "").intern(), jsonobject, webview, null, view);
        int after = oddCounter + 47;
        evenCounter = after % 128;
    }

    /**
     * Casts and forwards to onFailed.
     */
    @Override
    public final void onStarted(JSONObject jsonobject, Object webviewObj, Object viewObj)
    {
        int next = oddCounter + 125;
        evenCounter = next % 128;
        onFailed(jsonobject, (WebView)webviewObj, (View)viewObj);
        int after = oddCounter + 87;
        evenCounter = after % 128;
        if((after % 2 != 0 ? 40 : 53) != 53)
        {
            try
            {
                int length = ((Object[])null).length;
                return;
            }
            catch(Throwable t)
            {
                throw t;
            }
        }
    }

    /**
     * Casts and forwards to onPageHidden; its trailing update reads evenCounter and writes
     * oddCounter.
     */
    @Override
    public final void onStopped(JSONObject jsonobject, Object webviewObj, Object viewObj)
    {
        int next = oddCounter + 113;
        evenCounter = next % 128;
        onPageHidden(jsonobject, (WebView)webviewObj, (View)viewObj);
        int after = evenCounter + 3;
        oddCounter = after % 128;
        if((after % 2 == 0 ? 33 : 90) != 90)
        {
            try
            {
                int trap = 12 / 0;
                return;
            }
            catch(Throwable t)
            {
                throw t;
            }
        }
    }

    /**
     * Reached from onFinished; sends no extra object.
     */
    @Override
    public final void onSizeChanged(JSONObject jsonobject, WebView webview, View view)
    {
        int next = evenCounter + 101;
        oddCounter = next % 128;
        dispatchEvent(rotateChars(ExpandableListView.getPackedPositionChild(0L) + 283, false, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 12, 12 - (android.os.Process.myPid() >> 22), "").intern(), jsonobject, webview, null, view);
        int after = evenCounter + 5;
        oddCounter = after % 128;
    }

    /**
     * Reached from onDrawn; the extra object passes straight through to the payload.
     */
    @Override
    public final void onLongPressed(JSONObject jsonobject, WebView webview, Object obj, View view)
    {
        int next = evenCounter + 9;
        oddCounter = next % 128;
        // The parity of next picks one of two rotateChars argument sets, and the reverse flag
        // differs between them. Which name is sent therefore depends on the counter history rather
        // than on the input.
        dispatchEvent(((next % 2 == 0 ? 0 : 1) != 0
            ? rotateChars(276 - ExpandableListView.getPackedPositionChild(0L), false, 1 - TextUtils.getOffsetBefore("", 0), TextUtils.indexOf("", "", 0) + 9, "")
            : rotateChars(ExpandableListView.getPackedPositionChild(0L) * 21496, true, 0 >>> TextUtils.getOffsetBefore("", 1), 114 << TextUtils.indexOf("", "", 1), "")).intern(), jsonobject, webview, obj, view);
        int after = evenCounter + 3;
        oddCounter = after % 128;
    }

    /**
     * Reached from onStarted; sends no extra object.
     */
    @Override
    public final void onFailed(JSONObject jsonobject, WebView webview, View view)
    {
        int next = evenCounter + 111;
        oddCounter = next % 128;
        // As in onLongPressed, the parity of next chooses between two argument sets for the event
        // name.
        dispatchEvent(((next % 2 == 0 ? 0 : 1) != 0
            ? rotateChars(281 - (ViewConfiguration.getWindowTouchSlop() >> 8), true, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 12, 16 - View.resolveSizeAndState(0, 0, 0), "")
            : rotateChars(27072 >>> ViewConfiguration.getWindowTouchSlop() / 30, false, 57 - ViewConfiguration.getDoubleTapTimeout() % 1, 51 << View.resolveSizeAndState(1, 1, 1), "")).intern(), jsonobject, webview, null, view);
        int after = evenCounter + 121;
        oddCounter = after % 128;
    }

    /**
     * Reached from onTouched; the extra object is kept in the payload.
     */
    @Override
    public final void onDoubleTapped(JSONObject jsonobject, WebView webview, Object obj, View view)
    {
        int next = evenCounter + 45;
        oddCounter = next % 128;
        int parity = next % 2;
        int offset;
        int shift;
        int length;
        // Even sums take the first branch and odd sums the else branch. There, elapsedRealtime is
        // compared with 0 to give -1, 0 or 1, which is added to the shift.
        if((parity == 0 ? 0 : 1) != 1)
        {
            offset = 24357 / TextUtils.indexOf("", "");
            long elapsedRealtime = SystemClock.elapsedRealtime();
            shift = (elapsedRealtime < 1L ? -1 : elapsedRealtime == 1L ? 0 : 1) + 97;
            length = View.MeasureSpec.getSize(0) + 123;
        } else
        {
            offset = 281 - TextUtils.indexOf("", "");
            long elapsedRealtime = SystemClock.elapsedRealtime();
            shift = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 18;
            length = View.MeasureSpec.getSize(0) + 20;
        }
        dispatchEvent(rotateChars(offset, false, shift, length, "").intern(), jsonobject, webview, obj, view);
        int after = evenCounter + 109;
        oddCounter = after % 128;
        if((after % 2 == 0 ? 0 : 1) != 0)
        {
            return;
        }
        try
        {
            int trap = 17 / 0;
            return;
        }
        catch(Throwable t)
        {
            throw t;
        }
    }

    /**
     * Casts and forwards to onLayoutChanged.
     */
    @Override
    public final void onResumed(JSONObject jsonobject, Object webviewObj, Object viewObj)
    {
        int next = evenCounter + 41;
        oddCounter = next % 128;
        onLayoutChanged(jsonobject, (WebView)webviewObj, (View)viewObj);
        int after = oddCounter + 77;
        evenCounter = after % 128;
    }

    /**
     * Casts and forwards to onDoubleTapped, carrying the extra object.
     */
    @Override
    public final void onTouched(JSONObject jsonobject, Object webviewObj, Object obj, Object viewObj)
    {
        int next = oddCounter + 105;
        evenCounter = next % 128;
        int flag = next % 2 != 0 ? 33 : 80;
        onDoubleTapped(jsonobject, (WebView)webviewObj, obj, (View)viewObj);
        if(flag != 80)
        {
            try
            {
                ((WebViewHandler)null).superHashCode();
            }
            catch(Throwable t)
            {
                throw t;
            }
        }
    }

    /**
     * Reached from onRendered; the name is decoded with reverse set, then dispatched with the
     * extra object.
     */
    @Override
    public final void onKeyPressed(JSONObject jsonobject, WebView webview, Object obj, View view)
    {
        int next = evenCounter + 5;
        oddCounter = next % 128;
        String s = rotateChars(Color.blue(0) + 277, true, TextUtils.getCapsMode("", 0, 0) + 6, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 15, "").intern();
        dispatchEvent(s, jsonobject, webview, obj, view);
        int after = evenCounter + 89;
        oddCounter = after % 128;
        if((after % 2 == 0 ? 26 : 32) != 26)
        {
            return;
        }
        try
        {
            int trap = 7 / 0;
            return;
        }
        catch(Throwable t)
        {
            throw t;
        }
    }

    @Override
    public final void onLayoutChanged(JSONObject jsonobject, WebView webview, View view)
    {
        int next = evenCounter + 115;
        oddCounter = next % 128;
        int offset;
        int shift;
        int length;
        // Even sums take the first branch and odd sums the second; because 115 is odd, next is
        // even exactly when evenCounter is odd.
        if((next % 2 == 0 ? 86 : 31) != 31)
        {
            offset = 31697 << (KeyEvent.getMaxKeyCode() >> 4);
            float minVolume = AudioTrack.getMinVolume();
            // AudioTrack.getMinVolume is compared with a bound and reduced to -1, 0 or 1, which
            // then feeds the shift and length.
            shift = 78 >>> (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            float secondVolume = AudioTrack.getMinVolume();
            length = 23 << (secondVolume > 2.0F ? 1 : secondVolume == 2.0F ? 0 : -1);
        } else
        {
            offset = 286 - (KeyEvent.getMaxKeyCode() >> 16);
            float minVolume = AudioTrack.getMinVolume();
            shift = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 6;
            float secondVolume = AudioTrack.getMinVolume();
            length = 11 - (secondVolume > 0.0F ? 1 : secondVolume == 0.0F ? 0 : -1);
        }
        String s = rotateChars(offset, false, shift, length, "").intern();
        dispatchEvent(s, jsonobject, webview, null, view);
        int after = oddCounter + 111;
        evenCounter = after % 128;
    }

    /**
     * Gives private access to the hashCode inherited from ViewEventHandler.
     */
    private int superHashCode()
    {
        return super.hashCode();
    }

    /**
     * Subtracted from every char in rotateChars after the offset is added; it is static and shared
     * by all calls.
     */
    private static int keyOffset = 179;
    // Stepped on every call; evenCounter stays even and oddCounter odd, which decides the branches taken above.
    private static int evenCounter;
    /**
     * oddCounter starts at 1 and evenCounter at 0; each call reads one and writes the other modulo
     * 128.
     */
    private static int oddCounter = 1;
    /**
     * Receives every event through handleEvent.
     */
    private Context2 context;
    /**
     * Passed as the second handleEvent argument on every dispatch.
     */
    private boolean isPlayerEvent;

}
