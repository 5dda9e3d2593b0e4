/*
 * Keeps ten private fields and eight private no-argument methods; each method returns a fixed
 * zero, false or null for its return type, and none reads or assigns a field.
 */
package com.talrovan.reader.dynamic;

public class Loaderdf56b6 {
    /**
     * Each initializer equals the value Java would assign by default.
     */
    private String stringSlot1 = null;
    private boolean booleanSlot2 = false;
    private Object objectSlot3 = null;
    private int intSlot4 = 0;
    private long longSlot5 = 0;
    private float floatSlot6 = 0.0f;
    private long longSlot7 = 0;
    private float floatSlot8 = 0.0f;
    private long longSlot9 = 0;
    private long longSlot10 = 0;

    private float readFloatSlot1() { return 0.0f; }

    private double readDoubleSlot2() { return 0; }

    private float readFloatSlot3() { return 0.0f; }

    private Object readObjectSlot4() { return null; }

    private boolean readBooleanSlot5() { return false; }

    private float readFloatSlot6() { return 0.0f; }

    private Object readObjectSlot7() { return null; }

    private float readFloatSlot8() { return 0.0f; }
}
