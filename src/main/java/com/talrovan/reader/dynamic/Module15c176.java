/*
 * Keeps ten private fields and eight private no-argument methods; each method returns a fixed zero
 * or null for its return type, and none reads or assigns a field.
 */
package com.talrovan.reader.dynamic;

public class Module15c176 {
    /**
     * Each initializer equals the value Java would assign by default.
     */
    private int intSlot1 = 0;
    private long longSlot2 = 0;
    private long longSlot3 = 0;
    private long longSlot4 = 0;
    private int intSlot5 = 0;
    private float floatSlot6 = 0.0f;
    private double doubleSlot7 = 0;
    private double doubleSlot8 = 0;
    private Object objectSlot9 = null;
    private int intSlot10 = 0;

    private long readLongSlot1() { return 0; }

    private int readIntSlot2() { return 0; }

    private Object readObjectSlot3() { return null; }

    private String readStringSlot4() { return null; }

    private int readIntSlot5() { return 0; }

    private String readStringSlot6() { return null; }

    private Object readObjectSlot7() { return null; }

    private int readIntSlot8() { return 0; }
}
