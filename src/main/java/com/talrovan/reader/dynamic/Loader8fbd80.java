/*
 * Keeps ten private fields and eight private no-argument methods; each method returns a fixed
 * zero, false or null for its return type, and none reads or assigns a field.
 */
package com.talrovan.reader.dynamic;

public class Loader8fbd80 {
    /**
     * Each initializer equals the value Java would assign by default.
     */
    private double doubleSlot1 = 0;
    private String stringSlot2 = null;
    private double doubleSlot3 = 0;
    private Object objectSlot4 = null;
    private int intSlot5 = 0;
    private double doubleSlot6 = 0;
    private long longSlot7 = 0;
    private int intSlot8 = 0;
    private float floatSlot9 = 0.0f;
    private boolean booleanSlot10 = false;

    private String readStringSlot1() { return null; }

    private float readFloatSlot2() { return 0.0f; }

    private double readDoubleSlot3() { return 0; }

    private long readLongSlot4() { return 0; }

    private double readDoubleSlot5() { return 0; }

    private boolean readBooleanSlot6() { return false; }

    private String readStringSlot7() { return null; }

    private double readDoubleSlot8() { return 0; }
}
