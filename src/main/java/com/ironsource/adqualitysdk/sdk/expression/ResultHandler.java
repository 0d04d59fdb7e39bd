package com.ironsource.adqualitysdk.sdk.expression;

// The caller's handler of a dispatched result: the response, and a line that tells its code.
public interface ResultHandler {

    void handle(Response response, String message);
}
