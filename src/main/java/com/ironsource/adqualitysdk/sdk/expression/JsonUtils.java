/*
 * Copies a JSONArray into a List without checking the items' types.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

final class JsonUtils {

    private JsonUtils() {
    }

    // The array's items as a list; null for no array.
    @SuppressWarnings("unchecked")
    static <T> List<T> toList(JSONArray array) {
        if (array == null) {
            return null;
        }
        List<T> list = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            // The cast is unchecked, so an item of the wrong type fails only where the caller
            // reads it; JSON nulls come through as JSONObject.NULL.
            list.add((T) array.opt(i));
        }
        return list;
    }
}
