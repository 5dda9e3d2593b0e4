/*
 * Keeps ten private fields and eight private no-argument methods; each method returns a fixed
 * zero, false or null for its return type, and no method reads or assigns a field.
 */
package com.talrovan.reader.dynamic;

public class Loader32192c {
    /**
     * Every initializer equals the default Java would assign to this type.
     */
    private long longSlot1 = 0;
    private Object objectSlot2 = null;
    private String stringSlot3 = null;
    private double doubleSlot4 = 0;
    private boolean booleanSlot5 = false;
    private long longSlot6 = 0;
    private float floatSlot7 = 0.0f;
    private Object objectSlot8 = null;
    private boolean booleanSlot9 = false;
    private Object objectSlot10 = null;

    private String readStringSlot1() { return null; }

    private double readDoubleSlot2() { return 0; }

    private String readStringSlot3() { return null; }

    private boolean readBooleanSlot4() { return false; }

    private long readLongSlot5() { return 0; }

    private boolean readBooleanSlot6() { return false; }

    private int readIntSlot7() { return 0; }

    private long readLongSlot8() { return 0; }
}
