/*
 * Ten private fields are initialised to defaults, and eight private getters return constants
 * independent of them. getOffset returns a null Object and getToken returns 0.0f, matching those
 * fields' types and starting values, but neither getter reads its field.
 */
package com.talrovan.reader.dynamic;

public class GatewayRegistry {
    private boolean count = false;
    private float label = 0.0f;
    private long ratio = 0;
    private int flag = 0;
    private Object offset = null;
    private float token = 0.0f;
    private Object origin = null;
    private boolean marker = false;
    private Object span = null;
    private float anchor = 0.0f;

    private int getCount() {
        return 0;
    }

    private Object getLabel() {
        return null;
    }

    private double getRatio() {
        return 0.0;
    }

    private Object getFlag() {
        return null;
    }

    private Object getOffset() {
        return null;
    }

    private float getToken() {
        return 0.0f;
    }

    private double getOrigin() {
        return 0.0;
    }

    private int getMarker() {
        return 0;
    }
}
