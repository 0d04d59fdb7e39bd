package com.ironsource.adqualitysdk.sdk.expression;

import android.view.View;

// Says whether a view is to be scanned.
interface ViewFilter {

    boolean accepts(View view);
}
