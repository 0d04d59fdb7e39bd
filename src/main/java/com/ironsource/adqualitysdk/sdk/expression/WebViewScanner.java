package com.ironsource.adqualitysdk.sdk.expression;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.json.JSONObject;

public final class WebViewScanner extends ScannerBase {
    private static int[] keys = {};
    private final Map<WebView, JsBridge> bridgesByView = new WeakHashMap();
    ScanConfig config = new ScanConfig();
    private ViewFilter viewFilter;
    private View.OnLayoutChangeListener layoutListener;
    private final Map<View, View.OnLayoutChangeListener> listenersByView = new WeakHashMap();
    private final Map<View, WebViewScanner> ownerByView = new WeakHashMap();
    final List<View> collected = new ArrayList<>();
    private ViewAttachListener viewHook;
    Class webViewClass;

    public final class ScanConfig {
        private static char gridSize = '\u0006';
        private static char[] grid = {};
        private static int[] configKeys = {};
        private boolean autoScan;
        private List<String> excludedActivities = new ArrayList();
        private boolean forceRescan;
        private String webViewClassName;
        private boolean skipOnCreate;
        boolean logEnabled;
        private boolean onceOnly;
        List<String> excludedPackages = new ArrayList();
        private boolean postToMain;
        boolean lazyLoad;
        private String packagePrefix;
        private List<String> viewPackages = new ArrayList();
        private String script;
        private String separator;
        List<Integer> excludedIds = new ArrayList();
        private boolean waitForLoad;

        public ScanConfig() {
        }

        private ScanConfig setLazyLoad(boolean value) {
            this.lazyLoad = value;
            return this;
        }

        private ScanConfig setSkipOnCreate(boolean value) {
            this.skipOnCreate = value;
            return this;
        }

        private ScanConfig setExcludedActivities(List<String> list) {
            if (list != null) {
                this.excludedActivities = list;
            }
            return this;
        }

        private ScanConfig setSeparator(String str) {
            this.separator = str;
            return this;
        }

        private ScanConfig setWaitForLoad(boolean value) {
            this.waitForLoad = value;
            return this;
        }

        private ScanConfig setLogEnabled(boolean value) {
            this.logEnabled = value;
            return this;
        }

        private ScanConfig setOnceOnly(boolean value) {
            this.onceOnly = value;
            return this;
        }

        private ScanConfig setWebViewClassName(String str) {
            this.webViewClassName = str;
            return this;
        }

        private ScanConfig setExcludedPackages(List<String> list) {
            if (list != null) {
                this.excludedPackages = list;
            }
            return this;
        }

        private ScanConfig setAutoScan(boolean value) {
            this.autoScan = value;
            return this;
        }

        private ScanConfig setPostToMain(boolean value) {
            this.postToMain = value;
            return this;
        }

        private ScanConfig setForceRescan(boolean value) {
            this.forceRescan = value;
            return this;
        }

        private ScanConfig setExcludedIds(List<Integer> list) {
            if (list != null) {
                this.excludedIds = list;
            }
            return this;
        }

        private ScanConfig setViewPackages(List<String> list) {
            if (list != null) {
                this.viewPackages = list;
            }
            return this;
        }

        private ScanConfig setPackagePrefix(String str) {
            this.packagePrefix = str;
            return this;
        }

        private ScanConfig setScript(String str) {
            this.script = str;
            return this;
        }

