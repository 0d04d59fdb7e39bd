package com.ironsource.adqualitysdk.sdk.expression;

// Takes an escape sequence out of a name before the name is looked up.
final class Escaper {

    private Escaper() {
    }

    static String resolve(String name, String escape) {
        return name.replace(escape, "");
    }
}
