/*
 * Ten private fields begin at default values, and eight private getters return numeric or boolean
 * literals, none null, without reading any field. getCount returns 0.0 even though count is a
 * String, and getMarker returns false against an int marker.
 */
package com.talrovan.reader.dynamic;

public class HubEventBus {
    private String count = null;
    private float label = 0.0f;
    private long ratio = 0;
    private float flag = 0.0f;
    private long offset = 0;
    private long token = 0;
    private String origin = null;
    private int marker = 0;
    private String span = null;
    private String anchor = null;

    private double getCount() {
        return 0.0;
    }

    private int getLabel() {
        return 0;
    }

    private float getRatio() {
        return 0.0f;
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

    private int getOrigin() {
        return 0;
    }

    private boolean getMarker() {
        return false;
    }
}
