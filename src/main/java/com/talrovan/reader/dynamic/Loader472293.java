/*
 * Keeps ten private fields and eight private no-argument methods; each method returns a fixed
 * zero, false or null for its return type, and none reads or assigns a field.
 */
package com.talrovan.reader.dynamic;

public class Loader472293 {
    /**
     * Each initializer equals the value Java would assign by default.
     */
    private long longSlot1 = 0;
    private Object objectSlot2 = null;
    private int intSlot3 = 0;
    private double doubleSlot4 = 0;
    private String stringSlot5 = null;
    private float floatSlot6 = 0.0f;
    private Object objectSlot7 = null;
    private int intSlot8 = 0;
    private float floatSlot9 = 0.0f;
    private boolean booleanSlot10 = false;

    private long readLongSlot1() { return 0; }

    private Object readObjectSlot2() { return null; }

    private int readIntSlot3() { return 0; }

    private int readIntSlot4() { return 0; }

    private float readFloatSlot5() { return 0.0f; }

    private boolean readBooleanSlot6() { return false; }

    private int readIntSlot7() { return 0; }

    private boolean readBooleanSlot8() { return false; }
}
