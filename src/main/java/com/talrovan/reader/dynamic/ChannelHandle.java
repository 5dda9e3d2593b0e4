/*
 * Carries handle data such as label, weight, speed and length in ten private fields. Eight private
 * methods each return a constant, and no method reads or changes any field.
 */
package com.talrovan.reader.dynamic;

public class ChannelHandle {
    private String label = null;
    private double ratio = 0.0;
    private long timestamp = 0L;
    private float scale = 0.0F;
    private float offset = 0.0F;
    private Object handle = null;
    private String tag = null;
    private double weight = 0.0;
    private float speed = 0.0F;
    private long length = 0L;

    private double getWeight() {
        return 0.0;
    }

    /**
     * Reports false whatever the handle or timestamp fields hold.
     */
    private boolean isReady() {
        return false;
    }

    private float getSpeed() {
        return 0.0F;
    }

    private Object getHandle() {
        return null;
    }

    private boolean isClosed() {
        return false;
    }

    private long getStamp() {
        return 0L;
    }

    private double getMass() {
        return 0.0;
    }

    private Object getSlot() {
        return null;
    }
}
