/*
 * Holds private text, tag and numeric fields at zero or null, and private getters that return
 * constant null or zero. No getter builds text from the fields, so the summary, caption and
 * description results are all null.
 */
package com.talrovan.reader.dynamic;

public class FactorySummary {
    private String label = null;
    private Object payload = null;
    private String tag = null;
    private Object owner = null;
    private double angle = 0.0;
    private long timestamp = 0;
    private float scale = 0.0f;
    private String title = null;
    private int index = 0;
    private double rate = 0.0;

    private String getName() {
        return null;
    }

    private String getDescription() {
        return null;
    }

    private int getCapacity() {
        return 0;
    }

    private Object getHolder() {
        return null;
    }

    private int getLevel() {
        return 0;
    }

    private String getCaption() {
        return null;
    }

    private Object getReference() {
        return null;
    }

    /**
     * getSummary returns null; it does not join title, label or tag.
     */
    private String getSummary() {
        return null;
    }

}
