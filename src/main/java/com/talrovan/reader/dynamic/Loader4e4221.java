/*
 * Keeps ten private fields and eight private no-argument methods; each method returns a fixed
 * zero, false or null for its return type, and no method reads or assigns a field.
 */
package com.talrovan.reader.dynamic;

public class Loader4e4221 {
    /**
     * Each initializer equals the value Java would assign by default.
     */
    private Object objectSlot1 = null;
    private double doubleSlot2 = 0;
    private int intSlot3 = 0;
    private Object objectSlot4 = null;
    private boolean booleanSlot5 = false;
    private boolean booleanSlot6 = false;
    private Object objectSlot7 = null;
    private long longSlot8 = 0;
    private double doubleSlot9 = 0;
    private float floatSlot10 = 0.0f;

    private float readFloatSlot1() { return 0.0f; }

    private Object readObjectSlot2() { return null; }

    private Object readObjectSlot3() { return null; }

    private String readStringSlot4() { return null; }

    private double readDoubleSlot5() { return 0; }

    private boolean readBooleanSlot6() { return false; }

    private long readLongSlot7() { return 0; }

    private Object readObjectSlot8() { return null; }
}
