/*
 * Keeps ten private fields and eight private no-argument methods; each method returns a fixed zero
 * or false for its return type, and no method reads or assigns a field.
 */
package com.talrovan.reader.dynamic;

public class Loader8d56ab {
    /**
     * Each initializer equals the value Java would give this field by default.
     */
    private boolean booleanSlot1 = false;
    private Object objectSlot2 = null;
    private long longSlot3 = 0;
    private int intSlot4 = 0;
    private boolean booleanSlot5 = false;
    private boolean booleanSlot6 = false;
    private boolean booleanSlot7 = false;
    private Object objectSlot8 = null;
    private Object objectSlot9 = null;
    private boolean booleanSlot10 = false;

    private long readLongSlot1() { return 0; }

    private double readDoubleSlot2() { return 0; }

    private float readFloatSlot3() { return 0.0f; }

    private boolean readBooleanSlot4() { return false; }

    private boolean readBooleanSlot5() { return false; }

    private long readLongSlot6() { return 0; }

    private boolean readBooleanSlot7() { return false; }

    private boolean readBooleanSlot8() { return false; }
}