        // Decodes an obfuscated string literal with the digraph grid.
        private static String decodeChars(byte shift, String data, int length) {
            char[] chars = data != null ? data.toCharArray() : null;
            String result;
            synchronized (GridCipher.lock) {
                char[] table = grid;
                char size = gridSize;
                char[] out = new char[length];
                if (length % 2 != 0) {
                    length--;
                    out[length] = (char) (chars[length] - shift);
                }
                if (length > 1) {
                    GridCipher.index = 0;
                    while (GridCipher.index < length) {
                        GridCipher.first = chars[GridCipher.index];
                        GridCipher.second = chars[GridCipher.index + 1];
                        if (GridCipher.first == GridCipher.second) {
                            out[GridCipher.index] = (char) (GridCipher.first - shift);
                            out[GridCipher.index + 1] = (char) (GridCipher.second - shift);
                        } else {
                            GridCipher.firstRow = GridCipher.first / size;
                            GridCipher.firstColumn = GridCipher.first % size;
                            GridCipher.secondRow = GridCipher.second / size;
                            GridCipher.secondColumn = GridCipher.second % size;
                            if (GridCipher.firstColumn == GridCipher.secondColumn) {
                                GridCipher.firstRow = (GridCipher.firstRow + size - 1) % size;
                                GridCipher.secondRow = (GridCipher.secondRow + size - 1) % size;
                                int firstPosition = GridCipher.firstRow * size + GridCipher.firstColumn;
                                int secondPosition = GridCipher.secondRow * size + GridCipher.secondColumn;
                                out[GridCipher.index] = table[firstPosition];
                                out[GridCipher.index + 1] = table[secondPosition];
                            } else if (GridCipher.firstRow == GridCipher.secondRow) {
                                GridCipher.firstColumn = (GridCipher.firstColumn + size - 1) % size;
                                GridCipher.secondColumn = (GridCipher.secondColumn + size - 1) % size;
                                int firstPosition = GridCipher.firstRow * size + GridCipher.firstColumn;
                                int secondPosition = GridCipher.secondRow * size + GridCipher.secondColumn;
                                out[GridCipher.index] = table[firstPosition];
                                out[GridCipher.index + 1] = table[secondPosition];
                            } else {
                                int firstPosition = GridCipher.firstRow * size + GridCipher.secondColumn;
                                int secondPosition = GridCipher.secondRow * size + GridCipher.firstColumn;
                                out[GridCipher.index] = table[firstPosition];
                                out[GridCipher.index + 1] = table[secondPosition];
                            }
                        }
                        GridCipher.index += 2;
                    }
                }
                result = new String(out);
            }
            return result;
        }

        // Decodes an obfuscated string literal with the block cipher.
        private static String decodeInts(int[] data, int length) {
            String result;
            synchronized (BlockCipher.lock) {
                char[] block = new char[4];
                char[] out = new char[data.length << 1];
                int[] key = configKeys.clone();
                BlockCipher.index = 0;
                while (BlockCipher.index < data.length) {
                    block[0] = (char) (data[BlockCipher.index] >> 16);
                    block[1] = (char) data[BlockCipher.index];
                    block[2] = (char) (data[BlockCipher.index + 1] >> 16);
                    block[3] = (char) data[BlockCipher.index + 1];
                    BlockCipher.left = (block[0] << 16) + block[1];
                    BlockCipher.right = (block[2] << 16) + block[3];
                    BlockCipher.schedule(key);
                    for (int round = 0; round < 16; round++) {
                        BlockCipher.right = BlockCipher.round(BlockCipher.left ^= key[round]) ^ BlockCipher.right;
                        int swap = BlockCipher.left;
                        BlockCipher.left = BlockCipher.right;
                        BlockCipher.right = swap;
                    }
                    int swap = BlockCipher.left;
                    BlockCipher.left = BlockCipher.right;
                    BlockCipher.right = swap;
                    BlockCipher.right = swap ^ key[16];
                    BlockCipher.left ^= key[17];
                    block[0] = (char) (BlockCipher.left >>> 16);
                    block[1] = (char) BlockCipher.left;
                    block[2] = (char) (BlockCipher.right >>> 16);
                    block[3] = (char) BlockCipher.right;
                    BlockCipher.schedule(key);
                    out[BlockCipher.index << 1] = block[0];
                    out[(BlockCipher.index << 1) + 1] = block[1];
                    out[(BlockCipher.index << 1) + 2] = block[2];
                    out[(BlockCipher.index << 1) + 3] = block[3];
                    BlockCipher.index += 2;
                }
                result = new String(out, 0, length);
            }
            return result;
        }

