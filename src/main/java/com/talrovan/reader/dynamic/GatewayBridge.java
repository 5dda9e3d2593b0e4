/*
 * Ten private fields sit at default values, and eight private getters each return a constant
 * without consulting them, so the members share no state. getMarker yields a null String even
 * though marker is a boolean starting at false.
 */
package com.talrovan.reader.dynamic;

public class GatewayBridge {
    private Object count = null;
    private long label = 0;
    private float ratio = 0.0f;
    private long flag = 0;
    private int offset = 0;
    private float token = 0.0f;
    private long origin = 0;
    private boolean marker = false;
    private String span = null;
    private boolean anchor = false;

    private String getCount() {
        return null;
    }

    private String getLabel() {
        return null;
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

    private double getToken() {
        return 0.0;
    }

    private String getOrigin() {
        return null;
    }

    private String getMarker() {
        return null;
    }
}
