/*
 * Stores ten private schedule fields, four of them Object, at null or zero, with eight private
 * timer methods that return constants without reading any field.
 */
package com.talrovan.reader.dynamic;

public class Brokerc5873c {
    private long scheduleTotal = 0L;
    private long scheduleStamp = 0L;
    private String scheduleName = null;
    private long scheduleCount = 0L;
    private double scheduleRate = 0.0;
    private Object schedulePayload = null;
    private String scheduleLabel = null;
    private String scheduleNote = null;
    private Object scheduleOwner = null;
    private Object scheduleData = null;

    private double timerRate() {
        return 0.0;
    }

    private String timerLabel() {
        return null;
    }

    /**
     * isTimerOn returns false on each call; timerPayload, timerOwner and timerData return null no
     * matter what schedulePayload, scheduleOwner or scheduleData contain.
     */
    private boolean isTimerOn() {
        return false;
    }

    private int timerCount() {
        return 0;
    }

    private Object timerPayload() {
        return null;
    }

    private Object timerOwner() {
        return null;
    }

    private Object timerData() {
        return null;
    }

    private double timerRatio() {
        return 0.0;
    }

}
