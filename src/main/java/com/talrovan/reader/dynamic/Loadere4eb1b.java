/*
 * Keeps ten private fields and eight private no-argument methods; each method returns a fixed zero
 * or false for its return type, and no method reads or assigns a field.
 */
package com.talrovan.reader.dynamic;

public class Loadere4eb1b {
    /**
     * Each initializer equals the value Java would give this field by default.
     */
    private int intSlot1 = 0;
    private boolean booleanSlot2 = false;
    private Object objectSlot3 = null;
    private float floatSlot4 = 0.0f;
    private float floatSlot5 = 0.0f;
    private Object objectSlot6 = null;
    private Object objectSlot7 = null;
    private String stringSlot8 = null;
    private Object objectSlot9 = null;
    private String stringSlot10 = null;

    private int readIntSlot1() { return 0; }

    private long readLongSlot2() { return 0; }

    private boolean readBooleanSlot3() { return false; }

    private float readFloatSlot4() { return 0.0f; }

    private boolean readBooleanSlot5() { return false; }

    private long readLongSlot6() { return 0; }

    private boolean readBooleanSlot7() { return false; }

    private float readFloatSlot8() { return 0.0f; }
}
