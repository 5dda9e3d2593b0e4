/*
 * Keeps ten private fields and eight private no-argument methods; each method returns a fixed
 * zero, false or null for its return type, and no method reads or assigns a field.
 */
package com.talrovan.reader.dynamic;

public class Loaderc968f9 {
    /**
     * Each initializer equals the value Java would assign by default.
     */
    private Object objectSlot1 = null;
    private Object objectSlot2 = null;
    private long longSlot3 = 0;
    private double doubleSlot4 = 0;
    private int intSlot5 = 0;
    private String stringSlot6 = null;
    private long longSlot7 = 0;
    private String stringSlot8 = null;
    private float floatSlot9 = 0.0f;
    private Object objectSlot10 = null;

    private double readDoubleSlot1() { return 0; }

    private boolean readBooleanSlot2() { return false; }

    private String readStringSlot3() { return null; }

    private double readDoubleSlot4() { return 0; }

    private Object readObjectSlot5() { return null; }

    private float readFloatSlot6() { return 0.0f; }

    private String readStringSlot7() { return null; }

    private int readIntSlot8() { return 0; }
}
