/*
 * Ten private fields are initialised to their type defaults, and eight private getters each return
 * a literal instead of a field value, so changing a field leaves every getter's result unchanged.
 * For instance, getFlag returns null while flag is a double.
 */
package com.talrovan.reader.dynamic;

public class GatewayBuffer {
    private double count = 0.0;
    private float label = 0.0f;
    private String ratio = null;
    private double flag = 0.0;
    private int offset = 0;
    private boolean token = false;
    private float origin = 0.0f;
    private Object marker = null;
    private float span = 0.0f;
    private boolean anchor = false;

    private long getCount() {
        return 0;
    }

    private int getLabel() {
        return 0;
    }

    private Object getRatio() {
        return null;
    }

    private String getFlag() {
        return null;
    }

    private float getOffset() {
        return 0.0f;
    }

    private boolean getToken() {
        return false;
    }

    private long getOrigin() {
        return 0;
    }

    private long getMarker() {
        return 0;
    }
}
