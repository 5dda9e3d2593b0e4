/*
 * Keeps ten private fields at default values, including start, end and deadline longs, and eight
 * private getters returning literals that ignore those fields.
 */
package com.talrovan.reader.dynamic;

public class Slot {

    private float ratio = 0f;
    private double amount = 0;
    private long startTime = 0;
    private int count = 0;
    private long endTime = 0;
    private double total = 0;
    private Object payload = null;
    private Object owner = null;
    private long deadline = 0;
    private boolean enabled = false;

    private float getRatio(){
        return 0f;
    }

    private long getStartTime(){
        return 0;
    }

    private float getScale(){
        return 0f;
    }

    private int getCount(){
        return 0;
    }

    /**
     * Returns 0f for weight, which has no field here; getScale is in the same position.
     */
    private float getWeight(){
        return 0f;
    }

    private boolean isEnabled(){
        return false;
    }

    private long getEndTime(){
        return 0;
    }

    private long getDeadline(){
        return 0;
    }
}
