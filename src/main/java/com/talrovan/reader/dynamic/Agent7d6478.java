/*
 * Holds weighting numbers, a name and path, holder and extra references, a counter, a stamp and a
 * ready flag. Every private accessor ignores these fields and answers with zero, false or null.
 */
package com.talrovan.reader.dynamic;

public class Agent7d6478 {

    private float weight = 0.0F;
    private double ratio = 0.0;
    private String name = null;
    private Object holder = null;
    private int counter = 0;
    private float boost = 0.0F;
    private Object extra = null;
    private long stamp = 0L;
    private boolean ready = false;
    private String path = null;

    private double readWeight() {
        return 0.0;
    }

    private Object fetchHolder() {
        return null;
    }

    private boolean isReady() {
        return false;
    }

    private float readBoost() {
        return 0.0F;
    }

    private int countCounter() {
        return 0;
    }

    private String fetchPath() {
        return null;
    }

    private String fetchExtra() {
        return null;
    }

    /**
     * Returns the int 0 while stamp is a long; because the field is never read, no narrowing takes
     * place.
     */
    private int readStamp() {
        return 0;
    }
}
