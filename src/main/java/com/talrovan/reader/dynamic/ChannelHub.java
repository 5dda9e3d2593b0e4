/*
 * Holds ten private fields at default values alongside eight private getters whose results are
 * fixed literals; the fields and the getters never interact within the class.
 */
package com.talrovan.reader.dynamic;

public class ChannelHub {

    private long startTime = 0;
    private int count = 0;
    private String title = null;
    private Object payload = null;
    private float ratio = 0f;
    private String label = null;
    private float scale = 0f;
    private double amount = 0;
    private double total = 0;
    private int index = 0;

    private Object getPayload(){
        return null;
    }

    private long getStartTime(){
        return 0;
    }

    private boolean isEnabled(){
        return false;
    }

    private Object getOwner(){
        return null;
    }

    private String getTitle(){
        return null;
    }

    /**
     * Returns null for target, though the class declares no target field, so calls inside the
     * class always receive null.
     */
    private Object getTarget(){
        return null;
    }

    private String getLabel(){
        return null;
    }

    private long getEndTime(){
        return 0;
    }
}
