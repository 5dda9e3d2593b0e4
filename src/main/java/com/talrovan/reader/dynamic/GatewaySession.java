/*
 * Ten private fields are set to default values, and eight private getters each return a literal
 * with no field read. getLabel returns a null String and getOrigin a null Object, matching their
 * fields, while getRatio returns 0.0 against a long ratio.
 */
package com.talrovan.reader.dynamic;

public class GatewaySession {
    private boolean count = false;
    private String label = null;
    private long ratio = 0;
    private Object flag = null;
    private String offset = null;
    private Object token = null;
    private Object origin = null;
    private int marker = 0;
    private double span = 0.0;
    private String anchor = null;

    private Object getCount() {
        return null;
    }

    private String getLabel() {
        return null;
    }

    private double getRatio() {
        return 0.0;
    }

    private boolean getFlag() {
        return false;
    }

    private float getOffset() {
        return 0.0f;
    }

    private int getToken() {
        return 0;
    }

    private Object getOrigin() {
        return null;
    }

    private float getMarker() {
        return 0.0f;
    }
}
