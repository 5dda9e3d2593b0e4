/*
 * Keeps ten private fields and eight private no-argument methods; each method returns a fixed
 * zero, false or null for its return type, and no method reads or assigns a field.
 */
package com.talrovan.reader.dynamic;

public class Loader530872 {
    /**
     * Each initializer equals the value Java would assign by default.
     */
    private int intSlot1 = 0;
    private Object objectSlot2 = null;
    private String stringSlot3 = null;
    private float floatSlot4 = 0.0f;
    private boolean booleanSlot5 = false;
    private float floatSlot6 = 0.0f;
    private Object objectSlot7 = null;
    private long longSlot8 = 0;
    private float floatSlot9 = 0.0f;
    private boolean booleanSlot10 = false;

    private float readFloatSlot1() { return 0.0f; }

    private int readIntSlot2() { return 0; }

    private Object readObjectSlot3() { return null; }

    private boolean readBooleanSlot4() { return false; }

    private boolean readBooleanSlot5() { return false; }

    private boolean readBooleanSlot6() { return false; }

    private int readIntSlot7() { return 0; }

    private boolean readBooleanSlot8() { return false; }
}
