/*
 * Ten private fields start at defaults, and eight private getters return literals with no field
 * access, so members share no state. getCount, getFlag, getOffset and getMarker return null
 * Strings, even though their fields are a boolean, an int and two longs.
 */
package com.talrovan.reader.dynamic;

public class GatewayTracker {
    private boolean count = false;
    private boolean label = false;
    private boolean ratio = false;
    private int flag = 0;
    private long offset = 0;
    private Object token = null;
    private Object origin = null;
    private long marker = 0;
    private float span = 0.0f;
    private long anchor = 0;

    private String getCount() {
        return null;
    }

    private double getLabel() {
        return 0.0;
    }

    private long getRatio() {
        return 0;
    }

    private String getFlag() {
        return null;
    }

    private String getOffset() {
        return null;
    }

    private double getToken() {
        return 0.0;
    }

    private int getOrigin() {
        return 0;
    }

    private String getMarker() {
        return null;
    }
}
