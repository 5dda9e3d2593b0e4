/*
 * Keeps ten private fields at their default values and exposes eight private getters that each
 * return 0 as a literal, so the class carries no computed or changing state.
 */
package com.talrovan.reader.dynamic;

public class Bucket {

    private long startTime = 0;
    private int count = 0;
    private int index = 0;
    private boolean enabled = false;
    private String title = null;
    private Object payload = null;
    private String label = null;
    private double amount = 0;
    private Object owner = null;
    private String summary = null;

    private long getStartTime(){
        return 0;
    }

    /**
     * No endTime field exists here; the result is the long literal 0, unrelated to startTime.
     */
    private long getEndTime(){
        return 0;
    }

    private int getCount(){
        return 0;
    }

    private double getAmount(){
        return 0;
    }

    private double getPrice(){
        return 0;
    }

    private int getIndex(){
        return 0;
    }

    private int getWidth(){
        return 0;
    }

    private double getTotal(){
        return 0;
    }
}
