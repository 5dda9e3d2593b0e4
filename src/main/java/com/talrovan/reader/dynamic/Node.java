/*
 * Stores ten private fields at their defaults and eight private getters that each return a
 * literal, so results stay fixed no matter what the fields hold.
 */
package com.talrovan.reader.dynamic;

public class Node {

    private Object payload = null;
    private long startTime = 0;
    private boolean enabled = false;
    private String title = null;
    private String label = null;
    private String summary = null;
    private float ratio = 0f;
    private Object owner = null;
    private int count = 0;
    private boolean visible = false;

    private boolean isEnabled(){
        return false;
    }

    private float getRatio(){
        return 0f;
    }

    private long getStartTime(){
        return 0;
    }

    private long getEndTime(){
        return 0;
    }

    private boolean isVisible(){
        return false;
    }

    private Object getPayload(){
        return null;
    }

    private int getCount(){
        return 0;
    }

    /**
     * No locked field exists, so this returns false unconditionally, while isVisible likewise
     * ignores the visible field.
     */
    private boolean isLocked(){
        return false;
    }
}
