package com.ironsource.adqualitysdk.sdk.expression;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

// Keeps the activities' root views and the listeners that hear of them: each root view goes to
// each listener once, a listener added later hears of the roots already there.
final class LayoutHookRegistry {
    private static final LayoutHookRegistry INSTANCE = new LayoutHookRegistry();
    private final List<ViewAttachListener> listeners = new ArrayList<>();
    private final Set<View> roots = Collections.newSetFromMap(new WeakHashMap<>());

    static LayoutHookRegistry getInstance() {
        return INSTANCE;
    }

    void add(ViewAttachListener listener) {
        List<View> known;
        synchronized (this) {
            listeners.add(listener);
            known = new ArrayList<>(roots);
        }
        for (View root : known) {
            listener.onAttach(root);
        }
    }

    synchronized void remove(ViewAttachListener listener) {
        listeners.remove(listener);
    }

    // False when the root was handed on before.
    boolean attach(View root) {
        List<ViewAttachListener> current;
        synchronized (this) {
            if (!roots.add(root)) {
                return false;
            }
            current = new ArrayList<>(listeners);
        }
        for (ViewAttachListener listener : current) {
            listener.onAttach(root);
        }
        return true;
    }

    void detach(View root) {
        List<ViewAttachListener> current;
        synchronized (this) {
            if (!roots.remove(root)) {
                return;
            }
            current = new ArrayList<>(listeners);
        }
        for (ViewAttachListener listener : current) {
            listener.onDetach(root);
        }
    }
}
