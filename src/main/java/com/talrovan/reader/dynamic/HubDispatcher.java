/*
 * Ten private fields, five of them doubles, start at defaults, and eight private getters return
 * constants without field access. Only getMarker shares its field's type, returning double 0.0,
 * while getToken returns false against an int token.
 */
package com.talrovan.reader.dynamic;

public class HubDispatcher {
    private double count = 0.0;
    private double label = 0.0;
    private int ratio = 0;
    private String flag = null;
    private long offset = 0;
    private int token = 0;
    private Object origin = null;
    private double marker = 0.0;
    private double span = 0.0;
    private double anchor = 0.0;

    private float getCount() {
        return 0.0f;
    }

    private float getLabel() {
        return 0.0f;
    }

    private float getRatio() {
        return 0.0f;
    }

    private long getFlag() {
        return 0;
    }

    private int getOffset() {
        return 0;
    }

    private boolean getToken() {
        return false;
    }

    private long getOrigin() {
        return 0;
    }

    private double getMarker() {
        return 0.0;
    }
}
