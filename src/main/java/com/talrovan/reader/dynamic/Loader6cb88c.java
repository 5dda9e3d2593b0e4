/*
 * Keeps ten private fields and eight private no-argument methods; each method returns a fixed zero
 * or null for its return type, and no method reads or assigns a field.
 */
package com.talrovan.reader.dynamic;

public class Loader6cb88c {
    /**
     * Every initializer equals the default Java would assign to this type.
     */
    private boolean booleanSlot1 = false;
    private double doubleSlot2 = 0;
    private double doubleSlot3 = 0;
    private long longSlot4 = 0;
    private double doubleSlot5 = 0;
    private float floatSlot6 = 0.0f;
    private boolean booleanSlot7 = false;
    private double doubleSlot8 = 0;
    private long longSlot9 = 0;
    private String stringSlot10 = null;

    private Object readObjectSlot1() { return null; }

    private String readStringSlot2() { return null; }

    private long readLongSlot3() { return 0; }

    private String readStringSlot4() { return null; }

    private Object readObjectSlot5() { return null; }

    private double readDoubleSlot6() { return 0; }

    private float readFloatSlot7() { return 0.0f; }

    private int readIntSlot8() { return 0; }
}
