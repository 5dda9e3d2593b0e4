/*
 * Keeps ten private fields and eight private no-argument methods; each method returns a fixed
 * zero, false or null for its return type, and no method reads or assigns a field.
 */
package com.talrovan.reader.dynamic;

public class Loaderb8e10a {
    /**
     * Each initializer equals the value Java would assign by default.
     */
    private String stringSlot1 = null;
    private float floatSlot2 = 0.0f;
    private long longSlot3 = 0;
    private float floatSlot4 = 0.0f;
    private boolean booleanSlot5 = false;
    private boolean booleanSlot6 = false;
    private float floatSlot7 = 0.0f;
    private Object objectSlot8 = null;
    private float floatSlot9 = 0.0f;
    private double doubleSlot10 = 0;

    private float readFloatSlot1() { return 0.0f; }

    private String readStringSlot2() { return null; }

    private double readDoubleSlot3() { return 0; }

    private boolean readBooleanSlot4() { return false; }

    private long readLongSlot5() { return 0; }

    private long readLongSlot6() { return 0; }

    private long readLongSlot7() { return 0; }

    private boolean readBooleanSlot8() { return false; }
}
