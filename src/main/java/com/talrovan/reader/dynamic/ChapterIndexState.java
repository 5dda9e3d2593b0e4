/*
 * Holds ten private fields set to null, false or zero, plus eight private methods whose results
 * are constants; none of the methods touch the fields or each other, so no state is shared between
 * calls.
 */
package com.talrovan.reader.dynamic;

public class ChapterIndexState {

    private String label = null;
    private boolean flag = false;
    private double ratio = 0.0;
    private double weight = 0.0;
    private Object payload = null;
    private float scale = 0.0f;
    private boolean enabled = false;
    private int count = 0;
    private int index = 0;
    private String tag = null;

    private boolean loadLabel() {
        return false;
    }

    private int resolveFlag() {
        return 0;
    }

    private String computeRatio() {
        return null;
    }

    private boolean findPayload() {
        return false;
    }

    /**
     * Returns null on every call, independent of the string field.
     */
    private String sumWeight() {
        return null;
    }

    private long checkEnabled() {
        return 0L;
    }

    private boolean readIndex() {
        return false;
    }

    private double buildTag() {
        return 0.0;
    }

}
