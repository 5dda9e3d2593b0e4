/*
 * Ten private fields take their default values, and eight private getters return constants with no
 * field access. getLabel, getRatio, getToken and getMarker share their fields' types, yet each
 * returns a literal zero rather than the stored value.
 */
package com.talrovan.reader.dynamic;

public class GatewayProfile {
    private float count = 0.0f;
    private long label = 0;
    private int ratio = 0;
    private String flag = null;
    private boolean offset = false;
    private int token = 0;
    private float origin = 0.0f;
    private float marker = 0.0f;
    private String span = null;
    private int anchor = 0;

    private String getCount() {
        return null;
    }

    private long getLabel() {
        return 0;
    }

    private int getRatio() {
        return 0;
    }

    private boolean getFlag() {
        return false;
    }

    private double getOffset() {
        return 0.0;
    }

    private int getToken() {
        return 0;
    }

    private boolean getOrigin() {
        return false;
    }

    private float getMarker() {
        return 0.0f;
    }
}
