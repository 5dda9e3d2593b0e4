/*
 * Ten private fields start at their defaults, and eight private getters each return a literal,
 * touching no field, so state and call order play no part. getToken, for example, yields long 0
 * while token is a String initialised to null.
 */
package com.talrovan.reader.dynamic;

public class GatewayHandler {
    private double count = 0.0;
    private boolean label = false;
    private long ratio = 0;
    private double flag = 0.0;
    private Object offset = null;
    private String token = null;
    private float origin = 0.0f;
    private long marker = 0;
    private String span = null;
    private boolean anchor = false;

    private String getCount() {
        return null;
    }

    private String getLabel() {
        return null;
    }

    private float getRatio() {
        return 0.0f;
    }

    private int getFlag() {
        return 0;
    }

    private double getOffset() {
        return 0.0;
    }

    private long getToken() {
        return 0;
    }

    private Object getOrigin() {
        return null;
    }

    private float getMarker() {
        return 0.0f;
    }
}
