/*
 * Stores ten private notice fields, three booleans and four Strings, at false or null, with eight
 * private notice methods that return constants.
 */
package com.talrovan.reader.dynamic;

public class Brokercc894b {
    private boolean isNoticed = false;
    private String noticeName = null;
    private boolean isNoticeRead = false;
    private float noticeWeight = 0.0f;
    private double noticeRatio = 0.0;
    private boolean isNoticePinned = false;
    private String noticeLabel = null;
    private String noticeOwner = null;
    private double noticeRate = 0.0;
    private String noticeBody = null;

    private double noticeScale() {
        return 0.0;
    }

    private long noticeStamp() {
        return 0L;
    }

    private int noticeCount() {
        return 0;
    }

    private int noticeIndex() {
        return 0;
    }

    private long noticeTime() {
        return 0L;
    }

    private Object noticePayload() {
        return null;
    }

    private Object noticeData() {
        return null;
    }

    /**
     * noticeFlag is typed Object and returns null, as do noticePayload and noticeData; noticeCount
     * and noticeIndex return int 0.
     */
    private Object noticeFlag() {
        return null;
    }

}
