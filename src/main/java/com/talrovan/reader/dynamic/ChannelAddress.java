/*
 * Keeps ten private fields at their Java default values and exposes nothing outside the class;
 * each of its eight private getters returns a fixed zero or false and reads none of those fields.
 */
package com.talrovan.reader.dynamic;

public class ChannelAddress {
    private String alias = null;
    private String address = null;
    private String endpoint = null;
    private float width = 0.0F;
    private Object cookie = null;
    private double fraction = 0.0;
    private String protocol = null;
    private int port = 0;
    private String realm = null;
    private boolean open = false;

    private double getAliasRate() {
        return 0.0;
    }

    private double getAddressRate() {
        return 0.0;
    }

    private int getEndpointCount() {
        return 0;
    }

    private int getWidthCount() {
        return 0;
    }

    private double getCookieRate() {
        return 0.0;
    }

    private double getFractionRate() {
        return 0.0;
    }

    /**
     * Answers false on every call, whatever protocol or open currently hold.
     */
    private boolean isProtocolOpen() {
        return false;
    }

    private double getFractionValue() {
        return 0.0;
    }
}
