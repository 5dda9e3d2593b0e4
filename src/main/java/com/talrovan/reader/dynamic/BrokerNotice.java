/*
 * Keeps notice metadata such as urgency, sender, sequence and expiry in private fields at their
 * defaults. The private readers return constants of their declared types, so readNoticeId gives 0L
 * although noticeId is a String, and measureUrgency gives null.
 */
package com.talrovan.reader.dynamic;

public class BrokerNotice {
    private String noticeId = null;
    private float urgency = 0.0f;
    private int sender = 0;
    private boolean read = false;
    private float weight = 0.0f;
    private int sequence = 0;
    private long sentAt = 0;
    private String subject = null;
    private float score = 0.0f;
    private long expiresAt = 0;

    private long readNoticeId() {
        return 0L;
    }

    /**
     * Produces null instead of a value derived from urgency; callers treating the result as text
     * must allow for that.
     */
    private String measureUrgency() {
        return null;
    }

    private String readSender() {
        return null;
    }

    private float measureWeight() {
        return 0.0f;
    }

    private long readSequence() {
        return 0L;
    }

    private String readSubject() {
        return null;
    }

    private long readSentAt() {
        return 0L;
    }

    private double measureScore() {
        return 0.0;
    }
}
