/*
 * Stores a serial, a readiness flag, a stamp, a path, three object references and tuning values.
 * All eight private accessors return fixed literals, so readStamp and readStamp2 both yield 0L and
 * never read stamp.
 */
package com.talrovan.reader.dynamic;

public class Agent9d3aa0 {

    private int serial = 0;
    private boolean ready = false;
    private long stamp = 0L;
    private String path = null;
    private Object holder = null;
    private Object anchor = null;
    private Object link = null;
    private float ratio = 0.0F;
    private float gain = 0.0F;
    private float bias = 0.0F;

    private long countSerial() {
        return 0L;
    }

    private long readStamp() {
        return 0L;
    }

    private String fetchPath() {
        return null;
    }

    private float readRatio() {
        return 0.0F;
    }

    private double readDouble() {
        return 0.0;
    }

    /**
     * Returns 0.0F as a float; the anchor object is neither converted nor inspected.
     */
    private float readAnchor() {
        return 0.0F;
    }

    private int countLink() {
        return 0;
    }

    private long readStamp2() {
        return 0L;
    }
}
