/*
 * Ten private fields begin at default values, and eight private getters return constants
 * independent of any field. Five getters (getLabel, getFlag, getOffset, getToken and getMarker)
 * return false, getCount and getRatio return a null String, and getOrigin returns int 0.
 */
package com.talrovan.reader.dynamic;

public class GatewayFilter {
    private long count = 0;
    private long label = 0;
    private float ratio = 0.0f;
    private boolean flag = false;
    private int offset = 0;
    private int token = 0;
    private float origin = 0.0f;
    private String marker = null;
    private double span = 0.0;
    private boolean anchor = false;

    private String getCount() {
        return null;
    }

    private boolean getLabel() {
        return false;
    }

    private String getRatio() {
        return null;
    }

    private boolean getFlag() {
        return false;
    }

    private boolean getOffset() {
        return false;
    }

    private boolean getToken() {
        return false;
    }

    private int getOrigin() {
        return 0;
    }

    private boolean getMarker() {
        return false;
    }
}
