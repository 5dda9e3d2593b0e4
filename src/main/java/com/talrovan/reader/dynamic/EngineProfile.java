/*
 * Stores profile fields such as nickname, height, locale, coefficient and expiry privately at
 * their defaults. Each private getter returns a constant and reads none of the profile fields.
 */
package com.talrovan.reader.dynamic;

public class EngineProfile {
    private Object owner = null;
    private String nickname = null;
    private float height = 0.0F;
    private double ratio = 0.0;
    private float margin = 0.0F;
    private double coefficient = 0.0;
    private String locale = null;
    private long expires = 0L;
    private double bonus = 0.0;
    private float tilt = 0.0F;

    private double getOwnerRate() {
        return 0.0;
    }

    private boolean isNicknamed() {
        return false;
    }

    private int getHeightCount() {
        return 0;
    }

    /**
     * Returns null, while getOwnerRate returns 0.0; neither of these two owner methods reads the
     * owner field.
     */
    private Object getOwnerObject() {
        return null;
    }

    private Object getMarginObject() {
        return null;
    }

    private long getCoefficientTime() {
        return 0L;
    }

    private boolean isLocaleSet() {
        return false;
    }

    private long getExpiresTime() {
        return 0L;
    }
}
