/*
 * Holds drift, gap, span and weight values, three object references, two names and an armed flag.
 * The private methods return constants and read nothing, so isArmed reports false regardless of
 * armed.
 */
package com.talrovan.reader.dynamic;

public class Agentaebe72 {

    private double drift = 0.0;
    private Object handle = null;
    private float gap = 0.0F;
    private long span = 0L;
    private boolean armed = false;
    private Object owner = null;
    private String label = null;
    private Object source = null;
    private float weight = 0.0F;
    private String name = null;

    private boolean isDrift() {
        return false;
    }

    private int countHandle() {
        return 0;
    }

    /**
     * Returns null as an Object; the float gap is neither boxed nor read.
     */
    private Object fetchGap() {
        return null;
    }

    private int countSpan() {
        return 0;
    }

    private String fetchLabel() {
        return null;
    }

    private int countOwner() {
        return 0;
    }

    private boolean isArmed() {
        return false;
    }

    private Object fetchSource() {
        return null;
    }
}
