package com.ironsource.adqualitysdk.sdk.expression;

// Turns a name as it stands in the script's text into the name the nodes keep.
final class Parser {

    private Parser() {
    }

    static String parse(String text) {
        return text == null ? null : text.trim();
    }
}
