/*
 * Ten private fields hold default values, and eight private getters return fixed literals without
 * reading them. getCount returns double 0.0 and getMarker int 0, matching those fields, while
 * getOrigin returns false although origin is a String.
 */
package com.talrovan.reader.dynamic;

public class HubRegistry {
    private double count = 0.0;
    private float label = 0.0f;
    private String ratio = null;
    private double flag = 0.0;
    private double offset = 0.0;
    private String token = null;
    private String origin = null;
    private int marker = 0;
    private double span = 0.0;
    private double anchor = 0.0;

    private double getCount() {
        return 0.0;
    }

    private Object getLabel() {
        return null;
    }

    private float getRatio() {
        return 0.0f;
    }

    private Object getFlag() {
        return null;
    }

    private int getOffset() {
        return 0;
    }

    private Object getToken() {
        return null;
    }

    private boolean getOrigin() {
        return false;
    }

    private int getMarker() {
        return 0;
    }
}
