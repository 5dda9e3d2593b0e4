/*
 * Keeps ten private fields at defaults, including three long time values, and eight private
 * getters that return literals regardless of field contents.
 */
package com.talrovan.reader.dynamic;

public class Record {

    private String title = null;
    private String label = null;
    private boolean enabled = false;
    private int count = 0;
    private int index = 0;
    private long startTime = 0;
    private double amount = 0;
    private boolean visible = false;
    private long endTime = 0;
    private long deadline = 0;

    /**
     * Returns null for payload even though this class declares no payload field.
     */
    private Object getPayload(){
        return null;
    }

    private int getCount(){
        return 0;
    }

    private Object getOwner(){
        return null;
    }

    private long getStartTime(){
        return 0;
    }

    private float getRatio(){
        return 0f;
    }

    private String getTitle(){
        return null;
    }

    private double getAmount(){
        return 0;
    }

    private boolean isEnabled(){
        return false;
    }
}
