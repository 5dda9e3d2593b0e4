/*
 * Keeps ten private fields and eight private no-argument methods; each method returns a fixed
 * zero, false or null for its return type, and no method reads or assigns a field.
 */
package com.talrovan.reader.dynamic;

public class Loader8c2f67 {
    /**
     * Each initializer equals the value Java would give this field by default.
     */
    private long longSlot1 = 0;
    private float floatSlot2 = 0.0f;
    private Object objectSlot3 = null;
    private boolean booleanSlot4 = false;
    private int intSlot5 = 0;
    private boolean booleanSlot6 = false;
    private boolean booleanSlot7 = false;
    private float floatSlot8 = 0.0f;
    private String stringSlot9 = null;
    private boolean booleanSlot10 = false;

    private boolean readBooleanSlot1() { return false; }

    private boolean readBooleanSlot2() { return false; }

    private Object readObjectSlot3() { return null; }

    private String readStringSlot4() { return null; }

    private boolean readBooleanSlot5() { return false; }

    private int readIntSlot6() { return 0; }

    private double readDoubleSlot7() { return 0; }

    private String readStringSlot8() { return null; }
}
