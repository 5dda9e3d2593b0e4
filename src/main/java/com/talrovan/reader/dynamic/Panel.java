/*
 * Keeps ten private fields at defaults and eight private getters whose results are constants, so
 * no accessor reflects or modifies the fields it mirrors by name.
 */
package com.talrovan.reader.dynamic;

public class Panel {

    private boolean enabled = false;
    private String title = null;
    private float ratio = 0f;
    private boolean visible = false;
    private int count = 0;
    private float scale = 0f;
    private float weight = 0f;
    private boolean locked = false;
    private Object payload = null;
    private double amount = 0;

    private long getStartTime(){
        return 0;
    }

    private boolean isEnabled(){
        return false;
    }

    private String getTitle(){
        return null;
    }

    private boolean isVisible(){
        return false;
    }

    private long getEndTime(){
        return 0;
    }

    /**
     * Returns false directly; the locked field also starts false and is not reassigned anywhere in
     * the class.
     */
    private boolean isLocked(){
        return false;
    }

    private Object getPayload(){
        return null;
    }

    private Object getOwner(){
        return null;
    }
}
