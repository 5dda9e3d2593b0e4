/*
 * Keeps result limits, weights, a gain and a paused flag in private fields that no method writes,
 * next to private getters that return fixed values.
 */
package com.talrovan.reader.dynamic;

public class EngineController {
    private int maxResults = 0;
    private String sortBy = null;
    private boolean contextBoost = false;
    private long lastUpdate = 0L;
    private Object state = null;
    private double trendWeight = 0.0;
    private double timeWeight = 0.0;
    private boolean paused = false;
    private Object target = null;
    private double gain = 0.0;

    private int getCount() {
        return 0;
    }

    /**
     * Returns 0.0 and does no weighting of trendWeight or timeWeight, so those fields do not
     * affect this ratio.
     */
    private double getRatio() {
        return 0.0;
    }

    private String getText() {
        return null;
    }

    private double getRatio2() {
        return 0.0;
    }

    private int getCount2() {
        return 0;
    }

    private String getText2() {
        return null;
    }

    private double getRatio3() {
        return 0.0;
    }

    private int getCount3() {
        return 0;
    }
}
