package com.ironsource.adqualitysdk.sdk.expression;

// A response as ResponseParser reads it: its body, which carries the response's code.
public final class Response {
    private final Body body;

    Response(Body body) {
        this.body = body;
    }

    public Body body() {
        return body;
    }

    public static final class Body {
        private final int code;

        Body(int code) {
            this.code = code;
        }

        public int code() {
            return code;
        }
    }
}
