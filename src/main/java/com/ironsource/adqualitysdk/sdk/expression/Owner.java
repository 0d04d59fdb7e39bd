package com.ironsource.adqualitysdk.sdk.expression;

import org.json.JSONObject;

// Takes what a page reported: the message, its view, a value it carried (or null) and the
// view's activity.
interface Owner<V, A> {

    void apply(JSONObject data, V view, Object value, A activity);
}
