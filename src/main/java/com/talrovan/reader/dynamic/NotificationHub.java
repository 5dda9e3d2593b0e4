/*
 * Holds ten private fields set to defaults and eight private getters that return hard-coded
 * literals, none of which reads the fields or changes them.
 */
package com.talrovan.reader.dynamic;

public class NotificationHub {

    private float ratio = 0f;
    private String title = null;
    private int count = 0;
    private boolean enabled = false;
    private double amount = 0;
    private boolean visible = false;
    private Object payload = null;
    private boolean locked = false;
    private float scale = 0f;
    private Object owner = null;

    private String getTitle(){
        return null;
    }

    private float getRatio(){
        return 0f;
    }

    private long getStartTime(){
        return 0;
    }

    private int getCount(){
        return 0;
    }

    private int getIndex(){
        return 0;
    }

    private long getEndTime(){
        return 0;
    }

    /**
     * Returns the long literal 0; no deadline field is declared, so nothing could feed a different
     * value here.
     */
    private long getDeadline(){
        return 0;
    }

    private boolean isEnabled(){
        return false;
    }
}
