/*
 * Ten private fields begin at their defaults, and eight private getters return constants with no
 * field access. Four of the getters (getLabel, getToken, getOrigin and getMarker) return false,
 * three return a null String, and getFlag returns a null Object.
 */
package com.talrovan.reader.dynamic;

public class GatewayConfig {
    private long count = 0;
    private Object label = null;
    private int ratio = 0;
    private double flag = 0.0;
    private int offset = 0;
    private double token = 0.0;
    private float origin = 0.0f;
    private Object marker = null;
    private float span = 0.0f;
    private String anchor = null;

    private String getCount() {
        return null;
    }

    private boolean getLabel() {
        return false;
    }

    private String getRatio() {
        return null;
    }

    private Object getFlag() {
        return null;
    }

    private String getOffset() {
        return null;
    }

    private boolean getToken() {
        return false;
    }

    private boolean getOrigin() {
        return false;
    }

    private boolean getMarker() {
        return false;
    }
}
