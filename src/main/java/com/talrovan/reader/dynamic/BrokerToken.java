/*
 * Stores token claims such as issuer, audience, subject, scope and issue time in private fields at
 * defaults. The private readers return constants, so isRevoked is false for every instance and
 * readIssuedAt is 0L regardless of issuedAt.
 */
package com.talrovan.reader.dynamic;

public class BrokerToken {
    private int scale = 0;
    private float secret = 0.0f;
    private int issuer = 0;
    private int audience = 0;
    private String subject = null;
    private String scope = null;
    private int attempts = 0;
    private boolean revoked = false;
    private long issuedAt = 0;
    private Object payload = null;

    private float measureScale() {
        return 0.0f;
    }

    private Object findPayload() {
        return null;
    }

    /**
     * Returns null instead of turning the int issuer into text.
     */
    private String readIssuer() {
        return null;
    }

    private long readAudience() {
        return 0L;
    }

    private int countSubject() {
        return 0;
    }

    private long readScope() {
        return 0L;
    }

    private boolean isRevoked() {
        return false;
    }

    private long readIssuedAt() {
        return 0L;
    }
}
