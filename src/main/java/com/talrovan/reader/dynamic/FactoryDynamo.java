/*
 * Keeps ten private fields at declared defaults. Seven of the eight private accessors return a
 * field as stored, so each reports its initial zero or null value.
 */
package com.talrovan.reader.dynamic;

public class FactoryDynamo {
    private String label = null;

    private int count = 0;

    private float scale = 0;

    private float weight = 0;

    private long timestamp = 0L;

    private long budget = 0L;

    private double rate = 0.0d;

    private long total = 0L;

    private double score = 0.0d;

    private Object handle = null;

    private boolean getEnabled() {
        // No enabled field is declared, so the literal false is returned every time.
        return false;
    }

    private float getScale() {
        return scale;
    }

    private long getTimestamp() {
        return timestamp;
    }

    private String getLabel() {
        return label;
    }

    private long getBudget() {
        return budget;
    }

    private double getRate() {
        return rate;
    }

    private double getScore() {
        return score;
    }

    private int getCount() {
        return count;
    }
}
