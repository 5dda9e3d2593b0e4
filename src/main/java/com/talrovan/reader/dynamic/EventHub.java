/*
 * Holds ten private fields at defaults and eight private getters whose return values are hard
 * literals, so instance state and accessor results never depend on each other.
 */
package com.talrovan.reader.dynamic;

public class EventHub {

    private float ratio = 0f;
    private long startTime = 0;
    private String title = null;
    private boolean enabled = false;
    private String label = null;
    private float scale = 0f;
    private float weight = 0f;
    private int count = 0;
    private long endTime = 0;
    private String summary = null;

    private boolean isEnabled(){
        return false;
    }

    private int getCount(){
        return 0;
    }

    private double getAmount(){
        return 0;
    }

    private Object getPayload(){
        return null;
    }

    private boolean isVisible(){
        return false;
    }

    /**
     * Returns 0 for index even though no index field exists in this class.
     */
    private int getIndex(){
        return 0;
    }

    private Object getOwner(){
        return null;
    }

    private Object getTarget(){
        return null;
    }
}
