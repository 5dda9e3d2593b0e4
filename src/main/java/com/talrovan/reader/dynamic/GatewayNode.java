/*
 * Holds ten private fields, four of them int, at declared defaults. Four private accessors read
 * rate, count, scale and timestamp, and the other four return literals.
 */
package com.talrovan.reader.dynamic;

public class GatewayNode {
    private Object handle = null;

    private Object payload = null;

    private float scale = 0;

    private int count = 0;

    private int index = 0;

    private int limit = 0;

    private double rate = 0.0d;

    private float weight = 0;

    private long timestamp = 0L;

    private int offset = 0;

    private String getLabel() {
        return null;
    }

    private String getTitle() {
        return null;
    }

    private double getRate() {
        return rate;
    }

    private int getCount() {
        return count;
    }

    private double getScore() {
        return 0.0d;
    }

    private String getTag() {
        // No tag field is declared, so the method returns null every time.
        return null;
    }

    private float getScale() {
        return scale;
    }

    private long getTimestamp() {
        return timestamp;
    }
}
