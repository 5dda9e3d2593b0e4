/*
 * Keeps ten private fields and eight private no-argument methods; each method returns a fixed
 * zero, false or null for its return type, and none reads or assigns a field.
 */
package com.talrovan.reader.dynamic;

public class Loaderd0a1e3 {
    /**
     * Each initializer equals the value Java would assign by default.
     */
    private boolean booleanSlot1 = false;
    private float floatSlot2 = 0.0f;
    private double doubleSlot3 = 0;
    private float floatSlot4 = 0.0f;
    private double doubleSlot5 = 0;
    private double doubleSlot6 = 0;
    private float floatSlot7 = 0.0f;
    private boolean booleanSlot8 = false;
    private int intSlot9 = 0;
    private long longSlot10 = 0;

    private int readIntSlot1() { return 0; }

    private int readIntSlot2() { return 0; }

    private int readIntSlot3() { return 0; }

    private String readStringSlot4() { return null; }

    private boolean readBooleanSlot5() { return false; }

    private int readIntSlot6() { return 0; }

    private boolean readBooleanSlot7() { return false; }

    private long readLongSlot8() { return 0; }
}
