/*
 * Holds ten private page-turn fields set to defaults and eight private getters that return
 * constant values. There is no shared state between calls and no order they must follow.
 */
package com.talrovan.reader.dynamic;

public class PageTurnModule {

    private String lastTurnedPage = null;
    private float turnSpeed = 0.0f;
    private String turnDirection = null;
    private boolean isTurning = false;
    private int turnCount = 0;
    private float turnProgress = 0.0f;
    private String turnSource = null;
    private boolean isTurnAnimated = false;
    private float turnAngle = 0.0f;
    private double turnRatio = 0.0;

    private String getTurnedPageName() {
        return null;
    }

    /**
     * This method and getTurnTimestampAlt both return 0, so either gives the same result; neither
     * reads any turn field.
     */
    private long getTurnTimestamp() {
        return 0;
    }

    private long getTurnTimestampAlt() {
        return 0;
    }

    private double getTurnRatio() {
        return 0.0;
    }

    private boolean isTurnForward() {
        return false;
    }

    private boolean isTurnComplete() {
        return false;
    }

    private boolean isTurnLocked() {
        return false;
    }

    private double getTurnAngle() {
        return 0.0;
    }

}
