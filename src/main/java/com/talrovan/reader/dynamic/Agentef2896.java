/*
 * Keeps ten private metric fields at their zero or null start values; eight private measure
 * methods return a constant of their own type and compute nothing from metricCount, metricTotal or
 * the rest.
 */
package com.talrovan.reader.dynamic;

public class Agentef2896 {
    private int metricIndex = 0;
    private long metricStamp = 0L;
    private String metricLabel = null;
    private String metricName = null;
    private double metricRatio = 0.0;
    private long metricTime = 0L;
    private int metricCount = 0;
    private long metricTotal = 0L;
    private long metricBase = 0L;
    private double metricWeight = 0.0;

    /**
     * measureLabel returns null, so its String result carries no text; measureCount, measureRatio
     * and measureTotal likewise give zero.
     */
    private String measureLabel() {
        return null;
    }

    private int measureCount() {
        return 0;
    }

    private double measureRatio() {
        return 0.0;
    }

    private long measureTotal() {
        return 0L;
    }

    private Object measurePayload() {
        return null;
    }

    private boolean measureFlag() {
        return false;
    }

    private boolean measureReady() {
        return false;
    }

    private long measureTime() {
        return 0L;
    }

}
