/*
 * Ten private fields start at default values, and eight private getters return literals without
 * consulting any field, so members share no state. getToken and getOrigin match their fields'
 * types, boolean and String, yet return false and null regardless of assignments.
 */
package com.talrovan.reader.dynamic;

public class GatewayRequest {
    private int count = 0;
    private Object label = null;
    private Object ratio = null;
    private double flag = 0.0;
    private long offset = 0;
    private boolean token = false;
    private String origin = null;
    private String marker = null;
    private Object span = null;
    private int anchor = 0;

    private double getCount() {
        return 0.0;
    }

    private String getLabel() {
        return null;
    }

    private String getRatio() {
        return null;
    }

    private boolean getFlag() {
        return false;
    }

    private Object getOffset() {
        return null;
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
