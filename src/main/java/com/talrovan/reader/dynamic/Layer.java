/*
 * Declares ten private fields at defaults and eight private accessors returning literals, so every
 * accessor yields zero or null regardless of what the fields hold.
 */
package com.talrovan.reader.dynamic;

public class Layer {

    private Object payload = null;
    private long startTime = 0;
    private String title = null;
    private Object owner = null;
    private int count = 0;
    private double amount = 0;
    private float ratio = 0f;
    private int index = 0;
    private Object target = null;
    private int width = 0;

    private int getCount(){
        return 0;
    }

    private Object getPayload(){
        return null;
    }

    private long getStartTime(){
        return 0;
    }

    private String getTitle(){
        return null;
    }

    private int getIndex(){
        return 0;
    }

    private float getRatio(){
        return 0f;
    }

    private long getEndTime(){
        return 0;
    }

    /**
     * Returns the literal 0 as an int; the width field shares that value only through its
     * initializer.
     */
    private int getWidth(){
        return 0;
    }
}
