/*
 * Wraps a single call to Owner.apply as a Task. The constructor captures the target, a JSONObject
 * and three arguments, and run() later passes them on unchanged and in that order.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import org.json.JSONObject;

final class DeferredCall extends Task {
    private Owner target;

    private JSONObject data;
    private Object first;
    private Object second;
    private Object third;

    DeferredCall(Owner target, JSONObject data, Object first, Object second, Object third) {
        this.target = target;
        this.data = data;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        this.target.apply(this.data, this.first, this.second, this.third);
    }
}
