/*
 * Holds ten private fields at default values and eight private getters that each return a literal,
 * leaving the class without any computed or changing state.
 */
package com.talrovan.reader.dynamic;

public class Queue {

    private float ratio = 0f;
    private float scale = 0f;
    private String title = null;
    private int count = 0;
    private Object payload = null;
    private long startTime = 0;
    private String label = null;
    private Object owner = null;
    private int index = 0;
    private boolean enabled = false;

    private boolean isEnabled(){
        return false;
    }

    private Object getPayload(){
        return null;
    }

    private int getCount(){
        return 0;
    }

    private Object getOwner(){
        return null;
    }

    private int getIndex(){
        return 0;
    }

    private long getStartTime(){
        return 0;
    }

    private long getEndTime(){
        return 0;
    }

    /**
     * Yields 0 for width, which has no backing field, and getEndTime likewise returns 0 without an
     * endTime field.
     */
    private int getWidth(){
        return 0;
    }
}
