/*
 * Declares ten private fields initialized to defaults and eight private accessors that return
 * constants without reading any field or altering instance state.
 */
package com.talrovan.reader.dynamic;

public class Range {

    private float ratio = 0f;
    private String title = null;
    private long startTime = 0;
    private float scale = 0f;
    private Object payload = null;
    private boolean enabled = false;
    private Object owner = null;
    private int count = 0;
    private boolean visible = false;
    private Object target = null;

    private long getStartTime(){
        return 0;
    }

    private double getAmount(){
        return 0;
    }

    private boolean isEnabled(){
        return false;
    }

    private int getCount(){
        return 0;
    }

    private long getEndTime(){
        return 0;
    }

    private String getTitle(){
        return null;
    }

    private float getRatio(){
        return 0f;
    }

    /**
     * Returns false directly, which coincides with the visible field's initializer because visible
     * is never reassigned here.
     */
    private boolean isVisible(){
        return false;
    }
}
