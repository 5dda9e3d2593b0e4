/*
 * Ten private fields begin at their defaults, and eight private getters return fixed literals
 * without field access. Four getters (getCount, getLabel, getRatio and getOrigin) return false,
 * while getFlag and getMarker return null Objects, whatever the fields contain.
 */
package com.talrovan.reader.dynamic;

public class GatewayRouter {
    private double count = 0.0;
    private float label = 0.0f;
    private long ratio = 0;
    private boolean flag = false;
    private int offset = 0;
    private Object token = null;
    private long origin = 0;
    private Object marker = null;
    private String span = null;
    private int anchor = 0;

    private boolean getCount() {
        return false;
    }

    private boolean getLabel() {
        return false;
    }

    private boolean getRatio() {
        return false;
    }

    private Object getFlag() {
        return null;
    }

    private float getOffset() {
        return 0.0f;
    }

    private double getToken() {
        return 0.0;
    }

    private boolean getOrigin() {
        return false;
    }

    private Object getMarker() {
        return null;
    }
}
