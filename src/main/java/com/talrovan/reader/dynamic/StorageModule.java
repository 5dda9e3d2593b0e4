/*
 * Declares ten private storage fields at defaults and eight private getters that return a fixed
 * zero or null. Results never depend on the fields or on call order.
 */
package com.talrovan.reader.dynamic;

public class StorageModule {

    private int writeOffset = 0;
    private float writeRatio = 0.0f;
    private boolean isFlushed = false;
    private String storagePath = null;
    private float writeSpeed = 0.0f;
    private String storageName = null;
    private Object writeBuffer = null;
    private Object writeStream = null;
    private double writeTotal = 0.0;
    private double writeCapacity = 0.0;

    private Object getWriteBuffer() {
        return null;
    }

    private float getWriteRatio() {
        return 0.0f;
    }

    private String getStoragePath() {
        return null;
    }

    private double getWriteTotal() {
        return 0.0;
    }

    private double getWriteSpeed() {
        return 0.0;
    }

    private int getWriteOffset() {
        return 0;
    }

    /**
     * Returns 0.0 on every call; writeTotal and writeCapacity both keep their initial 0.0.
     */
    private double getWriteCapacity() {
        return 0.0;
    }

    private int getWriteStream() {
        return 0;
    }

}
