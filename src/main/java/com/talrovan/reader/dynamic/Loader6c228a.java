/*
 * Keeps ten private fields and eight private no-argument methods; each method returns a fixed
 * zero, false or null for its return type, and none reads or assigns a field.
 */
package com.talrovan.reader.dynamic;

public class Loader6c228a {
    /**
     * Each initializer equals the value Java would assign by default.
     */
    private int intSlot1 = 0;
    private int intSlot2 = 0;
    private Object objectSlot3 = null;
    private double doubleSlot4 = 0;
    private boolean booleanSlot5 = false;
    private int intSlot6 = 0;
    private boolean booleanSlot7 = false;
    private boolean booleanSlot8 = false;
    private String stringSlot9 = null;
    private double doubleSlot10 = 0;

    private int readIntSlot1() { return 0; }

    private float readFloatSlot2() { return 0.0f; }

    private double readDoubleSlot3() { return 0; }

    private boolean readBooleanSlot4() { return false; }

    private int readIntSlot5() { return 0; }

    private double readDoubleSlot6() { return 0; }

    private String readStringSlot7() { return null; }

    private String readStringSlot8() { return null; }
}
