/*
 * Keeps ten private fields and eight private no-argument methods; each method returns a fixed zero
 * or null for its return type, and none reads or assigns a field.
 */
package com.talrovan.reader.dynamic;

public class Module161d7d {
    /**
     * Each initializer equals the value Java would assign by default.
     */
    private int intSlot1 = 0;
    private int intSlot2 = 0;
    private Object objectSlot3 = null;
    private double doubleSlot4 = 0;
    private boolean booleanSlot5 = false;
    private boolean booleanSlot6 = false;
    private int intSlot7 = 0;
    private long longSlot8 = 0;
    private float floatSlot9 = 0.0f;
    private boolean booleanSlot10 = false;

    private int readIntSlot1() { return 0; }

    private String readStringSlot2() { return null; }

    private double readDoubleSlot3() { return 0; }

    private long readLongSlot4() { return 0; }

    private double readDoubleSlot5() { return 0; }

    private String readStringSlot6() { return null; }

    private int readIntSlot7() { return 0; }

    private long readLongSlot8() { return 0; }
}
