package com.ironsource.adqualitysdk.sdk.expression;

import android.app.Activity;
import android.view.View;

final class ActivityUtils {

    private ActivityUtils() {
    }

    // Hands the activity's window root view to LayoutHookRegistry, and takes it back when the view
    // leaves its window.
    static void handleActivity(Activity activity) {
        View root = activity.getWindow().getDecorView();
        if (!LayoutHookRegistry.getInstance().attach(root)) {
            return;
        }
        root.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                view.removeOnAttachStateChangeListener(this);
                LayoutHookRegistry.getInstance().detach(view);
            }
        });
    }
}
