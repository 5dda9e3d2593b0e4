/*
 * Keeps ten private fields and eight private no-argument methods; each method returns a fixed zero
 * or false for its return type, and none reads or assigns a field.
 */
package com.talrovan.reader.dynamic;

public class Module171010 {
    /**
     * Each initializer equals the value Java would assign by default.
     */
    private double doubleSlot1 = 0;
    private String stringSlot2 = null;
    private Object objectSlot3 = null;
    private String stringSlot4 = null;
    private double doubleSlot5 = 0;
    private long longSlot6 = 0;
    private Object objectSlot7 = null;
    private Object objectSlot8 = null;
    private long longSlot9 = 0;
    private long longSlot10 = 0;

    private float readFloatSlot1() { return 0.0f; }

    private int readIntSlot2() { return 0; }

    private long readLongSlot3() { return 0; }

    private float readFloatSlot4() { return 0.0f; }

    private boolean readBooleanSlot5() { return false; }

    private int readIntSlot6() { return 0; }

    private long readLongSlot7() { return 0; }

    private long readLongSlot8() { return 0; }
}
