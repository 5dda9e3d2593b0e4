/*
 * Keeps ten private fields and eight private no-argument methods; each method returns a fixed
 * zero, false or null for its return type, and none reads or assigns a field.
 */
package com.talrovan.reader.dynamic;

public class Loader2ed2c7 {
    /**
     * Each initializer equals the value Java would assign by default.
     */
    private boolean booleanSlot1 = false;
    private long longSlot2 = 0;
    private Object objectSlot3 = null;
    private String stringSlot4 = null;
    private String stringSlot5 = null;
    private double doubleSlot6 = 0;
    private float floatSlot7 = 0.0f;
    private int intSlot8 = 0;
    private double doubleSlot9 = 0;
    private double doubleSlot10 = 0;

    private boolean readBooleanSlot1() { return false; }

    private long readLongSlot2() { return 0; }

    private long readLongSlot3() { return 0; }

    private int readIntSlot4() { return 0; }

    private Object readObjectSlot5() { return null; }

    private float readFloatSlot6() { return 0.0f; }

    private String readStringSlot7() { return null; }

    private int readIntSlot8() { return 0; }
}
