/*
 * Ten private fields hold type defaults, and eight private getters return constants, none touching
 * a field. No getter's return type matches its same-named field; for example, getCount returns
 * float 0.0f while count is an int, and getOffset returns int 0 against a String.
 */
package com.talrovan.reader.dynamic;

public class GatewayStore {
    private int count = 0;
    private Object label = null;
    private double ratio = 0.0;
    private float flag = 0.0f;
    private String offset = null;
    private int token = 0;
    private float origin = 0.0f;
    private Object marker = null;
    private double span = 0.0;
    private boolean anchor = false;

    private float getCount() {
        return 0.0f;
    }

    private boolean getLabel() {
        return false;
    }

    private int getRatio() {
        return 0;
    }

    private String getFlag() {
        return null;
    }

    private int getOffset() {
        return 0;
    }

    private float getToken() {
        return 0.0f;
    }

    private boolean getOrigin() {
        return false;
    }

    private double getMarker() {
        return 0.0;
    }
}
