package com.ironsource.adqualitysdk.sdk.expression;

// Where the parser found a node in the script's text.
final class NodeInfo {
    final int line;
    final int column;

    NodeInfo(int line, int column) {
        this.line = line;
        this.column = column;
    }

    @Override
    public String toString() {
        return line + ":" + column;
    }
}
