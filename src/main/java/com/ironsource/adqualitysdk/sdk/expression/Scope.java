/*
 * Resolves a script's names through a chain of scopes, from the innermost one outward. Each level
 * uses the maps given to its constructor as they are, and it reaches its outer level through
 * parent.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import java.util.Map;
import java.util.NoSuchElementException;

// One level of a script's names: its variables and functions, then those of the enclosing scope.
final class Scope {
    private final Scope parent;
    private final Map<String, Object> variables;
    private final Map<String, Function> functions;

    Scope(Scope parent, Map<String, Object> variables, Map<String, Function> functions) {
        this.parent = parent;
        this.variables = variables;
        this.functions = functions;
    }

    Object lookup(String name) {
        // containsKey is used, not a null test, so a variable set to null here hides an outer one
        // of the same name.
        if (variables.containsKey(name)) {
            return variables.get(name);
        }
        return parent == null ? null : parent.lookup(name);
    }

    Function lookupFunction(String name) {
        Function function = functions.get(name);
        if (function != null) {
            return function;
        }
        if (parent == null) {
            // An unknown function throws at the outermost level, while an unknown variable gives
            // null there.
            throw new NoSuchElementException(name);
        }
        return parent.lookupFunction(name);
    }
}
