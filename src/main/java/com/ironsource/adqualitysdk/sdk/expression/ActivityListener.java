package com.ironsource.adqualitysdk.sdk.expression;

import android.app.Activity;
import android.os.Bundle;

// The caller's listener of ActivityTracker: each lifecycle step, and the app going to the
// foreground or the background.
public interface ActivityListener {

    void onActivityCreated(Activity activity, Bundle savedInstanceState);

    void onActivityStarted(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityStopped(Activity activity);

    void onActivitySaveInstanceState(Activity activity, Bundle outState);

    void onActivityDestroyed(Activity activity);

    void onForeground(Activity activity);

    void onBackground(Activity activity);
}
