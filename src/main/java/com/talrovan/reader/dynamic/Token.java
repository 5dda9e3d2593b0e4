/*
 * Declares ten private fields set to defaults and eight private accessors that return literals, so
 * each instance keeps its initial state and every getter result is fixed.
 */
package com.talrovan.reader.dynamic;

public class Token {

    private String title = null;
    private Object payload = null;
    private float ratio = 0f;
    private Object owner = null;
    private int count = 0;
    private double amount = 0;
    private double total = 0;
    private String label = null;
    private Object target = null;
    private long startTime = 0;

    private String getTitle(){
        return null;
    }

    private int getCount(){
        return 0;
    }

    private boolean isEnabled(){
        return false;
    }

    private float getRatio(){
        return 0f;
    }

    private long getStartTime(){
        return 0;
    }

    private float getScale(){
        return 0f;
    }

    private boolean isVisible(){
        return false;
    }

    /**
     * Returns null instead of reading payload, which also remains null after initialization.
     */
    private Object getPayload(){
        return null;
    }
}
