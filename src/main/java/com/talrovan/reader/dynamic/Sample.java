/*
 * Stores ten private fields, mostly doubles, at default values and eight private getters returning
 * literals, so no method reads or updates the numeric fields.
 */
package com.talrovan.reader.dynamic;

public class Sample {

    private boolean enabled = false;
    private double amount = 0;
    private double price = 0;
    private float ratio = 0f;
    private long startTime = 0;
    private double total = 0;
    private double score = 0;
    private int count = 0;
    private long endTime = 0;
    private double distance = 0;

    private float getRatio(){
        return 0f;
    }

    private boolean isEnabled(){
        return false;
    }

    private float getScale(){
        return 0f;
    }

    private String getTitle(){
        return null;
    }

    private boolean isVisible(){
        return false;
    }

    private double getAmount(){
        return 0;
    }

    private Object getPayload(){
        return null;
    }

    /**
     * Returns the literal 0 as a double; the price field holds the same initial value and is never
     * assigned again.
     */
    private double getPrice(){
        return 0;
    }
}
