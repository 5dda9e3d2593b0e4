/*
 * Keeps ten private fields and eight private no-argument methods; each method returns a fixed zero
 * or null for its return type, and no method reads or assigns a field.
 */
package com.talrovan.reader.dynamic;

public class Loadered3dd8 {
    /**
     * Each initializer equals the value Java would give this field by default.
     */
    private double doubleSlot1 = 0;
    private String stringSlot2 = null;
    private long longSlot3 = 0;
    private Object objectSlot4 = null;
    private Object objectSlot5 = null;
    private double doubleSlot6 = 0;
    private boolean booleanSlot7 = false;
    private Object objectSlot8 = null;
    private String stringSlot9 = null;
    private Object objectSlot10 = null;

    private Object readObjectSlot1() { return null; }

    private long readLongSlot2() { return 0; }

    private long readLongSlot3() { return 0; }

    private Object readObjectSlot4() { return null; }

    private float readFloatSlot5() { return 0.0f; }

    private double readDoubleSlot6() { return 0; }

    private long readLongSlot7() { return 0; }

    private String readStringSlot8() { return null; }
}
