/*
 * Declares ten private fields, mostly floats and strings, at default values, and eight private
 * getters returning literals that ignore every field in the class.
 */
package com.talrovan.reader.dynamic;

public class Metric {

    private float ratio = 0f;
    private String title = null;
    private String label = null;
    private String summary = null;
    private float scale = 0f;
    private float weight = 0f;
    private float rate = 0f;
    private float opacity = 0f;
    private Object payload = null;
    private Object owner = null;

    private long getStartTime(){
        return 0;
    }

    private Object getPayload(){
        return null;
    }

    private long getEndTime(){
        return 0;
    }

    private double getAmount(){
        return 0;
    }

    private String getTitle(){
        return null;
    }

    private Object getOwner(){
        return null;
    }

    private int getCount(){
        return 0;
    }

    /**
     * Returns null rather than the label field; both are null because label keeps its initializer
     * throughout.
     */
    private String getLabel(){
        return null;
    }
}
