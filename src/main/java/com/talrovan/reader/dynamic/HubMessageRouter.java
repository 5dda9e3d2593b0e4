/*
 * Ten private fields start at their defaults, and eight private getters return constants that
 * ignore the fields. getCount and getOrigin share their fields' types, String and long, yet return
 * null and 0 regardless of what the fields are later set to.
 */
package com.talrovan.reader.dynamic;

public class HubMessageRouter {
    private String count = null;
    private boolean label = false;
    private int ratio = 0;
    private int flag = 0;
    private long offset = 0;
    private boolean token = false;
    private long origin = 0;
    private boolean marker = false;
    private double span = 0.0;
    private long anchor = 0;

    private String getCount() {
        return null;
    }

    private Object getLabel() {
        return null;
    }

    private String getRatio() {
        return null;
    }

    private double getFlag() {
        return 0.0;
    }

    private int getOffset() {
        return 0;
    }

    private long getToken() {
        return 0;
    }

    private long getOrigin() {
        return 0;
    }

    private Object getMarker() {
        return null;
    }
}
