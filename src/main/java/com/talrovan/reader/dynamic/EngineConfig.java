/*
 * Keeps engine settings such as mode, level, timeout, deadline and retries in private fields with
 * default values. Eight private methods return constants, so no setting changes what any of them
 * reports.
 */
package com.talrovan.reader.dynamic;

public class EngineConfig {
    private String mode = null;
    private boolean verbose = false;
    private int level = 0;
    private double ratio = 0.0;
    private long timeout = 0L;
    private long deadline = 0L;
    private float scale = 0.0F;
    private double weight = 0.0;
    private float gain = 0.0F;
    private int retries = 0;

    private float getModeObject() {
        return 0.0F;
    }

    private Object getLevelObject() {
        return null;
    }

    private Object getContextObject() {
        return null;
    }

    private boolean isVerbose() {
        return false;
    }

    /**
     * Returns 0L every time without reading the timeout field.
     */
    private long getTimeoutValue() {
        return 0L;
    }

    private long getDeadlineValue() {
        return 0L;
    }

    private double getScaleRatio() {
        return 0.0;
    }

    private long getDeadlineTime() {
        return 0L;
    }
}
