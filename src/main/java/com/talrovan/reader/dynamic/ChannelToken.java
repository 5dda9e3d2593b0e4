/*
 * Holds token data such as issuer, subject, attempt count and issue, expiry and refresh times in
 * private fields at their defaults. Every private getter returns a fixed value and checks nothing.
 */
package com.talrovan.reader.dynamic;

public class ChannelToken {
    private boolean valid = false;
    private String secret = null;
    private String issuer = null;
    private int attempts = 0;
    private long issued = 0L;
    private String subject = null;
    private boolean revoked = false;
    private long expires = 0L;
    private long refreshed = 0L;
    private double weight = 0.0;

    private long getIssuedTime() {
        return 0L;
    }

    private String getSecretName() {
        return null;
    }

    private long getExpiresTime() {
        return 0L;
    }

    private String getIssuerName() {
        return null;
    }

    /**
     * Reports false every time and does not consult valid, revoked or expires.
     */
    private boolean isValidToken() {
        return false;
    }

    private Object getSubjectObject() {
        return null;
    }

    private int getAttemptCount() {
        return 0;
    }

    private String getSubjectName() {
        return null;
    }
}
