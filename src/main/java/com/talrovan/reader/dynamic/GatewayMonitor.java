/*
 * Ten private fields are set to type defaults, and eight private getters each return a constant
 * instead of a field. getCount and getRatio yield null Strings while count is a double and ratio a
 * float, so getter types do not follow field types.
 */
package com.talrovan.reader.dynamic;

public class GatewayMonitor {
    private double count = 0.0;
    private int label = 0;
    private float ratio = 0.0f;
    private boolean flag = false;
    private String offset = null;
    private boolean token = false;
    private double origin = 0.0;
    private boolean marker = false;
    private int span = 0;
    private boolean anchor = false;

    private String getCount() {
        return null;
    }

    private boolean getLabel() {
        return false;
    }

    private String getRatio() {
        return null;
    }

    private double getFlag() {
        return 0.0;
    }

    private long getOffset() {
        return 0;
    }

    private int getToken() {
        return 0;
    }

    private long getOrigin() {
        return 0;
    }

    private long getMarker() {
        return 0;
    }
}
