/*
 * ResultSource that keeps a JSON object and a key, and runs ResponseParser.parse on them only when
 * getResult is called.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import org.json.JSONObject;

final class JsonPayloadSource implements EventDispatcher.ResultSource {
    private JSONObject jsonData;
    private String lookupKey;

    JsonPayloadSource(JSONObject json, String key) {
        jsonData = json;
        lookupKey = key;
    }

    @Override
    public final Response getResult() {
        return ResponseParser.parse(jsonData, lookupKey);
    }
}
