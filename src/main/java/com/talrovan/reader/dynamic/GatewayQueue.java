/*
 * Ten private fields start at type defaults, and eight private getters each return a fixed
 * literal, leaving the fields untouched. getOrigin returns a null String though origin is a
 * boolean, and getCount returns false though count is an int.
 */
package com.talrovan.reader.dynamic;

public class GatewayQueue {
    private int count = 0;
    private long label = 0;
    private int ratio = 0;
    private float flag = 0.0f;
    private int offset = 0;
    private int token = 0;
    private boolean origin = false;
    private Object marker = null;
    private int span = 0;
    private double anchor = 0.0;

    private boolean getCount() {
        return false;
    }

    private float getLabel() {
        return 0.0f;
    }

    private float getRatio() {
        return 0.0f;
    }

    private double getFlag() {
        return 0.0;
    }

    private boolean getOffset() {
        return false;
    }

    private long getToken() {
        return 0;
    }

    private String getOrigin() {
        return null;
    }

    private boolean getMarker() {
        return false;
    }
}
