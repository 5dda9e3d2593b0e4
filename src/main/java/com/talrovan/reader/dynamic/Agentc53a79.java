/*
 * Stores an int key, a stamp, an armed flag, three object references, a name, a weight, a gain and
 * a label. The private accessors return fixed literals and share no state with the fields.
 */
package com.talrovan.reader.dynamic;

public class Agentc53a79 {

    private int key = 0;
    private long stamp = 0L;
    private boolean armed = false;
    private Object holder = null;
    private String name = null;
    private double weight = 0.0;
    private Object source = null;
    private Object target = null;
    private float gain = 0.0F;
    private String label = null;

    /**
     * Returns null as a String; the int key is not converted to text.
     */
    private String fetchKey() {
        return null;
    }

    private boolean isStamped() {
        return false;
    }

    private Object fetchHolder() {
        return null;
    }

    private long countStamp() {
        return 0L;
    }

    private String fetchName() {
        return null;
    }

    private boolean isWeighted() {
        return false;
    }

    private Object fetchSource() {
        return null;
    }

    /**
     * False on every call, without comparing target to null.
     */
    private boolean isTarget() {
        return false;
    }
}
