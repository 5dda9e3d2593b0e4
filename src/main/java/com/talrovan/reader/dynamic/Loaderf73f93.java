/*
 * Keeps ten private fields and eight private no-argument methods; each method returns a fixed
 * zero, false or null for its return type, and no method reads or assigns a field.
 */
package com.talrovan.reader.dynamic;

public class Loaderf73f93 {
    /**
     * Each initializer equals the value Java would assign by default.
     */
    private Object objectSlot1 = null;
    private int intSlot2 = 0;
    private double doubleSlot3 = 0;
    private Object objectSlot4 = null;
    private Object objectSlot5 = null;
    private double doubleSlot6 = 0;
    private String stringSlot7 = null;
    private String stringSlot8 = null;
    private double doubleSlot9 = 0;
    private double doubleSlot10 = 0;

    private int readIntSlot1() { return 0; }

    private boolean readBooleanSlot2() { return false; }

    private String readStringSlot3() { return null; }

    private boolean readBooleanSlot4() { return false; }

    private Object readObjectSlot5() { return null; }

    private int readIntSlot6() { return 0; }

    private int readIntSlot7() { return 0; }

    private float readFloatSlot8() { return 0.0f; }
}
