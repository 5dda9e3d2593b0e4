/*
 * Keeps ten private fields and eight private no-argument methods; each method returns a fixed zero
 * or null for its return type, and no method reads or assigns a field.
 */
package com.talrovan.reader.dynamic;

public class Loader63c331 {
    /**
     * Each initializer equals the value Java would assign by default.
     */
    private long longSlot1 = 0;
    private boolean booleanSlot2 = false;
    private String stringSlot3 = null;
    private String stringSlot4 = null;
    private int intSlot5 = 0;
    private String stringSlot6 = null;
    private int intSlot7 = 0;
    private String stringSlot8 = null;
    private String stringSlot9 = null;
    private float floatSlot10 = 0.0f;

    private Object readObjectSlot1() { return null; }

    private long readLongSlot2() { return 0; }

    private long readLongSlot3() { return 0; }

    private long readLongSlot4() { return 0; }

    private int readIntSlot5() { return 0; }

    private double readDoubleSlot6() { return 0; }

    private long readLongSlot7() { return 0; }

    private String readStringSlot8() { return null; }
}
