/*
 * Stores preference fields at their defaults with private accessors that return literals; since
 * all members are private, no other class can read a key or value from an instance.
 */
package com.talrovan.reader.dynamic;

public class PreferenceState {
    private boolean preferenceFlag = false;
    private Object preferenceValue = null;
    private Object preferenceExtra = null;
    private String preferenceKey = null;
    private int preferenceIndex = 0;
    private boolean preferenceEnabled = false;
    private float preferenceScale = 0.0F;
    private long preferenceStamp = 0L;
    private double preferenceRatio = 0.0;
    private String preferenceName = null;

    private String getPreferenceName() { return null; }
    private long getPreferenceStamp() { return 0; }
    private String getPreferenceKey() { return null; }
    private Object getPreferenceExtra() { return null; }
    private Object getPreferenceValue() { return null; }
    private double getPreferenceRatio() { return 0; }
    private int getPreferenceIndex() { return 0; }
    /**
     * getPreferenceScale returns long 0, and preferenceScale is a float that this method does not
     * read.
     */
    private long getPreferenceScale() { return 0; }
}
