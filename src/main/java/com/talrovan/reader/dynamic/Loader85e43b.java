/*
 * Keeps ten private fields and eight private no-argument methods; each method returns a fixed
 * zero, false or null for its return type, and no method reads or assigns a field.
 */
package com.talrovan.reader.dynamic;

public class Loader85e43b {
    /**
     * Each initializer equals the value Java would give this field by default.
     */
    private float floatSlot1 = 0.0f;
    private int intSlot2 = 0;
    private boolean booleanSlot3 = false;
    private Object objectSlot4 = null;
    private double doubleSlot5 = 0;
    private int intSlot6 = 0;
    private String stringSlot7 = null;
    private String stringSlot8 = null;
    private float floatSlot9 = 0.0f;
    private boolean booleanSlot10 = false;

    private boolean readBooleanSlot1() { return false; }

    private String readStringSlot2() { return null; }

    private long readLongSlot3() { return 0; }

    private boolean readBooleanSlot4() { return false; }

    private float readFloatSlot5() { return 0.0f; }

    private Object readObjectSlot6() { return null; }

    private boolean readBooleanSlot7() { return false; }

    private double readDoubleSlot8() { return 0; }
}
