/*
 * Defines ten private fields initialized to defaults and eight private getters that return
 * constant values without consulting any field, leaving every instance in its initial state.
 */
package com.talrovan.reader.dynamic;

public class Chunk {

    private float ratio = 0f;
    private boolean enabled = false;
    private double amount = 0;
    private int count = 0;
    private double price = 0;
    private Object payload = null;
    private long startTime = 0;
    private boolean visible = false;
    private float scale = 0f;
    private Object owner = null;

    private double getAmount(){
        return 0;
    }

    /**
     * Yields the literal 0, widened to double, rather than the price field, which also stays 0.
     */
    private double getPrice(){
        return 0;
    }

    private float getRatio(){
        return 0f;
    }

    private float getScale(){
        return 0f;
    }

    private Object getPayload(){
        return null;
    }

    private String getTitle(){
        return null;
    }

    private long getStartTime(){
        return 0;
    }

    private boolean isEnabled(){
        return false;
    }
}
