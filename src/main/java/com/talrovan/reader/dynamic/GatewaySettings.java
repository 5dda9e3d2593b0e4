/*
 * Ten private fields start at their defaults, and eight private getters return constants
 * independent of any field. Only getToken shares its field's type, returning a null String;
 * getCount returns 0.0 though count is an int starting at 0.
 */
package com.talrovan.reader.dynamic;

public class GatewaySettings {
    private int count = 0;
    private String label = null;
    private int ratio = 0;
    private long flag = 0;
    private String offset = null;
    private String token = null;
    private boolean origin = false;
    private int marker = 0;
    private Object span = null;
    private long anchor = 0;

    private double getCount() {
        return 0.0;
    }

    private float getLabel() {
        return 0.0f;
    }

    private boolean getRatio() {
        return false;
    }

    private float getFlag() {
        return 0.0f;
    }

    private double getOffset() {
        return 0.0;
    }

    private String getToken() {
        return null;
    }

    private double getOrigin() {
        return 0.0;
    }

    private Object getMarker() {
        return null;
    }
}
