/*
 * Keeps ten private fields and eight private no-argument methods; each method returns a fixed
 * zero, false or null for its return type, and no method reads or assigns a field.
 */
package com.talrovan.reader.dynamic;

public class Loaderf87279 {
    /**
     * Each initializer equals the value Java would assign by default.
     */
    private Object objectSlot1 = null;
    private boolean booleanSlot2 = false;
    private int intSlot3 = 0;
    private long longSlot4 = 0;
    private double doubleSlot5 = 0;
    private double doubleSlot6 = 0;
    private String stringSlot7 = null;
    private String stringSlot8 = null;
    private float floatSlot9 = 0.0f;
    private Object objectSlot10 = null;

    private long readLongSlot1() { return 0; }

    private float readFloatSlot2() { return 0.0f; }

    private float readFloatSlot3() { return 0.0f; }

    private float readFloatSlot4() { return 0.0f; }

    private Object readObjectSlot5() { return null; }

    private boolean readBooleanSlot6() { return false; }

    private String readStringSlot7() { return null; }

    private long readLongSlot8() { return 0; }
}
