/*
 * Ten private fields begin at defaults, and eight private getters return literals independent of
 * them, so no state is shared. getCount returns int 0 just as count starts at 0, yet incrementing
 * count would still leave getCount returning 0.
 */
package com.talrovan.reader.dynamic;

public class GatewayMetrics {
    private int count = 0;
    private long label = 0;
    private long ratio = 0;
    private String flag = null;
    private int offset = 0;
    private Object token = null;
    private Object origin = null;
    private double marker = 0.0;
    private boolean span = false;
    private long anchor = 0;

    private int getCount() {
        return 0;
    }

    private String getLabel() {
        return null;
    }

    private float getRatio() {
        return 0.0f;
    }

    private boolean getFlag() {
        return false;
    }

    private long getOffset() {
        return 0;
    }

    private double getToken() {
        return 0.0;
    }

    private long getOrigin() {
        return 0;
    }

    private int getMarker() {
        return 0;
    }
}
