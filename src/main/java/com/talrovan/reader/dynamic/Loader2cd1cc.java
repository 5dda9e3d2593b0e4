/*
 * Keeps ten private fields and eight private no-argument methods; each method returns a fixed
 * zero, false or null for its return type, and no method reads or assigns a field.
 */
package com.talrovan.reader.dynamic;

public class Loader2cd1cc {
    /**
     * Each initializer equals the value Java would give this field by default.
     */
    private float floatSlot1 = 0.0f;
    private long longSlot2 = 0;
    private boolean booleanSlot3 = false;
    private Object objectSlot4 = null;
    private Object objectSlot5 = null;
    private float floatSlot6 = 0.0f;
    private Object objectSlot7 = null;
    private String stringSlot8 = null;
    private double doubleSlot9 = 0;
    private int intSlot10 = 0;

    private double readDoubleSlot1() { return 0; }

    private boolean readBooleanSlot2() { return false; }

    private double readDoubleSlot3() { return 0; }

    private boolean readBooleanSlot4() { return false; }

    private Object readObjectSlot5() { return null; }

    private Object readObjectSlot6() { return null; }

    private String readStringSlot7() { return null; }

    private double readDoubleSlot8() { return 0; }
}
