/*
 * Declares ten private fields initialized to defaults and eight private getters returning fixed
 * literals; every getter ignores the fields, and no method in the class assigns them.
 */
package com.talrovan.reader.dynamic;

public class Entry {

    private boolean enabled = false;
    private boolean visible = false;
    private Object payload = null;
    private String title = null;
    private String label = null;
    private boolean locked = false;
    private long startTime = 0;
    private String summary = null;
    private int count = 0;
    private float ratio = 0f;

    private String getTitle(){
        return null;
    }

    /**
     * No amount field is declared in this class, so the double result is always the literal 0, and
     * getWeight likewise returns 0f with no backing field.
     */
    private double getAmount(){
        return 0;
    }

    private long getStartTime(){
        return 0;
    }

    private String getLabel(){
        return null;
    }

    private float getRatio(){
        return 0f;
    }

    private float getScale(){
        return 0f;
    }

    private float getWeight(){
        return 0f;
    }

    private String getSummary(){
        return null;
    }
}
