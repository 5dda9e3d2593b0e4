/*
 * Keeps ten private fields and eight private no-argument methods; each method returns a fixed zero
 * or null for its return type, and no method reads or assigns a field.
 */
package com.talrovan.reader.dynamic;

public class Loaderda260c {
    /**
     * Each initializer equals the value Java would give this field by default.
     */
    private String stringSlot1 = null;
    private int intSlot2 = 0;
    private float floatSlot3 = 0.0f;
    private double doubleSlot4 = 0;
    private int intSlot5 = 0;
    private boolean booleanSlot6 = false;
    private Object objectSlot7 = null;
    private double doubleSlot8 = 0;
    private String stringSlot9 = null;
    private Object objectSlot10 = null;

    private long readLongSlot1() { return 0; }

    private double readDoubleSlot2() { return 0; }

    private int readIntSlot3() { return 0; }

    private double readDoubleSlot4() { return 0; }

    private String readStringSlot5() { return null; }

    private String readStringSlot6() { return null; }

    private float readFloatSlot7() { return 0.0f; }

    private float readFloatSlot8() { return 0.0f; }
}
