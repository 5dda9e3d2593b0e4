/*
 * Holds ten private fields, three of them String, at declared defaults. Private accessors confined
 * to this class return five of those fields and three fixed literals.
 */
package com.talrovan.reader.dynamic;

public class FactoryLoft {
    private long timestamp = 0L;

    private float scale = 0;

    private float weight = 0;

    private int count = 0;

    private long budget = 0L;

    private boolean enabled = false;

    private String label = null;

    private String title = null;

    private float ratio = 0;

    private String tag = null;

    private String getLabel() {
        return label;
    }

    private String getTitle() {
        return title;
    }

    private double getRate() {
        return 0.0d;
    }

    private boolean getEnabled() {
        return enabled;
    }

    private float getScale() {
        return scale;
    }

    private double getScore() {
        // Returns the literal 0.0d, because there is no score field to read.
        return 0.0d;
    }

    private Object getHandle() {
        return null;
    }

    private int getCount() {
        return count;
    }
}
