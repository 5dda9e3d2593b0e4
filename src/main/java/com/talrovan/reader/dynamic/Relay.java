/*
 * Holds ten private fields set to defaults and eight private getters returning fixed literals; no
 * getter reads a field and nothing in the class reassigns one.
 */
package com.talrovan.reader.dynamic;

public class Relay {

    private Object payload = null;
    private float ratio = 0f;
    private Object owner = null;
    private double amount = 0;
    private float scale = 0f;
    private long startTime = 0;
    private long endTime = 0;
    private String title = null;
    private float weight = 0f;
    private boolean enabled = false;

    private Object getPayload(){
        return null;
    }

    /**
     * Returns 0 for count; no count field is declared in this class, so the value has no other
     * source.
     */
    private int getCount(){
        return 0;
    }

    private long getStartTime(){
        return 0;
    }

    private String getTitle(){
        return null;
    }

    private float getRatio(){
        return 0f;
    }

    private double getAmount(){
        return 0;
    }

    private boolean isEnabled(){
        return false;
    }

    private Object getOwner(){
        return null;
    }
}
