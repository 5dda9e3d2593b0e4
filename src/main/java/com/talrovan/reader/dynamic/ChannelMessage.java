/*
 * Holds message envelope data such as sender, recipient, subject, priority, ttl, retries and
 * sealed and signed flags in private fields at defaults. Every private method returns a constant,
 * so isSealed gives false and findPayload and findTrailer give null; the class has no payload
 * field.
 */
package com.talrovan.reader.dynamic;

public class ChannelMessage {
    private Object sender = null;
    private float priority = 0.0f;
    private boolean sealed = false;
    private String subject = null;
    private float weight = 0.0f;
    private Object recipient = null;
    private double ttl = 0.0;
    private float ratio = 0.0f;
    private int retries = 0;
    private boolean signed = false;

    /**
     * Returns the int 0 while sender is an Object; the field is not read.
     */
    private int findSender() {
        return 0;
    }

    private Object findPayload() {
        return null;
    }

    private boolean isSealed() {
        return false;
    }

    private long readSubject() {
        return 0L;
    }

    private float measureWeight() {
        return 0.0f;
    }

    private String describeRecipient() {
        return null;
    }

    private Object findRecipient() {
        return null;
    }

    private Object findTrailer() {
        return null;
    }
}
