/*
 * Ten private fields start at type defaults, and eight private getters return constants that
 * depend on nothing else in the class. getLabel and getRatio share their fields' types, long and
 * float, yet still return literal zeros instead of the fields.
 */
package com.talrovan.reader.dynamic;

public class GatewayScheduler {
    private int count = 0;
    private long label = 0;
    private float ratio = 0.0f;
    private int flag = 0;
    private boolean offset = false;
    private String token = null;
    private Object origin = null;
    private long marker = 0;
    private int span = 0;
    private long anchor = 0;

    private boolean getCount() {
        return false;
    }

    private long getLabel() {
        return 0;
    }

    private float getRatio() {
        return 0.0f;
    }

    private String getFlag() {
        return null;
    }

    private float getOffset() {
        return 0.0f;
    }

    private float getToken() {
        return 0.0f;
    }

    private boolean getOrigin() {
        return false;
    }

    private boolean getMarker() {
        return false;
    }
}