        public ScanConfig(JSONObject jSONObject) {
            setWebViewClassName(jSONObject.optString(decodeChars((byte) (TextUtils.lastIndexOf("", '0') + 72), "", ExpandableListView.getPackedPositionChild(0L) + 16).intern()));
            setPackagePrefix(jSONObject.optString(decodeChars((byte) (102 - ImageFormat.getBitsPerPixel(0)), "", ImageFormat.getBitsPerPixel(0) + 14).intern()));
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            setScript(jSONObject.optString(decodeChars((byte) (62 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)), "", android.os.Process.getGidForName("") + 11).intern()));
            setOnceOnly(jSONObject.optBoolean(decodeChars((byte) (104 - (ViewConfiguration.getFadingEdgeLength() >> 16)), "", 16 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern()));
            jSONObject.optBoolean(decodeInts(new int[]{}, 18 - ExpandableListView.getPackedPositionType(0L)).intern());
            int[] data = {};
            float minVolume = AudioTrack.getMinVolume();
            setSeparator(jSONObject.optString(decodeInts(data, 9 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern()));
            setWaitForLoad(jSONObject.optBoolean(decodeChars((byte) (Color.green(0) + 34), "", 9 - TextUtils.lastIndexOf("", '0', 0, 0)).intern()));
            setPostToMain(jSONObject.optBoolean(decodeChars((byte) (Color.red(0) + 57), "", TextUtils.getCapsMode("", 0, 0) + 18).intern()));
            setLogEnabled(jSONObject.optBoolean(decodeInts(new int[]{}, 8 - TextUtils.lastIndexOf("", '0', 0)).intern()));
            setAutoScan(jSONObject.optBoolean(decodeChars((byte) ((byte) KeyEvent.getModifierMetaStateMask() + 12), "", (ViewConfiguration.getPressedStateDuration() >> 16) + 13).intern(), true));
            setForceRescan(jSONObject.optBoolean(decodeInts(new int[]{}, (ViewConfiguration.getWindowTouchSlop() >> 8) + 10).intern()));
            float length = PointF.length(0.0F, 0.0F);
            setSkipOnCreate(jSONObject.optBoolean(decodeChars((byte) (43 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)), "", TextUtils.getOffsetBefore("", 0) + 27).intern()));
            setLazyLoad(jSONObject.optBoolean(decodeInts(new int[]{}, 23 - TextUtils.indexOf("", '0')).intern(), true));
            setExcludedIds(JsonUtils.toList(jSONObject.optJSONArray(decodeChars((byte) (91 - TextUtils.indexOf("", '0')), "", (ViewConfiguration.getEdgeSlop() >> 16) + 7).intern())));
            setExcludedActivities(JsonUtils.toList(jSONObject.optJSONArray(decodeChars((byte) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 23), "", TextUtils.getCapsMode("", 0, 0) + 18).intern())));
            setExcludedPackages(JsonUtils.toList(jSONObject.optJSONArray(decodeInts(new int[]{}, 13 - KeyEvent.normalizeMetaState(0)).intern())));
            setViewPackages(JsonUtils.toList(jSONObject.optJSONArray(decodeChars((byte) (TextUtils.indexOf("", "", 0) + 44), "", Color.argb(0, 0, 0, 0) + 13).intern())));
        }
    }

    private static boolean matchesPackage(View view, List<String> list) {
        if (list == null || list.isEmpty()) {
            return true;
        }
        String name = view.getClass().getPackage().getName();
        for (String prefix : list) {
            String shortened = shortenPrefix(prefix);
            if (!TextUtils.isEmpty(shortened) && name.startsWith(shortened)) {
                return true;
            }
        }
        return false;
    }

    private static String shortenPrefix(String str) {
        if (!TextUtils.isEmpty(str)) {
            List parts = Arrays.asList(str.split(decodeString(new int[]{}, 3 - TextUtils.indexOf("", "", 0, 0)).intern()));
            if (parts.size() <= 3) {
                return str;
            }
            return TextUtils.join(decodeString(new int[]{}, 1 - View.resolveSizeAndState(0, 0, 0)).intern(), parts.subList(0, 3));
        }
        return null;
    }

    // Decodes an obfuscated string literal with the block cipher.
    private static String decodeString(int[] data, int length) {
        String result;
        synchronized (BlockCipher.lock) {
            char[] block = new char[4];
            char[] out = new char[data.length << 1];
            int[] key = keys.clone();
            BlockCipher.index = 0;
            while (BlockCipher.index < data.length) {
                block[0] = (char) (data[BlockCipher.index] >> 16);
                block[1] = (char) data[BlockCipher.index];
                block[2] = (char) (data[BlockCipher.index + 1] >> 16);
                block[3] = (char) data[BlockCipher.index + 1];
                BlockCipher.left = (block[0] << 16) + block[1];
                BlockCipher.right = (block[2] << 16) + block[3];
                BlockCipher.schedule(key);
                for (int round = 0; round < 16; round++) {
                    BlockCipher.right = BlockCipher.round(BlockCipher.left ^= key[round]) ^ BlockCipher.right;
                    int swap = BlockCipher.left;
                    BlockCipher.left = BlockCipher.right;
                    BlockCipher.right = swap;
                }
                int swap = BlockCipher.left;
                BlockCipher.left = BlockCipher.right;
                BlockCipher.right = swap;
                BlockCipher.right = swap ^ key[16];
                BlockCipher.left ^= key[17];
                block[0] = (char) (BlockCipher.left >>> 16);
                block[1] = (char) BlockCipher.left;
                block[2] = (char) (BlockCipher.right >>> 16);
                block[3] = (char) BlockCipher.right;
                BlockCipher.schedule(key);
                out[BlockCipher.index << 1] = block[0];
                out[(BlockCipher.index << 1) + 1] = block[1];
                out[(BlockCipher.index << 1) + 2] = block[2];
                out[(BlockCipher.index << 1) + 3] = block[3];
                BlockCipher.index += 2;
            }
            result = new String(out, 0, length);
        }
        return result;
    }

    WebViewScanner(JSONObject jSONObject, ViewFilter viewFilter) {
        configure(jSONObject, viewFilter);
        setupListeners();
    }

    private Owner<WebView, Activity> createCallback() {
        WebViewScanner scanner = this;
        return new Dispatch.Listener() {
            @Override
            public final void onCreate(JSONObject jSONObject, Object webView, Object activity) {
                scanner.onCreate(jSONObject, (WebView) webView, (Activity) activity);
            }

            @Override
            public final void onStart(JSONObject jSONObject, Object webView, Object activity) {
                scanner.onStart(jSONObject, (WebView) webView, (Activity) activity);
            }

            @Override
            public final void onResume(JSONObject jSONObject, Object webView, Object activity) {
                scanner.onResume(jSONObject, (WebView) webView, (Activity) activity);
            }

            @Override
            public final void onPause(JSONObject jSONObject, Object webView, Object activity) {
                scanner.onPause(jSONObject, (WebView) webView, (Activity) activity);
            }

            @Override
            public final void onStop(JSONObject jSONObject, Object webView, Object activity) {
                scanner.onStop(jSONObject, (WebView) webView, (Activity) activity);
            }

            @Override
            public final void onCreate(JSONObject jSONObject, Object webView, Object obj, Object activity) {
                scanner.onCreate(jSONObject, (WebView) webView, obj, (Activity) activity);
            }

            @Override
            public final void onPause(JSONObject jSONObject, Object webView, Object obj, Object activity) {
                scanner.onPause(jSONObject, (WebView) webView, obj, (Activity) activity);
            }

            @Override
            public final void onStop(JSONObject jSONObject, Object webView, Object obj, Object activity) {
                scanner.onStop(jSONObject, (WebView) webView, obj, (Activity) activity);
            }
        };
    }

    public final void scheduleScan(View view) {
        try {
            if (this.webViewClass == null) {
                this.webViewClass = Class.forName(this.config.webViewClassName);
            }
            Activity currentActivity = ActivityTracker.getInstance().getCurrentActivity();
            if (currentActivity == null) {
                return;
            }
            if (!this.config.excludedActivities.isEmpty()) {
                Activity viewActivity = ViewCollector.findActivity(view);
                if (viewActivity != null && this.config.excludedActivities.contains(viewActivity.getClass().getName())) {
                    return;
                }
            }
            TaskRunner.post(new ScanTask(this, currentActivity, view));
        } catch (Throwable error) {
            Logger.log(decodeString(new int[]{}, 62 - AndroidCharacter.getMirror('0')).intern(), decodeString(new int[]{}, 20 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern() + this.config.webViewClassName + decodeString(new int[]{}, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 3).intern() + error.getLocalizedMessage());
        }
    }

    private boolean shouldScan(View view) {
        return this.viewFilter == null || (matchesPackage(view, this.config.viewPackages) && this.viewFilter.accepts(view));
    }

    private void setupListeners() {
        WebViewScanner scanner = this;
        this.layoutListener = new View.OnLayoutChangeListener() {
            private static int offset = 194;
            private static boolean useChars = true;
            private static boolean useBytes = true;
            private static char[] table = {};

            // Decodes an obfuscated string literal with the substitution table.
            private static String decode(int[] ints, String chars, int shift, String bytes) {
                byte[] byteData = bytes != null ? bytes.getBytes(Charset.forName("")) : null;
                char[] charData = chars != null ? chars.toCharArray() : null;
                String result;
                synchronized (TableCipher.lock) {
                    char[] tableChars = table;
                    int base = offset;
                    if (useBytes) {
                        char[] out = new char[TableCipher.length = byteData.length];
                        TableCipher.index = 0;
                        while (TableCipher.index < TableCipher.length) {
                            out[TableCipher.index] = (char) (tableChars[byteData[TableCipher.length - 1 - TableCipher.index] + shift] - base);
                            TableCipher.index++;
                        }
                        return new String(out);
                    }
                    if (useChars) {
                        char[] out = new char[TableCipher.length = charData.length];
                        TableCipher.index = 0;
                        while (TableCipher.index < TableCipher.length) {
                            out[TableCipher.index] = (char) (tableChars[charData[TableCipher.length - 1 - TableCipher.index] - shift] - base);
                            TableCipher.index++;
                        }
                        return new String(out);
                    }
                    char[] out = new char[TableCipher.length = ints.length];
                    TableCipher.index = 0;
                    while (TableCipher.index < TableCipher.length) {
                        out[TableCipher.index] = (char) (tableChars[ints[TableCipher.length - 1 - TableCipher.index] - shift] - base);
                        TableCipher.index++;
                    }
                    result = new String(out);
                }
                return result;
            }

            @Override
            public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                try {
                    scanner.scheduleScan(view);
                } catch (Throwable error) {
                    ErrorReporter.reportError(decode(null, null, 127 - (android.os.Process.getThreadPriority(0) + 20 >> 6), "").intern(), decode(null, null, 127 - (ViewConfiguration.getPressedStateDuration() >> 16), "").intern(), error, false);
                }
            }
        };
        this.viewHook = new ViewAttachListener() {
            @Override
            public final void onAttach(View view) {
                view.addOnLayoutChangeListener(scanner.layoutListener);
                scanner.listenersByView.put(view, scanner.layoutListener);
            }

            @Override
            public final void onDetach(View view) {
                view.removeOnLayoutChangeListener(scanner.layoutListener);
                scanner.listenersByView.remove(view);
            }
        };
        LayoutHookRegistry.getInstance().add(this.viewHook);
    }

    final void release() {
        scheduleScan(null);
        LayoutHookRegistry.getInstance().remove(this.viewHook);
        Set<View> views = new HashSet<>(this.listenersByView.keySet());
        this.listenersByView.clear();
        for (View view : views) {
            view.removeOnLayoutChangeListener(this.layoutListener);
        }
    }

    final void configure(JSONObject jSONObject, ViewFilter viewFilter) {
        this.config = new ScanConfig(jSONObject);
        this.viewFilter = viewFilter;
    }

    private void scanView(View view, ScanConfig scanConfig) {
        if (shouldScan(view)) {
            if (scanConfig.waitForLoad) {
                if (this.ownerByView.get(view) == null) {
                    this.ownerByView.put(view, this);
                    onResume(new JSONObject(), view, null);
                } else if (scanConfig.postToMain) {
                    onResume(new JSONObject(), view, null);
                }
                return;
            }
            List<WebView> arrayList = new ArrayList<>();
            ViewCollector.collect(view, WebView.class, false, scanConfig.logEnabled, scanConfig.excludedIds, scanConfig.excludedPackages, arrayList);
            if (view instanceof WebView) {
                arrayList.add((WebView) view);
            }
            for (WebView webView : arrayList) {
                if (this.ownerByView.get(webView) == null && webView.getClass().getName().startsWith(scanConfig.packagePrefix)) {
                    JsBridge jsBridge = new JsBridge();
                    this.bridgesByView.put(webView, jsBridge);
                    jsBridge.init(scanConfig.script, (TextUtils.isEmpty(scanConfig.separator) ? null : Arrays.asList(scanConfig.separator.split(decodeString(new int[]{}, 1 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern()))), scanConfig.autoScan, scanConfig.skipOnCreate, scanConfig.onceOnly, scanConfig.forceRescan);
                    jsBridge.setListener(createCallback());
                    jsBridge.attach(webView);
                    jsBridge.setTag(Integer.toHexString(webView.hashCode()));
                    this.ownerByView.put(webView, this);
                }
            }
        }
    }

    final void processViews(List<View> list) {
        int i = 0;
        while (i < list.size()) {
            scanView(list.get(i), this.config);
            i++;
        }
    }

    private static String blankValue() {
        return null;
    }

    @Override
    protected final String describe(Object obj) {
        return blankValue();
    }

    static <E extends View> void collectViews(Activity activity, View view, Class<E> cls, boolean logEnabled, List<Integer> list, List<String> list2, List<E> list3) {
        if (view != null) {
            ViewCollector.collect(view, cls, false, logEnabled, list, list2, list3);
        } else {
            ViewCollector.collect(activity, cls, logEnabled, list, list2, list3);
        }
    }
}
