package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.adcolony.sdk.AdColonyInterstitialActivity;
import com.adcolony.sdk.AdColonyRewardListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdColonyBridge extends BaseFunctionMap {
    // Rolling counters whose parity drives the guarded branches below.
    private static int cursor;
    private static int cursorNext = 1;
    private static long decodeKeyLong = 8985839959269929688L;

    private static char xorKeyChar = 17608;

    private static int xorKeyInt;

    private static long xorKeyLong;

    public AdColonyBridge(String str) {
        super(str);
    }

    static com.adcolony.sdk.k callResolveAdSession(com.adcolony.sdk.j interstitial) {
        int step = cursor + 5;
        cursorNext = step % 128;
        com.adcolony.sdk.k session = resolveAdSession(interstitial);
        int nextStep = cursorNext + 29;
        cursor = nextStep % 128;
        if ((nextStep % 2 != 0 ? 55 : 44) != 44) {
            try {
                int length = ((Object[]) null).length;
                return session;
            } catch (Throwable e) {
                throw e;
            }
        }
        return session;
    }

    private static void registerRewardListener(AdColonyRewardListener adColonyRewardListener) {
        int step = AdColonyBridge.cursorNext + 29;
        cursor = step % 128;
        com.adcolony.sdk.a.F(adColonyRewardListener);
        int nextStep = AdColonyBridge.cursorNext + 5;
        cursor = nextStep % 128;
    }

    static boolean callIsEnabled(com.adcolony.sdk.l reward) {
        int step = cursorNext + 79;
        cursor = step % 128;
        boolean enabled = isEnabled(reward);
        int nextStep = cursor + 113;
        cursorNext = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 0) {
            try {
                int quotient = 70 / 0;
                return enabled;
            } catch (Throwable e) {
                throw e;
            }
        }
        return enabled;
    }

    private static com.adcolony.sdk.k resolveAdSession(com.adcolony.sdk.j interstitial) {
        int step = cursorNext + 5;
        cursor = step % 128;
        com.adcolony.sdk.k session = interstitial.z();
        int nextStep = cursor + 81;
        cursorNext = nextStep % 128;
        return session;
    }

    static String callGetStringField(com.adcolony.sdk.l reward) {
        int step = cursorNext + 83;
        cursor = step % 128;
        String value = getStringField(reward);
        int nextStep = cursorNext + 9;
        cursor = nextStep % 128;
        return value;
    }

    // Decodes an obfuscated string using a key stream derived from the seed and key.
    private static String decodeStringA(String seed, String key, int keyOffset, char seedMask, String encoded) {
        char[] data = encoded != null ? encoded.toCharArray() : null;
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] seedChars = seed != null ? seed.toCharArray() : null;
        String result;
        synchronized (KeyStreamState.LOCK) {
            char[] state = seedChars.clone();
            char[] carry = keyChars.clone();
            state[0] = (char) (seedMask ^ state[0]);
            carry[2] += (char) keyOffset;
            int length = data.length;
            char[] decoded = new char[length];
            KeyStreamState.INDEX = 0;
            while (KeyStreamState.INDEX < length) {
                int carryIndex = (KeyStreamState.INDEX + 2) % 4;
                int stateIndex = (KeyStreamState.INDEX + 3) % 4;
                char next = KeyStreamState.VALUE = (char) ((state[KeyStreamState.INDEX % 4] * 32718 + carry[carryIndex]) % 65535);
                carry[stateIndex] = (char) ((state[stateIndex] * 32718 + carry[carryIndex]) / 65535);
                state[stateIndex] = next;
                int position = KeyStreamState.INDEX;
                char encodedChar = data[KeyStreamState.INDEX];
                decoded[position] = (char) (state[stateIndex] ^ encodedChar ^ xorKeyLong ^ xorKeyInt ^ xorKeyChar);
                KeyStreamState.INDEX++;
            }
            result = new String(decoded);
        }
        return result;
    }

    static void callRegisterRewardListener(AdColonyRewardListener adColonyRewardListener) {
        int step = cursor + 65;
        cursorNext = step % 128;
        int flag = step % 2 == 0 ? 0 : 1;
        registerRewardListener(adColonyRewardListener);
        if (flag != 1) {
            try {
                int quotient = 79 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = cursorNext + 63;
        cursor = nextStep % 128;
    }

    private static int readIntField(com.adcolony.sdk.l reward) {
        int step = cursor + 1;
        cursorNext = step % 128;
        int flag = step % 2 == 0 ? 1 : 0;
        int value = reward.a();
        if (flag == 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    static Object callGetArgument(List list, Class type) {
        int step = cursorNext + 67;
        cursor = step % 128;
        Object argument = Arguments.get(list, 0, type);
        int nextStep = cursor + 71;
        cursorNext = nextStep % 128;
        return argument;
    }

    private static String getAdIdentifier(com.adcolony.sdk.j interstitial) {
        int step = cursorNext + 119;
        cursor = step % 128;
        int flag = step % 2 != 0 ? 1 : 0;
        String identifier = interstitial.B();
        if (flag != 0) {
            try {
                int quotient = 62 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = cursorNext + 91;
        cursor = nextStep % 128;
        return identifier;
    }

    static void callNotifyAdSession(com.adcolony.sdk.j interstitial, com.adcolony.sdk.k session) {
        int step = cursorNext + 119;
        cursor = step % 128;
        notifyAdSession(interstitial, session);
        int nextStep = cursorNext + 29;
        cursor = nextStep % 128;
    }

    private static Object getSettings() {
        int step = cursor + 47;
        cursorNext = step % 128;
        com.adcolony.sdk.g options;
        int key;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            options = com.adcolony.sdk.a.w();
            key = 63798 - (byte) KeyEvent.getModifierMetaStateMask();
        } else {
            options = com.adcolony.sdk.a.w();
            key = 63798 % (byte) KeyEvent.getModifierMetaStateMask();
        }
        return options.j(decodeStringB("", key).intern());
    }

    private static AdColonyRewardListener getRewardListener() {
        int step = cursorNext + 101;
        cursor = step % 128;
        AdColonyRewardListener listener = com.adcolony.sdk.a.x();
        int nextStep = cursorNext + 105;
        cursor = nextStep % 128;
        if ((nextStep % 2 != 0 ? 78 : 85) != 85) {
            try {
                int length = ((Object[]) null).length;
                return listener;
            } catch (Throwable e) {
                throw e;
            }
        }
        return listener;
    }

    private static String getVersionString() {
        int step = cursorNext + 57;
        cursor = step % 128;
        String version;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            version = com.adcolony.sdk.a.y();
        } else {
            version = com.adcolony.sdk.a.y();
            try {
                ((AdColonyBridge) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = cursorNext + 99;
        cursor = nextStep % 128;
        return version;
    }

    private static String getMessageText(com.adcolony.sdk.l reward) {
        int step = cursor + 45;
        cursorNext = step % 128;
        String text = reward.c();
        int nextStep = cursorNext + 103;
        cursor = nextStep % 128;
        if ((nextStep % 2 != 0 ? 6 : 17) != 6) {
            return text;
        }
        try {
            int length = ((Object[]) null).length;
            return text;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static int resolveAdType(String str) {
        int step = cursor + 1;
        cursorNext = step % 128;
        if ((com.adcolony.sdk.a.z(str).m() ? 0 : 1) != 0) {
            return ISAdQualityAdType.INTERSTITIAL.getValue();
        }
        int value = ISAdQualityAdType.REWARDED_VIDEO.getValue();
        int nextStep = cursorNext + 3;
        cursor = nextStep % 128;
        return value;
    }

    private static String getStringField(com.adcolony.sdk.l reward) {
        int step = cursor + 47;
        cursorNext = step % 128;
        String value = reward.b();
        int nextStep = cursor + 117;
        cursorNext = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 0) {
            return value;
        }
        try {
            int length = ((Object[]) null).length;
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static boolean isEnabled(com.adcolony.sdk.l reward) {
        int step = cursorNext + 67;
        cursor = step % 128;
        boolean enabled = reward.d();
        int nextStep = cursorNext + 99;
        cursor = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
            return enabled;
        }
        try {
            int quotient = 27 / 0;
            return enabled;
        } catch (Throwable e) {
            throw e;
        }
    }

    static int callResolveAdType(String str) {
        int step = cursor + 21;
        cursorNext = step % 128;
        int flag = step % 2 == 0 ? 0 : 1;
        int adType = resolveAdType(str);
        if (flag != 1) {
            try {
                ((AdColonyBridge) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = cursor + 3;
        cursorNext = nextStep % 128;
        return adType;
    }

    static AdColonyRewardListener callGetRewardListener() {
        int step = cursorNext + 87;
        cursor = step % 128;
        AdColonyRewardListener listener = getRewardListener();
        int nextStep = cursorNext + 79;
        cursor = nextStep % 128;
        return listener;
    }

    static String callGetMessageText(com.adcolony.sdk.l reward) {
        int step = cursorNext + 25;
        cursor = step % 128;
        String text = getMessageText(reward);
        int nextStep = cursorNext + 125;
        cursor = nextStep % 128;
        if ((nextStep % 2 != 0 ? 92 : 85) != 85) {
            try {
                int length = ((Object[]) null).length;
                return text;
            } catch (Throwable e) {
                throw e;
            }
        }
        return text;
    }

    static int callReadIntField(com.adcolony.sdk.l reward) {
        int step = cursorNext + 117;
        cursor = step % 128;
        int marker = step % 2 != 0 ? 79 : 35;
        int value = readIntField(reward);
        if (marker == 79) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = cursor + 123;
        cursorNext = nextStep % 128;
        if ((nextStep % 2 == 0 ? 34 : 60) != 34) {
            return value;
        }
        try {
            int length = ((Object[]) null).length;
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    private ListenerDelegate createListenerDelegate(com.adcolony.sdk.k session, EventListener eventListener) {
        ListenerDelegate delegate = new ListenerDelegate(session, eventListener);
        int step = cursorNext + 35;
        cursor = step % 128;
        return delegate;
    }

    static ListenerDelegate callCreateListenerDelegate(AdColonyBridge bridge, com.adcolony.sdk.k session, EventListener eventListener) {
        int step = cursor + 117;
        cursorNext = step % 128;
        ListenerDelegate delegate = bridge.createListenerDelegate(session, eventListener);
        int nextStep = cursorNext + 81;
        cursor = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) != 1) {
            try {
                ((AdColonyBridge) null).superHashCode();
                return delegate;
            } catch (Throwable e) {
                throw e;
            }
        }
        return delegate;
    }

    static String callGetAdIdentifier(com.adcolony.sdk.j interstitial) {
        int step = cursorNext + 101;
        cursor = step % 128;
        String identifier = getAdIdentifier(interstitial);
        int nextStep = cursor + 89;
        cursorNext = nextStep % 128;
        if ((nextStep % 2 == 0 ? 83 : 17) != 83) {
            return identifier;
        }
        try {
            int length = ((Object[]) null).length;
            return identifier;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string by XOR with a position-dependent key.
    private static String decodeStringB(String encoded, int key) {
        char[] data = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (XorState.LOCK) {
            XorState.KEY = key;
            char[] decoded = new char[data.length];
            XorState.INDEX = 0;
            while (XorState.INDEX < data.length) {
                decoded[XorState.INDEX] = (char) (data[XorState.INDEX] ^ XorState.INDEX * XorState.KEY ^ decodeKeyLong);
                XorState.INDEX++;
            }
            result = new String(decoded);
        }
        return result;
    }

    private static void notifyAdSession(com.adcolony.sdk.j interstitial, com.adcolony.sdk.k session) {
        int step = cursorNext + 91;
        cursor = step % 128;
        interstitial.P(session);
        int nextStep = cursor + 17;
        cursorNext = nextStep % 128;
        if ((nextStep % 2 == 0 ? 74 : 23) != 74) {
            return;
        }
        try {
            int quotient = 85 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    static String callGetVersionString() {
        int step = cursorNext + 21;
        cursor = step % 128;
        String version;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            version = getVersionString();
            try {
                int quotient = 79 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            version = getVersionString();
        }
        return version;
    }

    static Object callGetSettings() {
        int step = cursor + 79;
        cursorNext = step % 128;
        Object settings;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            settings = getSettings();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            settings = getSettings();
        }
        int nextStep = cursor + 99;
        cursorNext = nextStep % 128;
        if ((nextStep % 2 == 0 ? 38 : 58) != 58) {
            try {
                int quotient = 99 / 0;
                return settings;
            } catch (Throwable e) {
                throw e;
            }
        }
        return settings;
    }

    @Override
    final Map<String, BaseFunctionMap.FunctionHandler> getFunctions() {
        Map<String, BaseFunctionMap.FunctionHandler> map = new HashMap<>();
        map.put(decodeStringA("", "", 1593476279 - TextUtils.lastIndexOf("", '0'),
                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                "").intern(), new BaseFunctionMap.FunctionHandler() {
            @Override
            public final Object call(List<Object> list, EventListener eventListener) {
                return AdColonyBridge.callResolveAdSession((com.adcolony.sdk.j) list.get(0));
            }
        });
        AdColonyBridge self = this;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        map.put(decodeStringA("", "",
                1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                (char) (TextUtils.getOffsetAfter("", 0) + 31612),
                "")
                .intern(), new BaseFunctionMap.FunctionHandler() {
            @Override
            public final Object call(List<Object> list, EventListener eventListener) {
                return AdColonyBridge.callCreateListenerDelegate(self, (com.adcolony.sdk.k) list.get(0), eventListener);
            }
        });
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        map.put(decodeStringA("", "",
                -384029746 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                (char) TextUtils.indexOf("", "", 0, 0),
                "").intern(), new BaseFunctionMap.FunctionHandler() {
            @Override
            public final Object call(List<Object> list, EventListener eventListener) {
                AdColonyBridge.callNotifyAdSession((com.adcolony.sdk.j) list.get(0), (com.adcolony.sdk.k) list.get(1));
                return null;
            }
        });
        map.put(decodeStringB("",
                (android.os.Process.myPid() >> 22) + 39419).intern(), new BaseFunctionMap.FunctionHandler() {
            @Override
            public final Object call(List<Object> list, EventListener eventListener) {
                return AdColonyBridge.callGetAdIdentifier((com.adcolony.sdk.j) list.get(0));
            }
        });
        int adTypeKey = ExpandableListView.getPackedPositionChild(0L) + 817358370;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        map.put(decodeStringA("", "", adTypeKey,
                (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                "").intern(), new BaseFunctionMap.FunctionHandler() {
            @Override
            public final Object call(List<Object> list, EventListener eventListener) {
                return AdColonyBridge.callResolveAdType((String) list.get(0));
            }
        });
        int rewardListenerKey = (ViewConfiguration.getScrollDefaultDelay() >> 16) - 91721959;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        map.put(decodeStringA("", "", rewardListenerKey,
                (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 37956),
                "")
                .intern(), new BaseFunctionMap.FunctionHandler() {
            @Override
            public final Object call(List<Object> list, EventListener eventListener) {
                return AdColonyBridge.callGetRewardListener();
            }
        });
        int registerKey = android.os.Process.getGidForName("") - 2056160829;
        float complexToFloat = TypedValue.complexToFloat(0);
        map.put(decodeStringA("", "", registerKey,
                (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 25556),
                "")
                .intern(), new BaseFunctionMap.FunctionHandler() {
            @Override
            public final Object call(List<Object> list, EventListener eventListener) {
                AdColonyBridge.callRegisterRewardListener((AdColonyRewardListener) AdColonyBridge.callGetArgument(list, AdColonyRewardListener.class));
                return null;
            }
        });
        map.put(decodeStringA("", "", ViewConfiguration.getScrollBarFadeDuration() >> 16,
                (char) TextUtils.indexOf("", "", 0), "").intern(),
                new BaseFunctionMap.FunctionHandler() {
            @Override
            public final Object call(List<Object> list, EventListener eventListener) {
                return AdColonyBridge.callGetSettings();
            }
        });
        map.put(decodeStringB("",
                Color.argb(0, 0, 0, 0) + 57221).intern(), new BaseFunctionMap.FunctionHandler() {
            @Override
            public final Object call(List<Object> list, EventListener eventListener) {
                return AdColonyBridge.callReadIntField((com.adcolony.sdk.l) list.get(0));
            }
        });
        map.put(decodeStringB("",
                59281 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern(), new BaseFunctionMap.FunctionHandler() {
            @Override
            public final Object call(List<Object> list, EventListener eventListener) {
                return AdColonyBridge.callGetStringField((com.adcolony.sdk.l) list.get(0));
            }
        });
        float maxVolume = AudioTrack.getMaxVolume();
        map.put(decodeStringA("", "",
                -198203693 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                (char) (TextUtils.indexOf("", "") + 62468),
                "").intern(),
                new BaseFunctionMap.FunctionHandler() {
            @Override
            public final Object call(List<Object> list, EventListener eventListener) {
                return AdColonyBridge.callGetMessageText((com.adcolony.sdk.l) list.get(0));
            }
        });
        map.put(decodeStringB("",
                50261 - KeyEvent.keyCodeFromString("")).intern(), new BaseFunctionMap.FunctionHandler() {
            @Override
            public final Object call(List<Object> list, EventListener eventListener) {
                return AdColonyBridge.callIsEnabled((com.adcolony.sdk.l) list.get(0));
            }
        });
        float scrollFrictionAgain = ViewConfiguration.getScrollFriction();
        long elapsedRealtimeAgain = SystemClock.elapsedRealtime();
        map.put(decodeStringA("", "",
                1745796968 - (scrollFrictionAgain > 0.0F ? 1 : scrollFrictionAgain == 0.0F ? 0 : -1),
                (char) (1 - (elapsedRealtimeAgain < 0L ? -1 : elapsedRealtimeAgain == 0L ? 0 : 1)),
                "")
                .intern(), new BaseFunctionMap.FunctionHandler() {
            @Override
            public final Object call(List<Object> list, EventListener eventListener) {
                return AdColonyBridge.callGetVersionString();
            }
        });
        int step = cursor + 99;
        cursorNext = step % 128;
        if ((step % 2 == 0 ? 72 : 2) != 2) {
            try {
                ((AdColonyBridge) null).superHashCode();
                return map;
            } catch (Throwable e) {
                throw e;
            }
        }
        return map;
    }

    @Override
    public final String getVersion() {
        String version = com.adcolony.sdk.a.y();
        if ((TextUtils.isEmpty(version) ? 95 : 8) != 8) {
            int step = cursor + 125;
            cursorNext = step % 128;
            version = decodeStringA("", "", -798836075 - TextUtils.getCapsMode("", 0, 0),
                    (char) Color.alpha(0), "").intern();
            int nextStep = cursorNext + 15;
            cursor = nextStep % 128;
        }
        return version;
    }

    @Override
    public final Class resolveClass(String str) {
        int hashCode = str.hashCode();
        int index = 4;
        int step;
        switch (hashCode) {
            case -2101398755:
                if (str.equals(decodeStringB("",
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 31601).intern())) {
                    int firstStep = cursorNext + 19;
                    cursor = firstStep % 128;
                    index = 3;
                    step = cursor + 117;
                    cursorNext = step % 128;
                    break;
                }
                index = -1;
                break;
            case -1776668871:
                if (str.equals(decodeStringB("",
                        Color.red(0) + 27551).intern())) {
                    int firstStep = cursor + 9;
                    cursorNext = firstStep % 128;
                    index = 12;
                    break;
                }
                index = -1;
                break;
            case -1526488704:
                if (str.equals(decodeStringB("",
                        60372 - TextUtils.lastIndexOf("", '0')).intern())) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case -1525291860:
                if ((str.equals(decodeStringA("", "", Drawable.resolveOpacity(0, 0),
                        (char) (View.getDefaultSize(0, 0) + 62906),
                        "").intern())
                        ? 0 : 1) != 0) {
                    index = -1;
                    break;
                }
                index = 5;
                break;
            case -1455871255:
                if (str.equals(decodeStringA("", "", Color.argb(0, 0, 0, 0),
                        (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                        "")
                        .intern())) {
                    int firstStep = cursorNext + 123;
                    cursor = firstStep % 128;
                    if (firstStep % 2 != 0) {
                        break;
                    }
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case -1072655317:
                if ((str.equals(decodeStringA("", "", ViewConfiguration.getScrollBarSize() >> 8,
                        (char) (42639 - ImageFormat.getBitsPerPixel(0)),
                        "")
                        .intern()) ? 1 : 0) != 1) {
                    index = -1;
                    break;
                }
                index = 13;
                break;
            case -1005530530:
                if (str.equals(decodeStringA("", "", -1682046008 - TextUtils.lastIndexOf("", '0', 0),
                        (char) (ExpandableListView.getPackedPositionChild(0L) + 40189),
                        "")
                        .intern())) {
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case -609160087:
                if (str.equals(decodeStringA("", "", -1 - TextUtils.indexOf("", '0', 0, 0),
                        (char) (AndroidCharacter.getMirror('0') - 48),
                        "").intern())) {
                    step = cursorNext + 63;
                    cursor = step % 128;
                    break;
                }
                index = -1;
                break;
            case -523281731:
                {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if ((!str.equals(decodeStringA("", "",
                            -1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                            (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 34687),
                            "")
                            .intern()) ? 1 : 0) != 1) {
                        int firstStep = cursorNext + 93;
                        cursor = firstStep % 128;
                        index = firstStep % 2 != 0 ? 70 : 7;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 527257360:
                {
                    int key = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1007102166;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if ((str.equals(decodeStringA("", "", key,
                            (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 58100),
                            "")
                            .intern()) ? 79 : 81) != 81) {
                        int firstStep = cursorNext + 57;
                        cursor = firstStep % 128;
                        index = 1;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 769558808:
                {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    float minVolume = AudioTrack.getMinVolume();
                    if (str.equals(decodeStringA("", "",
                            complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1,
                            (char) (27654 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                            "")
                            .intern())) {
                        index = 0;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1016435671:
                if (str.equals(decodeStringA("", "", TextUtils.getOffsetBefore("", 0),
                        (char) (MotionEvent.axisFromString("") + 1),
                        "")
                        .intern())) {
                    index = 9;
                    break;
                }
                index = -1;
                break;
            case 1029487674:
                if (str.equals(decodeStringB("",
                        (byte) KeyEvent.getModifierMetaStateMask() + 52082).intern())) {
                    index = 10;
                    break;
                }
                index = -1;
                break;
            case 2075229947:
                {
                    int key = -1 - TextUtils.lastIndexOf("", '0', 0, 0);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    if (str.equals(decodeStringA("", "", key,
                            (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1),
                            "")
                            .intern())) {
                        index = 11;
                        break;
                    }
                    index = -1;
                    break;
                }
            default:
                index = -1;
                break;
        }
        Class<AdColonyInterstitialActivity> activityClass = null;
        switch (index) {
            case 0:
            case 1:
                activityClass = AdColonyInterstitialActivity.class;
                break;
            case 2:
                return com.adcolony.sdk.j.class;
            case 3:
                return com.adcolony.sdk.a.class;
            case 4:
                return com.adcolony.sdk.n.class;
            case 5:
                return com.adcolony.sdk.l.class;
            case 6:
                return AdColonyRewardListener.class;
            case 7:
                return com.adcolony.sdk.k.class;
            case 8:
                return com.adcolony.sdk.c.class;
            case 9:
                return com.adcolony.sdk.m.class;
            case 10:
                {
                    int caseStep = cursorNext + 83;
                    cursor = caseStep % 128;
                    if (caseStep % 2 != 0) {
                        try {
                            ((AdColonyBridge) null).superHashCode();
                            return com.adcolony.sdk.g.class;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return com.adcolony.sdk.g.class;
                }
            case 11:
                return com.adcolony.sdk.i.class;
            case 12:
                return com.adcolony.sdk.h.class;
            case 13:
                return ListenerDelegate.class;
            default:
                break;
        }
        return activityClass;
    }

    class ListenerDelegate extends com.adcolony.sdk.k implements AdListenerExtension {
        private static char gridSize = '\u0006';
        private static int delegateCursorNext;
        private static int delegateCursor = 1;
        private static char[] grid = {};
        private static long scrambleKey = 3469212151058571982L;
        private AdColonyBridge bridge;
        private com.adcolony.sdk.k delegate;
        private EventListener listener;

        ListenerDelegate(com.adcolony.sdk.k session, EventListener eventListener) {
            super();
            bridge = AdColonyBridge.this;
            delegate = session;
            listener = eventListener;
        }

        private com.adcolony.sdk.k getWrappedSession() {
            int step = delegateCursorNext + 35;
            delegateCursor = step % 128;
            com.adcolony.sdk.k wrapped = delegate;
            int nextStep = delegateCursor + 57;
            delegateCursorNext = nextStep % 128;
            if ((nextStep % 2 != 0 ? 1 : 0) != 0) {
                try {
                    int quotient = 87 / 0;
                    return wrapped;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return wrapped;
        }

        // Decodes an obfuscated string by substituting character pairs through a character grid.
        private static String decodeStringC(byte shift, String encoded, int length) {
            char[] data = encoded != null ? encoded.toCharArray() : null;
            String result;
            synchronized (CharState.LOCK) {
                char[] table = grid;
                char size = gridSize;
                char[] decoded = new char[length];
                if (length % 2 != 0) {
                    length--;
                    decoded[length] = (char) (data[length] - shift);
                }
                if (length > 1) {
                    CharState.INDEX = 0;
                    while (CharState.INDEX < length) {
                        CharState.PAIR_A = data[CharState.INDEX];
                        CharState.PAIR_B = data[CharState.INDEX + 1];
                        if (CharState.PAIR_A == CharState.PAIR_B) {
                            decoded[CharState.INDEX] = (char) (CharState.PAIR_A - shift);
                            decoded[CharState.INDEX + 1] = (char) (CharState.PAIR_B - shift);
                        } else {
                            CharState.ROW_A = CharState.PAIR_A / size;
                            CharState.COL_A = CharState.PAIR_A % size;
                            CharState.ROW_B = CharState.PAIR_B / size;
                            CharState.COL_B = CharState.PAIR_B % size;
                            if (CharState.COL_A == CharState.COL_B) {
                                CharState.ROW_A = (CharState.ROW_A + size - 1) % size;
                                CharState.ROW_B = (CharState.ROW_B + size - 1) % size;
                                int first = CharState.ROW_A * size + CharState.COL_A;
                                int second = CharState.ROW_B * size + CharState.COL_B;
                                decoded[CharState.INDEX] = table[first];
                                decoded[CharState.INDEX + 1] = table[second];
                            } else if (CharState.ROW_A == CharState.ROW_B) {
                                CharState.COL_A = (CharState.COL_A + size - 1) % size;
                                CharState.COL_B = (CharState.COL_B + size - 1) % size;
                                int first = CharState.ROW_A * size + CharState.COL_A;
                                int second = CharState.ROW_B * size + CharState.COL_B;
                                decoded[CharState.INDEX] = table[first];
                                decoded[CharState.INDEX + 1] = table[second];
                            } else {
                                int first = CharState.ROW_A * size + CharState.COL_B;
                                int second = CharState.ROW_B * size + CharState.COL_A;
                                decoded[CharState.INDEX] = table[first];
                                decoded[CharState.INDEX + 1] = table[second];
                            }
                        }
                        CharState.INDEX += 2;
                    }
                }
                result = new String(decoded);
            }
            return result;
        }

        // Decodes an obfuscated string; the first four scrambled chars act as the key block.
        private static String decodeStringD(String encoded, int key) {
            char[] data = encoded != null ? encoded.toCharArray() : null;
            String result;
            synchronized (Scrambler.LOCK) {
                char[] scrambled = Scrambler.scramble(scrambleKey, data, key);
                Scrambler.INDEX = 4;
                while (Scrambler.INDEX < scrambled.length) {
                    Scrambler.SHIFT = Scrambler.INDEX - 4;
                    scrambled[Scrambler.INDEX] = (char) (scrambled[Scrambler.INDEX] ^ scrambled[Scrambler.INDEX % 4] ^ Scrambler.SHIFT * scrambleKey);
                    Scrambler.INDEX++;
                }
                result = new String(scrambled, 4, scrambled.length - 4);
            }
            return result;
        }

        @Override
        public void onAudioStarted(com.adcolony.sdk.j interstitial) {
            int step = delegateCursorNext + 31;
            delegateCursor = step % 128;
            bridge.dispatchEvent(this, listener,
                    decodeStringC((byte) (Color.red(0) + 11),
                    "",
                    TextUtils.indexOf("", "", 0, 0) + 43).intern(), interstitial);
            if ((delegate != null ? 1 : 0) != 0) {
                delegate.onAudioStarted(interstitial);
                int nextStep = delegateCursor + 7;
                delegateCursorNext = nextStep % 128;
            }
        }

        @Override
        public void onAudioStopped(com.adcolony.sdk.j interstitial) {
            int step = delegateCursor + 121;
            delegateCursorNext = step % 128;
            int parity = step % 2;
            if (parity != 0) {
                BaseFunctionMap target = bridge;
                EventListener eventListener = listener;
                String name = decodeStringD("",
                        android.os.Process.myTid() << 81).intern();
                Object[] args = new Object[1];
                args[1] = interstitial;
                target.dispatchEvent(this, eventListener, name, args);
                if ((delegate != null ? 72 : 97) != 72) {
                    return;
                }
            } else {
                bridge.dispatchEvent(this, listener,
                        decodeStringD("",
                        android.os.Process.myTid() >> 22).intern(), interstitial);
                if ((delegate == null ? 0 : 1) == 0) {
                    return;
                }
            }
            int nextStep = delegateCursor + 105;
            delegateCursorNext = nextStep % 128;
            delegate.onAudioStopped(interstitial);
        }

        @Override
        public void onClicked(com.adcolony.sdk.j interstitial) {
            bridge.dispatchEvent(this, listener,
                    decodeStringD("",
                    ExpandableListView.getPackedPositionChild(0L) + 1).intern(), interstitial);
            if ((delegate != null ? 1 : 0) == 1) {
                delegate.onClicked(interstitial);
                int step = delegateCursorNext + 33;
                delegateCursor = step % 128;
            }
            int nextStep = delegateCursorNext + 9;
            delegateCursor = nextStep % 128;
        }

        @Override
        public void onClosed(com.adcolony.sdk.j interstitial) {
            int step = delegateCursor + 61;
            delegateCursorNext = step % 128;
            bridge.dispatchEvent(this, listener,
                    decodeStringC((byte) ((ViewConfiguration.getScrollBarSize() >> 8) + 81),
                    "",
                    (android.os.Process.myPid() >> 22) + 37).intern(), interstitial);
            if ((delegate == null ? 0 : 1) != 0) {
                int nextStep = delegateCursor + 35;
                delegateCursorNext = nextStep % 128;
                if ((nextStep % 2 != 0 ? 12 : 57) != 57) {
                    delegate.onClosed(interstitial);
                    try {
                        int quotient = 87 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    delegate.onClosed(interstitial);
                }
            }
        }

        @Override
        public void onExpiring(com.adcolony.sdk.j interstitial) {
            int step = delegateCursor + 3;
            delegateCursorNext = step % 128;
            bridge.dispatchEvent(this, listener,
                    decodeStringC((byte) (TextUtils.indexOf("", "") + 116),
                    "",
                    39 - (ViewConfiguration.getTouchSlop() >> 8)).intern(), interstitial);
            if ((delegate == null ? 0 : 1) != 0) {
                delegate.onExpiring(interstitial);
                int nextStep = delegateCursor + 97;
                delegateCursorNext = nextStep % 128;
            }
        }

        @Override
        public void onIAPEvent(com.adcolony.sdk.j interstitial, String str, int i) {
            bridge.dispatchEvent(this, listener,
                    decodeStringD("",
                    Color.green(0)).intern(), interstitial, str, i);
            if ((delegate == null ? 1 : 0) == 0) {
                int step = delegateCursor + 39;
                delegateCursorNext = step % 128;
                if (step % 2 != 0) {
                    delegate.onIAPEvent(interstitial, str, i);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    delegate.onIAPEvent(interstitial, str, i);
                }
            }
            int nextStep = delegateCursorNext + 95;
            delegateCursor = nextStep % 128;
            if ((nextStep % 2 == 0 ? 28 : 44) != 44) {
                try {
                    ((ListenerDelegate) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onLeftApplication(com.adcolony.sdk.j interstitial) {
            int step = delegateCursorNext + 47;
            delegateCursor = step % 128;
            bridge.dispatchEvent(this, listener,
                    decodeStringD("",
                    ViewConfiguration.getKeyRepeatTimeout() >> 16).intern(), interstitial);
            if ((delegate != null ? 18 : 55) != 55) {
                delegate.onLeftApplication(interstitial);
                int nextStep = delegateCursor + 19;
                delegateCursorNext = nextStep % 128;
            }
            int lastStep = delegateCursor + 3;
            delegateCursorNext = lastStep % 128;
        }

        @Override
        public void onOpened(com.adcolony.sdk.j interstitial) {
            bridge.dispatchEvent(this, listener,
                    decodeStringC((byte) (TextUtils.indexOf("", "") + 5),
                    "",
                    View.resolveSize(0, 0) + 37).intern(), interstitial);
            if ((delegate != null ? 1 : 0) == 1) {
                int step = delegateCursor + 51;
                delegateCursorNext = step % 128;
                delegate.onOpened(interstitial);
                int nextStep = delegateCursor + 73;
                delegateCursorNext = nextStep % 128;
            }
        }

        @Override
        public void onRequestFilled(com.adcolony.sdk.j interstitial) {
            int step = delegateCursorNext + 41;
            delegateCursor = step % 128;
            int parity = step % 2;
            if (parity == 0) {
                bridge.dispatchEvent(this, listener,
                        decodeStringC((byte) (4 - ExpandableListView.getPackedPositionGroup(1L)),
                        "",
                        1 / (ViewConfiguration.getLongPressTimeout() >> 67)).intern(), interstitial);
                if (delegate == null) {
                    return;
                }
            } else {
                bridge.dispatchEvent(this, listener,
                        decodeStringC((byte) (3 - ExpandableListView.getPackedPositionGroup(0L)),
                        "",
                        44 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern(), interstitial);
                if ((delegate == null ? 1 : 0) != 0) {
                    return;
                }
            }
            delegate.onRequestFilled(interstitial);
            int nextStep = delegateCursorNext + 35;
            delegateCursor = nextStep % 128;
        }

        @Override
        public void onRequestNotFilled(com.adcolony.sdk.n zone) {
            bridge.dispatchEvent(this, listener,
                    decodeStringD("",
                    MotionEvent.axisFromString("") + 1).intern(), zone);
            if ((delegate != null ? 7 : 91) != 91) {
                int step = delegateCursorNext + 7;
                delegateCursor = step % 128;
                delegate.onRequestNotFilled(zone);
                int nextStep = delegateCursor + 105;
                delegateCursorNext = nextStep % 128;
            }
        }

        @Override
        public final Object getSession() {
            int step = delegateCursor + 79;
            delegateCursorNext = step % 128;
            com.adcolony.sdk.k wrappedSession = getWrappedSession();
            int nextStep = delegateCursorNext + 19;
            delegateCursor = nextStep % 128;
            if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
                return wrappedSession;
            }
            try {
                ((ListenerDelegate) null).superHashCode();
                return wrappedSession;
            } catch (Throwable e) {
                throw e;
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
