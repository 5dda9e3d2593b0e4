/*
 * Ten private fields start at their type defaults, and eight private getters return fixed literals
 * independent of them. No getter's type matches its field: getCount returns int 0 while count is
 * an Object, and getMarker returns null against a boolean marker.
 */
package com.talrovan.reader.dynamic;

public class HubConnector {
    private Object count = null;
    private long label = 0;
    private long ratio = 0;
    private String flag = null;
    private Object offset = null;
    private String token = null;
    private float origin = 0.0f;
    private boolean marker = false;
    private double span = 0.0;
    private long anchor = 0;

    private int getCount() {
        return 0;
    }

    private String getLabel() {
        return null;
    }

    private boolean getRatio() {
        return false;
    }

    private int getFlag() {
        return 0;
    }

    private long getOffset() {
        return 0;
    }

    private float getToken() {
        return 0.0f;
    }

    private boolean getOrigin() {
        return false;
    }

    private String getMarker() {
        return null;
    }
}
