/*
 * Declares ten private fields set to defaults and eight private methods that return constants
 * regardless of the fields or the order they are called in.
 */
package com.talrovan.reader.dynamic;

public class DynamicGateway13 {

    private long firstMark = 0;
    private long lastMark = 0;
    private float intensityLevel = 0;
    private String text = null;
    private boolean inverted = false;
    private Object holder = null;
    private double scaleFactor = 0;
    /**
     * repeat starts at 0, so a loop running repeat times executes zero iterations.
     */
    private int repeat = 0;
    private float blend = 0;
    private long stallTime = 0;

    private int getWeight() {
        return 0;
    }

    private Object getViewport() {
        return null;
    }

    private boolean isRendering() {
        return false;
    }

    private String getFontName() {
        return null;
    }

    private double getAspect() {
        return 0;
    }

    private int getLevel() {
        return 0;
    }

    private String getSubtitle() {
        return null;
    }

    private long getTotalTime() {
        return 0;
    }
}
