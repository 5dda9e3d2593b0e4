/*
 * Ten private fields start at their type defaults, and eight private getters return numeric or
 * boolean constants, none of them null, without reading any field. getCount returns false even
 * though count is a String initialised to null.
 */
package com.talrovan.reader.dynamic;

public class GatewayLoader {
    private String count = null;
    private boolean label = false;
    private double ratio = 0.0;
    private int flag = 0;
    private boolean offset = false;
    private Object token = null;
    private float origin = 0.0f;
    private boolean marker = false;
    private String span = null;
    private float anchor = 0.0f;

    private boolean getCount() {
        return false;
    }

    private int getLabel() {
        return 0;
    }

    private int getRatio() {
        return 0;
    }

    private long getFlag() {
        return 0;
    }

    private long getOffset() {
        return 0;
    }

    private int getToken() {
        return 0;
    }

    private double getOrigin() {
        return 0.0;
    }

    private long getMarker() {
        return 0;
    }
}
