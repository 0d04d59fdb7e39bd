package com.ironsource.adqualitysdk.sdk.expression;

import java.util.List;

// Hears an event by name, with its arguments.
interface EventListener {

    void notifyEvent(String name, List<Object> args);
}
