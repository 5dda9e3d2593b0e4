/*
 * Keeps ten private fields and eight private no-argument methods; each method returns a fixed
 * zero, false or null for its return type, and no method reads or assigns a field.
 */
package com.talrovan.reader.dynamic;

public class Loader87e8ad {
    /**
     * Each initializer equals the value Java would assign by default.
     */
    private boolean booleanSlot1 = false;
    private long longSlot2 = 0;
    private int intSlot3 = 0;
    private double doubleSlot4 = 0;
    private boolean booleanSlot5 = false;
    private float floatSlot6 = 0.0f;
    private Object objectSlot7 = null;
    private float floatSlot8 = 0.0f;
    private long longSlot9 = 0;
    private int intSlot10 = 0;

    private Object readObjectSlot1() { return null; }

    private float readFloatSlot2() { return 0.0f; }

    private boolean readBooleanSlot3() { return false; }

    private Object readObjectSlot4() { return null; }

    private boolean readBooleanSlot5() { return false; }

    private Object readObjectSlot6() { return null; }

    private String readStringSlot7() { return null; }

    private float readFloatSlot8() { return 0.0f; }
}
