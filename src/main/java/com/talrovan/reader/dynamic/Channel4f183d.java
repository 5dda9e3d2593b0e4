/*
 * Stores ten private filter fields, three booleans set to false, with eight private filter methods
 * that each return a constant and consult no field.
 */
package com.talrovan.reader.dynamic;

public class Channel4f183d {
    private float filterWeight = 0.0f;
    private boolean isFilterOn = false;
    private Object filterPayload = null;
    private float filterRatio = 0.0f;
    private boolean isFilterInverted = false;
    private double filterRate = 0.0;
    private boolean isFilterSet = false;
    private Object filterOwner = null;
    private int filterIndex = 0;
    private String filterName = null;

    private int filterScale() {
        return 0;
    }

    /**
     * isFilterReady returns false independent of isFilterOn, isFilterSet and isFilterInverted;
     * filterScale and filterCount return int 0.
     */
    private boolean isFilterReady() {
        return false;
    }

    private Object filterPayloadOf() {
        return null;
    }

    private int filterCount() {
        return 0;
    }

    private float filterWeightOf() {
        return 0.0f;
    }

    private String filterLabel() {
        return null;
    }

    private Object filterOwnerOf() {
        return null;
    }

    private int filterIndexOf() {
        return 0;
    }

}
