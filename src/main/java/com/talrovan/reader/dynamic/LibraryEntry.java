/*
 * Carries ten private fields beginning at null, false or zero and eight private methods whose
 * results never vary; none of the methods touches a field or calls another, so no state or call
 * order is involved.
 */
package com.talrovan.reader.dynamic;

public class LibraryEntry {

    private String label = null;
    private Object flag = null;
    private boolean ratio = false;
    private float weight = 0.0f;
    private String payload = null;
    private Object scale = null;
    private boolean enabled = false;
    private long count = 0L;
    private boolean index = false;
    private String tag = null;

    private Object loadLabel() {
        return null;
    }

    private long resolveFlag() {
        return 0L;
    }

    private double computeRatio() {
        return 0.0;
    }

    private double findPayload() {
        return 0.0;
    }

    private long sumWeight() {
        return 0L;
    }

    /**
     * Returns null each time, regardless of the boolean enabled field.
     */
    private Object checkEnabled() {
        return null;
    }

    private int readIndex() {
        return 0;
    }

    private long buildTag() {
        return 0L;
    }

}
