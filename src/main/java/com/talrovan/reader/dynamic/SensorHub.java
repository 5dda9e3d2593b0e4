/*
 * Holds ten private fields at defaults and eight private accessors that return constants; the
 * accessors take no input and read nothing from the instance.
 */
package com.talrovan.reader.dynamic;

public class SensorHub {

    private float ratio = 0f;
    private int count = 0;
    private int index = 0;
    private Object payload = null;
    private boolean enabled = false;
    private float scale = 0f;
    private double amount = 0;
    private long startTime = 0;
    private int width = 0;
    private Object owner = null;

    private boolean isEnabled(){
        return false;
    }

    private long getStartTime(){
        return 0;
    }

    private double getAmount(){
        return 0;
    }

    private boolean isVisible(){
        return false;
    }

    private int getCount(){
        return 0;
    }

    private long getEndTime(){
        return 0;
    }

    private float getRatio(){
        return 0f;
    }

    /**
     * Returns 0f directly; the scale field matches it only through its initializer, since nothing
     * assigns scale again.
     */
    private float getScale(){
        return 0f;
    }
}
