/*
 * Stores ten private fields set to Java defaults and eight private getters that return constants,
 * none of which reads or writes a field.
 */
package com.talrovan.reader.dynamic;

public class Frame {

    private boolean enabled = false;
    private double amount = 0;
    private String title = null;
    private Object payload = null;
    private long startTime = 0;
    private String label = null;
    private boolean visible = false;
    private boolean locked = false;
    private long endTime = 0;
    private int count = 0;

    private long getStartTime(){
        return 0;
    }

    private Object getPayload(){
        return null;
    }

    private int getCount(){
        return 0;
    }

    private int getIndex(){
        return 0;
    }

    private double getAmount(){
        return 0;
    }

    /**
     * Returns 0 directly instead of the endTime field, which is likewise 0 and never reassigned in
     * this class.
     */
    private long getEndTime(){
        return 0;
    }

    private long getDeadline(){
        return 0;
    }

    private boolean isEnabled(){
        return false;
    }
}
