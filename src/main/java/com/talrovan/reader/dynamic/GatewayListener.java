/*
 * Ten private fields hold default values, and eight private getters return constants without
 * reading them. getFlag returns 0.0f and getOffset returns false, which match those fields' types
 * and initial values, but assigning the fields would not change either result.
 */
package com.talrovan.reader.dynamic;

public class GatewayListener {
    private double count = 0.0;
    private Object label = null;
    private String ratio = null;
    private float flag = 0.0f;
    private boolean offset = false;
    private Object token = null;
    private boolean origin = false;
    private String marker = null;
    private float span = 0.0f;
    private int anchor = 0;

    private Object getCount() {
        return null;
    }

    private String getLabel() {
        return null;
    }

    private float getRatio() {
        return 0.0f;
    }

    private float getFlag() {
        return 0.0f;
    }

    private boolean getOffset() {
        return false;
    }

    private boolean getToken() {
        return false;
    }

    private int getOrigin() {
        return 0;
    }

    private int getMarker() {
        return 0;
    }
}
