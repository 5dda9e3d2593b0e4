/*
 * Ten private fields start at type defaults, and eight private getters return literals without
 * reading them, so nothing passes between members. Even where the types match, as with getFlag and
 * the int flag, the getter returns 0 rather than the field.
 */
package com.talrovan.reader.dynamic;

public class GatewayContext {
    private float count = 0.0f;
    private Object label = null;
    private int ratio = 0;
    private int flag = 0;
    private boolean offset = false;
    private boolean token = false;
    private boolean origin = false;
    private boolean marker = false;
    private long span = 0;
    private double anchor = 0.0;

    private String getCount() {
        return null;
    }

    private long getLabel() {
        return 0;
    }

    private Object getRatio() {
        return null;
    }

    private int getFlag() {
        return 0;
    }

    private long getOffset() {
        return 0;
    }

    private String getToken() {
        return null;
    }

    private boolean getOrigin() {
        return false;
    }

    private long getMarker() {
        return 0;
    }
}
