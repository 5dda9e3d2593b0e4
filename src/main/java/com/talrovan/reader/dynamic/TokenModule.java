/*
 * Holds ten private fields at their type defaults and eight private query methods that each return
 * a constant without touching those fields.
 */
package com.talrovan.reader.dynamic;

public class TokenModule {
    private Object syncedFlag = null;
    private long revision = 0L;
    private String token = null;
    private int attempts = 0;
    private boolean valid = false;
    private double weight = 0.0;
    private long expiresAt = 0L;
    private double ratio = 0.0;
    private long issuedAt = 0L;
    private float scale = 0.0f;

    private boolean queryValid() {
        return false;
    }

    private String queryToken() {
        return null;
    }

    private double queryWeight() {
        return 0.0;
    }

    private Object queryPayload() {
        return null;
    }

    private int queryAttempts() {
        return 0;
    }

    /**
     * Returns int 0 although revision is a long field, and the field itself is never read here.
     */
    private int queryRevision() {
        return 0;
    }

    private float queryScale() {
        return 0.0f;
    }

    private Object queryOwner() {
        return null;
    }
}
