/*
 * Stores scaling numbers, a title and path, three object references, a stamp and a ready flag.
 * Each private accessor returns zero, false or null and takes nothing from the fields.
 */
package com.talrovan.reader.dynamic;

public class Agentb24f91 {

    private float shift = 0.0F;
    private String title = null;
    private Object holder = null;
    private String path = null;
    private float scale = 0.0F;
    private float weight = 0.0F;
    private boolean ready = false;
    private Object payload = null;
    private long stamp = 0L;
    private Object context = null;

    private int countShift() {
        return 0;
    }

    private String fetchTitle() {
        return null;
    }

    private int countHolder() {
        return 0;
    }

    private int countPath() {
        return 0;
    }

    private boolean isScaled() {
        return false;
    }

    /**
     * Returns null as a String instead of formatting weight, which stays 0.0F.
     */
    private String fetchWeight() {
        return null;
    }

    private Object fetchContext() {
        return null;
    }

    private Object fetchPayload() {
        return null;
    }
}
