package com.ironsource.adqualitysdk.sdk.expression;

import android.view.View;

// Hears of each activity's root view as it is handed on, and as it leaves its window.
interface ViewAttachListener {

    void onAttach(View view);

    void onDetach(View view);
}
