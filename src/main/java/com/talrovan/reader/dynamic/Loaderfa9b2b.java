/*
 * Keeps ten private fields and eight private no-argument methods; each method returns a fixed
 * zero, false or null for its return type, and none reads or assigns a field.
 */
package com.talrovan.reader.dynamic;

public class Loaderfa9b2b {
    /**
     * Each initializer equals the value Java would assign by default.
     */
    private long longSlot1 = 0;
    private float floatSlot2 = 0.0f;
    private double doubleSlot3 = 0;
    private float floatSlot4 = 0.0f;
    private long longSlot5 = 0;
    private float floatSlot6 = 0.0f;
    private int intSlot7 = 0;
    private Object objectSlot8 = null;
    private float floatSlot9 = 0.0f;
    private Object objectSlot10 = null;

    private float readFloatSlot1() { return 0.0f; }

    private float readFloatSlot2() { return 0.0f; }

    private long readLongSlot3() { return 0; }

    private boolean readBooleanSlot4() { return false; }

    private Object readObjectSlot5() { return null; }

    private float readFloatSlot6() { return 0.0f; }

    private float readFloatSlot7() { return 0.0f; }

    private String readStringSlot8() { return null; }
}
