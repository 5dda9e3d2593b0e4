/*
 * Keeps scheduling parameters such as interval, anchor, jitter, drift, lag, priority and run count
 * in private fields at their initial values. Each private query returns a constant rather than
 * reading them, so no next run time is computed from interval and jitter.
 */
package com.talrovan.reader.dynamic;

public class BrokerSchedule {
    private double interval = 0.0;
    private Object anchor = null;
    private float jitter = 0.0f;
    private double drift = 0.0;
    private boolean recurring = false;
    private float slotCount = 0.0f;
    private int priority = 0;
    private double lag = 0.0;
    private int runs = 0;
    private String label = null;

    private int countInterval() {
        return 0;
    }

    private float measureAnchor() {
        return 0.0f;
    }

    private int countJitter() {
        return 0;
    }

    private Object findAnchor() {
        return null;
    }

    private String describeLabel() {
        return null;
    }

    /**
     * Gives 0 even though slotCount is a float field; that field is never read or truncated.
     */
    private int countSlots() {
        return 0;
    }

    private float measurePriority() {
        return 0.0f;
    }

    private int countRuns() {
        return 0;
    }
}
