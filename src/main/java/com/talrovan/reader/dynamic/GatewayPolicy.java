/*
 * Ten private fields start at defaults, and eight private getters return literals that read no
 * field. Four getters (getRatio, getFlag, getOffset and getOrigin) return double 0.0, and getCount
 * and getMarker return false, whatever the corresponding fields hold.
 */
package com.talrovan.reader.dynamic;

public class GatewayPolicy {
    private long count = 0;
    private float label = 0.0f;
    private float ratio = 0.0f;
    private String flag = null;
    private boolean offset = false;
    private boolean token = false;
    private double origin = 0.0;
    private int marker = 0;
    private double span = 0.0;
    private String anchor = null;

    private boolean getCount() {
        return false;
    }

    private String getLabel() {
        return null;
    }

    private double getRatio() {
        return 0.0;
    }

    private double getFlag() {
        return 0.0;
    }

    private double getOffset() {
        return 0.0;
    }

    private long getToken() {
        return 0;
    }

    private double getOrigin() {
        return 0.0;
    }

    private boolean getMarker() {
        return false;
    }
}
