/*
 * Keeps ten private fields and eight private no-argument methods; each method returns a fixed zero
 * or false for its return type, and none reads or assigns a field.
 */
package com.talrovan.reader.dynamic;

public class Loaderdf25de {
    /**
     * Each initializer equals the value Java would assign by default.
     */
    private long longSlot1 = 0;
    private long longSlot2 = 0;
    private long longSlot3 = 0;
    private float floatSlot4 = 0.0f;
    private long longSlot5 = 0;
    private long longSlot6 = 0;
    private boolean booleanSlot7 = false;
    private double doubleSlot8 = 0;
    private Object objectSlot9 = null;
    private Object objectSlot10 = null;

    private float readFloatSlot1() { return 0.0f; }

    private long readLongSlot2() { return 0; }

    private double readDoubleSlot3() { return 0; }

    private double readDoubleSlot4() { return 0; }

    private boolean readBooleanSlot5() { return false; }

    private float readFloatSlot6() { return 0.0f; }

    private int readIntSlot7() { return 0; }

    private long readLongSlot8() { return 0; }
}
