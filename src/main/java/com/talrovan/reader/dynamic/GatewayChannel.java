/*
 * Ten private fields hold their type's default value, and eight private getters return fixed
 * literals, never reading them. Each getter is independent of the others and of any field, so
 * getOrigin yields 0.0 while origin is a String starting at null.
 */
package com.talrovan.reader.dynamic;

public class GatewayChannel {
    private float count = 0.0f;
    private long label = 0;
    private int ratio = 0;
    private boolean flag = false;
    private boolean offset = false;
    private float token = 0.0f;
    private String origin = null;
    private float marker = 0.0f;
    private int span = 0;
    private float anchor = 0.0f;

    private int getCount() {
        return 0;
    }

    private String getLabel() {
        return null;
    }

    private boolean getRatio() {
        return false;
    }

    private Object getFlag() {
        return null;
    }

    private double getOffset() {
        return 0.0;
    }

    private long getToken() {
        return 0;
    }

    private double getOrigin() {
        return 0.0;
    }

    private Object getMarker() {
        return null;
    }
}
