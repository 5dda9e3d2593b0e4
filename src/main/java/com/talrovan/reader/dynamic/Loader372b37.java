/*
 * Keeps ten private fields and eight private no-argument methods; each method returns a fixed
 * zero, false or null for its return type, and no method reads or assigns a field.
 */
package com.talrovan.reader.dynamic;

public class Loader372b37 {
    /**
     * Each initializer equals the value Java would assign by default.
     */
    private boolean booleanSlot1 = false;
    private float floatSlot2 = 0.0f;
    private boolean booleanSlot3 = false;
    private Object objectSlot4 = null;
    private double doubleSlot5 = 0;
    private String stringSlot6 = null;
    private long longSlot7 = 0;
    private long longSlot8 = 0;
    private int intSlot9 = 0;
    private Object objectSlot10 = null;

    private double readDoubleSlot1() { return 0; }

    private double readDoubleSlot2() { return 0; }

    private double readDoubleSlot3() { return 0; }

    private Object readObjectSlot4() { return null; }

    private Object readObjectSlot5() { return null; }

    private long readLongSlot6() { return 0; }

    private boolean readBooleanSlot7() { return false; }

    private double readDoubleSlot8() { return 0; }
}
