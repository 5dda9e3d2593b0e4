/*
 * Ten private fields start at their type's default value, and eight private getters each return a
 * fixed constant without reading any field, so no state or call order links them. For example,
 * getLabel yields long 0 whatever the boolean label holds.
 */
package com.talrovan.reader.dynamic;

public class GatewayAdapter {
    private long count = 0;
    private boolean label = false;
    private double ratio = 0.0;
    private float flag = 0.0f;
    private double offset = 0.0;
    private String token = null;
    private long origin = 0;
    private float marker = 0.0f;
    private String span = null;
    private long anchor = 0;

    private int getCount() {
        return 0;
    }

    private long getLabel() {
        return 0;
    }

    private int getRatio() {
        return 0;
    }

    private long getFlag() {
        return 0;
    }

    private float getOffset() {
        return 0.0f;
    }

    private String getToken() {
        return null;
    }

    private double getOrigin() {
        return 0.0;
    }

    private int getMarker() {
        return 0;
    }
}
