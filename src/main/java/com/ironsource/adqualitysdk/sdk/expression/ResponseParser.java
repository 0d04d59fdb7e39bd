package com.ironsource.adqualitysdk.sdk.expression;

import org.json.JSONObject;

// Reads the response that a JSON payload holds under a key: {"body": {"code": N}}.
final class ResponseParser {
    static final String BODY = "body";
    static final String CODE = "code";

    private ResponseParser() {
    }

    static Response parse(JSONObject json, String key) {
        JSONObject response = json == null ? null : json.optJSONObject(key);
        if (response == null) {
            return null;
        }
        JSONObject body = response.optJSONObject(BODY);
        return new Response(new Response.Body(body == null ? -1 : body.optInt(CODE, -1)));
    }
}
