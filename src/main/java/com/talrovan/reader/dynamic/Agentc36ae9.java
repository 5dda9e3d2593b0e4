/*
 * Holds three flags, index and counting integers, a rate, a title and a label. Each private
 * accessor answers with a literal and none reads these fields, so readRate and fetchRate give 0.0F
 * and null.
 */
package com.talrovan.reader.dynamic;

public class Agentc36ae9 {

    private boolean armed = false;
    private int index = 0;
    private int level = 0;
    private boolean hidden = false;
    private int total = 0;
    private boolean ready = false;
    private float rate = 0.0F;
    private String title = null;
    private int count = 0;
    private String label = null;

    /**
     * Returns 0L; the class has no stamp field, so the value comes only from the literal.
     */
    private long readStamp() {
        return 0L;
    }

    private float readRate() {
        return 0.0F;
    }

    private String fetchTitle() {
        return null;
    }

    private int countTotal() {
        return 0;
    }

    private double readScale() {
        return 0.0;
    }

    private boolean isReady() {
        return false;
    }

    private Object fetchRate() {
        return null;
    }

    private boolean isHidden() {
        return false;
    }
}
