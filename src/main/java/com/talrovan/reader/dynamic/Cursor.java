/*
 * Carries ten private fields left at default values and eight private getters that each return a
 * literal, so no method depends on or alters instance state.
 */
package com.talrovan.reader.dynamic;

public class Cursor {

    private double amount = 0;
    private double price = 0;
    private int count = 0;
    private long startTime = 0;
    private String title = null;
    private int index = 0;
    private double total = 0;
    private double score = 0;
    private Object payload = null;
    private float ratio = 0f;

    private boolean isEnabled(){
        return false;
    }

    private int getCount(){
        return 0;
    }

    private Object getPayload(){
        return null;
    }

    private Object getOwner(){
        return null;
    }

    private long getStartTime(){
        return 0;
    }

    private boolean isVisible(){
        return false;
    }

    private long getEndTime(){
        return 0;
    }

    /**
     * Returns 0 with no deadline field declared; the long result is fixed regardless of startTime
     * or any other field.
     */
    private long getDeadline(){
        return 0;
    }
}
