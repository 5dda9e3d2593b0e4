/*
 * Ten private fields hold type defaults, and eight private getters return constants, none reading
 * a field. No getter's return type matches its same-named field: getCount returns long 0 against a
 * float count, and getOrigin returns a null String against a boolean origin.
 */
package com.talrovan.reader.dynamic;

public class GatewayResponse {
    private float count = 0.0f;
    private float label = 0.0f;
    private double ratio = 0.0;
    private String flag = null;
    private String offset = null;
    private float token = 0.0f;
    private boolean origin = false;
    private boolean marker = false;
    private Object span = null;
    private float anchor = 0.0f;

    private long getCount() {
        return 0;
    }

    private Object getLabel() {
        return null;
    }

    private String getRatio() {
        return null;
    }

    private double getFlag() {
        return 0.0;
    }

    private double getOffset() {
        return 0.0;
    }

    private boolean getToken() {
        return false;
    }

    private String getOrigin() {
        return null;
    }

    private int getMarker() {
        return 0;
    }
}
