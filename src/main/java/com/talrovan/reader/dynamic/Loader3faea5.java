/*
 * Keeps ten private fields and eight private no-argument methods; each method returns a fixed zero
 * or null for its return type, and none reads or assigns a field.
 */
package com.talrovan.reader.dynamic;

public class Loader3faea5 {
    /**
     * Each initializer equals the value Java would assign by default.
     */
    private double doubleSlot1 = 0;
    private long longSlot2 = 0;
    private int intSlot3 = 0;
    private int intSlot4 = 0;
    private float floatSlot5 = 0.0f;
    private boolean booleanSlot6 = false;
    private double doubleSlot7 = 0;
    private boolean booleanSlot8 = false;
    private long longSlot9 = 0;
    private int intSlot10 = 0;

    private int readIntSlot0() { return 0; }

    private String readStringSlot1() { return null; }

    private double readDoubleSlot2() { return 0; }

    private float readFloatSlot3() { return 0.0f; }

    private long readLongSlot4() { return 0; }

    private int readIntSlot5() { return 0; }

    private double readDoubleSlot6() { return 0; }

    private String readStringSlot7() { return null; }
}
