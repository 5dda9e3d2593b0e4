/*
 * Holds ten private fields initialized to defaults and eight private getters that return
 * constants; no statement in the class reads or assigns a field after initialization.
 */
package com.talrovan.reader.dynamic;

public class MessageHub {

    private Object payload = null;
    private boolean enabled = false;
    private float ratio = 0f;
    private Object owner = null;
    private long startTime = 0;
    private String title = null;
    private Object target = null;
    private boolean visible = false;
    private double amount = 0;
    private float scale = 0f;

    private String getTitle(){
        return null;
    }

    private float getRatio(){
        return 0f;
    }

    private boolean isEnabled(){
        return false;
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

    private Object getPayload(){
        return null;
    }

    /**
     * Yields the literal 0 for width, a value with no backing field in this class.
     */
    private int getWidth(){
        return 0;
    }
}
