/*
 * Declares schedule state such as interval, period, trigger, action and zone in private fields
 * with default values. Eight private getters return fixed results, and no field or method
 * schedules anything.
 */
package com.talrovan.reader.dynamic;

public class ChannelSchedule {
    private boolean active = false;
    private String label = null;
    private double interval = 0.0;
    private float drift = 0.0F;
    private Object trigger = null;
    private Object action = null;
    private boolean repeating = false;
    private String zone = null;
    private Object listener = null;
    private double period = 0.0;

    private int getPriorityLevel() {
        return 0;
    }

    private double getIntervalValue() {
        return 0.0;
    }

    private float getDriftValue() {
        return 0.0F;
    }

    /**
     * Always returns 0L; neither interval nor period is used to work out a next time.
     */
    private long getNextTime() {
        return 0L;
    }

    private Object getTrigger() {
        return null;
    }

    private long getLastTime() {
        return 0L;
    }

    private boolean isRepeating() {
        return false;
    }

    private String getZoneName() {
        return null;
    }
}
