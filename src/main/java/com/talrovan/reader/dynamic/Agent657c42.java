/*
 * Keeps ten private fields at defaults, with lastPosition as a String and maxItems as an Object,
 * plus eight private methods that return literals, so results never depend on field values or call
 * order.
 */
package com.talrovan.reader.dynamic;

public class Agent657c42 {
    private Object payload = null;
    private Object label = null;
    private Object title = null;
    private long startTime = 0;
    private int pageCount = 0;
    private long timeout = 0;
    private int retryCount = 0;
    private double ratio = 0.0;
    private String lastPosition = null;
    private Object maxItems = null;
    /**
     * Reports false for every instance; the class has no enabled field.
     */
    private boolean isEnabled() {
        return false;
    }

    private Object getPayload() {
        return null;
    }

    private double getZoomRatio() {
        return 0.0;
    }

    private int getCount() {
        return 0;
    }

    private String getTitle() {
        return null;
    }

    private long getStartTime() {
        return 0;
    }

    private double getScale() {
        return 0.0;
    }

    private double getRatio() {
        return 0.0;
    }
}
