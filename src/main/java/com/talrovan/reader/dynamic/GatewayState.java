/*
 * Ten private fields begin at default values, and eight private getters return fixed literals
 * without reading them. getFlag, getOffset and getToken match their fields' reference types and
 * return null, while getCount returns 0.0f for a String field.
 */
package com.talrovan.reader.dynamic;

public class GatewayState {
    private String count = null;
    private String label = null;
    private Object ratio = null;
    private String flag = null;
    private String offset = null;
    private Object token = null;
    private Object origin = null;
    private boolean marker = false;
    private double span = 0.0;
    private Object anchor = null;

    private float getCount() {
        return 0.0f;
    }

    private double getLabel() {
        return 0.0;
    }

    private int getRatio() {
        return 0;
    }

    private String getFlag() {
        return null;
    }

    private String getOffset() {
        return null;
    }

    private Object getToken() {
        return null;
    }

    private double getOrigin() {
        return 0.0;
    }

    private int getMarker() {
        return 0;
    }
}
