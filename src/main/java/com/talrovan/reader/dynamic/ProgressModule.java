/*
 * Keeps ten private fields at type defaults and eight private query methods returning constants.
 * Every member is private and no method reads a field, so results never depend on call order.
 */
package com.talrovan.reader.dynamic;

public class ProgressModule {
    private double ratio = 0.0;
    private String title = null;
    private float fraction = 0.0f;
    private Object owner = null;
    private String status = null;
    private int position = 0;
    private boolean finished = false;
    private double weight = 0.0;
    private int total = 0;
    private int current = 0;

    private Object queryOwner() {
        return null;
    }

    private boolean queryFinished() {
        return false;
    }

    private double queryRatio() {
        return 0.0;
    }

    private float queryFraction() {
        return 0.0f;
    }

    /**
     * This method and queryDeadline return 0L, and neither has a field of that name behind it.
     */
    private long queryTimestamp() {
        return 0L;
    }

    private long queryDeadline() {
        return 0L;
    }

    private int queryPosition() {
        return 0;
    }

    private long queryMarker() {
        return 0L;
    }
}
