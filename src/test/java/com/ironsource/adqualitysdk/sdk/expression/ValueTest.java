/*
 * Checks Value's truth rules and its reading as a number, for each kind of content a Value can
 * hold.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ValueTest {

    @Test
    public void truthOfEachKind() {
        assertFalse(new Value(null).asBoolean());
        assertTrue(new Value(Boolean.TRUE).asBoolean());
        assertFalse(new Value(Boolean.FALSE).asBoolean());
        assertTrue(new Value(3).asBoolean());
        // A number is true only when it is nonzero, whatever its type: 0, 0L and 0.0 are all
        // false.
        assertFalse(new Value(0).asBoolean());
        assertTrue(new Value(5L).asBoolean());
        assertFalse(new Value(0L).asBoolean());
        assertTrue(new Value(0.5).asBoolean());
        assertFalse(new Value(0.0).asBoolean());
        assertTrue(new Value("x").asBoolean());
        // A string is true only when it is non-empty. An object of any other kind is true.
        assertFalse(new Value("").asBoolean());
        assertTrue(new Value(new Object()).asBoolean());
    }

    @Test
    public void asNumberOfEachKind() {
        // Numbers come back with their own boxed type, Integer, Long or Double, unchanged.
        assertEquals(7, new Value(7).asNumber());
        assertEquals(7L, new Value(7L).asNumber());
        assertEquals(1.5, new Value(1.5).asNumber());
        // A numeric string is not parsed: asNumber gives null for it, as it does for null.
        assertNull(new Value("7").asNumber());
        assertNull(new Value(null).asNumber());
    }
}
