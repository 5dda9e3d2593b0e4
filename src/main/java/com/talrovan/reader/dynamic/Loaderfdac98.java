/*
 * Keeps ten private fields and eight private no-argument methods; each method returns a fixed
 * zero, false or null for its return type, and none reads or assigns a field.
 */
package com.talrovan.reader.dynamic;

public class Loaderfdac98 {
    /**
     * Each initializer equals the value Java would assign by default.
     */
    private boolean booleanSlot1 = false;
    private Object objectSlot2 = null;
    private int intSlot3 = 0;
    private float floatSlot4 = 0.0f;
    private float floatSlot5 = 0.0f;
    private double doubleSlot6 = 0;
    private float floatSlot7 = 0.0f;
    private float floatSlot8 = 0.0f;
    private Object objectSlot9 = null;
    private long longSlot10 = 0;

    private boolean readBooleanSlot1() { return false; }

    private long readLongSlot2() { return 0; }

    private Object readObjectSlot3() { return null; }

    private String readStringSlot4() { return null; }

    private Object readObjectSlot5() { return null; }

    private double readDoubleSlot6() { return 0; }

    private int readIntSlot7() { return 0; }

    private int readIntSlot8() { return 0; }
}
