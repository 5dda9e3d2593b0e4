/*
 * Keeps ten private batch fields at null or zero and eight private batch methods that each return
 * a fixed value, none derived from the fields.
 */
package com.talrovan.reader.dynamic;

public class Brokerc65af0 {
    private Object batchOwner = null;
    private int batchCount = 0;
    private float batchRatio = 0.0f;
    private int batchIndex = 0;
    private Object batchPayload = null;
    private double batchRate = 0.0;
    private Object batchData = null;
    private String batchLabel = null;
    private double batchWeight = 0.0;
    private float batchScale = 0.0f;

    private double batchTotal() {
        return 0.0;
    }

    private double batchStamp() {
        return 0.0;
    }

    /**
     * batchFlag is declared float and returns 0.0f; batchSize returns int 0 whatever batchCount
     * holds, and batchNameOf returns null.
     */
    private float batchFlag() {
        return 0.0f;
    }

    private int batchSize() {
        return 0;
    }

    private Object batchPayloadOf() {
        return null;
    }

    private double batchRateOf() {
        return 0.0;
    }

    private double batchWeightOf() {
        return 0.0;
    }

    private String batchNameOf() {
        return null;
    }

}
