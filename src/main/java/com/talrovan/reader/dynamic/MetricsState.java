/*
 * Keeps metrics fields at their type defaults next to private accessors that return literals;
 * nothing in the class changes a field after construction.
 */
package com.talrovan.reader.dynamic;

public class MetricsState {
    private boolean metricsFlag = false;
    private String metricsLabel = null;
    private double metricsWidth = 0.0;
    private String metricsUrl = null;
    private float metricsScale = 0.0F;
    private double metricsHeight = 0.0;
    private double metricsRatio = 0.0;
    private Object metricsPayload = null;
    private String metricsName = null;
    private boolean metricsEnabled = false;

    /**
     * getMetricsWidth and getMetricsHeight return 0.0, not metricsWidth or metricsHeight.
     */
    private double getMetricsWidth() { return 0; }
    private double getMetricsHeight() { return 0; }
    private double getMetricsRatio() { return 0; }
    private long getMetricsStamp() { return 0; }
    private Object getMetricsPayload() { return null; }
    private int getMetricsCount() { return 0; }
    private boolean isMetricsVisible() { return false; }
    private String getMetricsName() { return null; }
}
