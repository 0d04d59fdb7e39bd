package com.ironsource.adqualitysdk.sdk.expression;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

// Finds the views of a class under a root view or in an activity's window. A view whose id is in
// the excluded ids, or whose class lies in an excluded package, is passed over with its children.
final class ViewCollector {

    private ViewCollector() {
    }

    static <E extends View> void collect(View root, Class<E> cls, boolean includeRoot, boolean logEnabled,
                                         List<Integer> excludedIds, List<String> excludedPackages, List<E> out) {
        if (isExcluded(root, excludedIds, excludedPackages)) {
            return;
        }
        if (includeRoot && cls.isInstance(root)) {
            if (logEnabled) {
                Logger.log(Logger.TAG, root.toString());
            }
            out.add(cls.cast(root));
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), cls, true, logEnabled, excludedIds, excludedPackages, out);
            }
        }
    }

    static <E extends View> void collect(Activity activity, Class<E> cls, boolean logEnabled,
                                         List<Integer> excludedIds, List<String> excludedPackages, List<E> out) {
        collect(activity.getWindow().getDecorView(), cls, true, logEnabled, excludedIds, excludedPackages, out);
    }

    // Whether the view itself is one to collect: of the class, accepted by the filter (if any),
    // and not excluded.
    static boolean shouldCollect(View view, Class<?> cls, ViewFilter filter,
                                 List<Integer> excludedIds, List<String> excludedPackages) {
        return view != null && cls.isInstance(view) && (filter == null || filter.accepts(view))
                && !isExcluded(view, excludedIds, excludedPackages);
    }

    static Activity findActivity(View view) {
        Context context = view == null ? null : view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static boolean isExcluded(View view, List<Integer> excludedIds, List<String> excludedPackages) {
        if (excludedIds != null && excludedIds.contains(view.getId())) {
            return true;
        }
        if (excludedPackages != null) {
            String name = view.getClass().getName();
            for (String prefix : excludedPackages) {
                if (name.startsWith(prefix)) {
                    return true;
                }
            }
        }
        return false;
    }
}
