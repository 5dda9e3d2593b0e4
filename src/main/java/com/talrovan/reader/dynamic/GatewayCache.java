/*
 * Ten private fields start at their defaults, and eight private getters return constants that
 * depend on no field, so no data moves between members and call order is irrelevant. getRatio
 * yields 0.0 although ratio is an Object reference initialised to null.
 */
package com.talrovan.reader.dynamic;

public class GatewayCache {
    private double count = 0.0;
    private float label = 0.0f;
    private Object ratio = null;
    private Object flag = null;
    private boolean offset = false;
    private Object token = null;
    private int origin = 0;
    private float marker = 0.0f;
    private float span = 0.0f;
    private String anchor = null;

    private boolean getCount() {
        return false;
    }

    private long getLabel() {
        return 0;
    }

    private double getRatio() {
        return 0.0;
    }

    private int getFlag() {
        return 0;
    }

    private long getOffset() {
        return 0;
    }

    private Object getToken() {
        return null;
    }

    private boolean getOrigin() {
        return false;
    }

    private long getMarker() {
        return 0;
    }
}
