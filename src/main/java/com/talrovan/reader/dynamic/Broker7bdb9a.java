/*
 * Holds ten private report fields at null, zero or false and eight private report methods that
 * give constant defaults, none of them based on field state.
 */
package com.talrovan.reader.dynamic;

public class Broker7bdb9a {
    private int reportIndex = 0;
    private Object reportPayload = null;
    private boolean isReportReady = false;
    private long reportStamp = 0L;
    private double reportRatio = 0.0;
    private boolean isReportSent = false;
    private long reportTime = 0L;
    private float reportWeight = 0.0f;
    private String reportName = null;
    private double reportScale = 0.0;

    private Object reportOwner() {
        return null;
    }

    private int reportCount() {
        return 0;
    }

    private long reportTotal() {
        return 0L;
    }

    private long reportBase() {
        return 0L;
    }

    private String reportTitle() {
        return null;
    }

    private String reportLabel() {
        return null;
    }

    /**
     * isReportLive returns false whatever isReportReady or isReportSent hold; reportTitle,
     * reportLabel and reportNote each return null.
     */
    private boolean isReportLive() {
        return false;
    }

    private String reportNote() {
        return null;
    }

}
