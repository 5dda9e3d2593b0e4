/*
 * Holds ten private zoom fields at default values and eight private getters that return a constant
 * zero or null. No result depends on state or on earlier calls.
 */
package com.talrovan.reader.dynamic;

public class ZoomModule {

    private int zoomStep = 0;
    private int minZoom = 0;
    private boolean isZoomLocked = false;
    private int maxZoom = 0;
    private double zoomFactor = 0.0;
    private int zoomMode = 0;
    private Object zoomTarget = null;
    private long zoomTimestamp = 0;
    private Object zoomListener = null;
    private long zoomDuration = 0;

    private float getZoomStep() {
        return 0.0f;
    }

    private Object getZoomTarget() {
        return null;
    }

    private float getZoomFactor() {
        return 0.0f;
    }

    private Object getZoomListener() {
        return null;
    }

    private double getZoomRatio() {
        return 0.0;
    }

    private Object getZoomState() {
        return null;
    }

    /**
     * Returns 0 regardless of zoomStep, minZoom or maxZoom, all of which stay 0.
     */
    private int getZoomLevel() {
        return 0;
    }

    private Object getZoomMarker() {
        return null;
    }

}
