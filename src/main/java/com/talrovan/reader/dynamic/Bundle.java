/*
 * Stores ten private fields set to defaults and defines eight private accessors returning constant
 * literals; none reads a field, and no code in the class changes one after initialization.
 */
package com.talrovan.reader.dynamic;

public class Bundle {

    private String title = null;
    private float ratio = 0f;
    private double amount = 0;
    private String label = null;
    private Object payload = null;
    private boolean enabled = false;
    private int count = 0;
    private String summary = null;
    private double total = 0;
    private float scale = 0f;

    private long getStartTime(){
        return 0;
    }

    private int getCount(){
        return 0;
    }

    private Object getPayload(){
        return null;
    }

    /**
     * Returns false outright, matching the enabled field's initial value only because enabled is
     * never assigned again.
     */
    private boolean isEnabled(){
        return false;
    }

    private float getRatio(){
        return 0f;
    }

    private float getScale(){
        return 0f;
    }

    private String getTitle(){
        return null;
    }

    private float getWeight(){
        return 0f;
    }
}
