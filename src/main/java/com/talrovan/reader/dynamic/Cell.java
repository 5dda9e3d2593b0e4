/*
 * Declares ten private fields with default initializers and eight private getters that return
 * literals such as null, 0 and false, with no field ever read or reassigned.
 */
package com.talrovan.reader.dynamic;

public class Cell {

    private Object payload = null;
    private double amount = 0;
    private int count = 0;
    private float ratio = 0f;
    private int index = 0;
    private long startTime = 0;
    private Object owner = null;
    private float scale = 0f;
    private String title = null;
    private Object target = null;

    private String getTitle(){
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

    private boolean isEnabled(){
        return false;
    }

    private long getStartTime(){
        return 0;
    }

    private boolean isVisible(){
        return false;
    }

    /**
     * No locked field is declared, so this accessor's false comes from the literal alone.
     */
    private boolean isLocked(){
        return false;
    }
}
