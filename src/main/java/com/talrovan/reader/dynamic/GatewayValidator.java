/*
 * Ten private fields, five of them booleans, are set to defaults, and eight private getters return
 * constants without reading them. Only getLabel matches its field's type, returning a null String;
 * getToken returns long 0 against a boolean token.
 */
package com.talrovan.reader.dynamic;

public class GatewayValidator {
    private boolean count = false;
    private String label = null;
    private double ratio = 0.0;
    private String flag = null;
    private long offset = 0;
    private boolean token = false;
    private boolean origin = false;
    private boolean marker = false;
    private boolean span = false;
    private double anchor = 0.0;

    private float getCount() {
        return 0.0f;
    }

    private String getLabel() {
        return null;
    }

    private float getRatio() {
        return 0.0f;
    }

    private int getFlag() {
        return 0;
    }

    private String getOffset() {
        return null;
    }

    private long getToken() {
        return 0;
    }

    private long getOrigin() {
        return 0;
    }

    private long getMarker() {
        return 0;
    }
}
