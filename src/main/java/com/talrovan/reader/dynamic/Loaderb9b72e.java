/*
 * Keeps ten private fields and eight private no-argument methods; each method returns a fixed
 * zero, false or null for its return type, and none reads or assigns a field.
 */
package com.talrovan.reader.dynamic;

public class Loaderb9b72e {
    /**
     * Each initializer equals the value Java would assign by default.
     */
    private boolean booleanSlot1 = false;
    private double doubleSlot2 = 0;
    private String stringSlot3 = null;
    private double doubleSlot4 = 0;
    private String stringSlot5 = null;
    private double doubleSlot6 = 0;
    private int intSlot7 = 0;
    private double doubleSlot8 = 0;
    private int intSlot9 = 0;
    private Object objectSlot10 = null;

    private float readFloatSlot1() { return 0.0f; }

    private double readDoubleSlot2() { return 0; }

    private long readLongSlot3() { return 0; }

    private String readStringSlot4() { return null; }

    private double readDoubleSlot5() { return 0; }

    private boolean readBooleanSlot6() { return false; }

    private int readIntSlot7() { return 0; }

    private long readLongSlot8() { return 0; }
}
