/*
 * Declares ten private fields fixed at Java default values and eight private getters that return
 * literals; nothing in the class reads a field or assigns one after its initializer runs.
 */
package com.talrovan.reader.dynamic;

public class Block {

    private long startTime = 0;
    private float ratio = 0f;
    private int count = 0;
    private Object payload = null;
    private boolean enabled = false;
    private double amount = 0;
    private boolean visible = false;
    private float scale = 0f;
    private String title = null;
    private float weight = 0f;

    /**
     * Returns the literal 0f, not the ratio field; the two match because ratio is never reassigned
     * in this class.
     */
    private float getRatio(){
        return 0f;
    }

    private String getTitle(){
        return null;
    }

    private int getCount(){
        return 0;
    }

    private String getLabel(){
        return null;
    }

    private double getAmount(){
        return 0;
    }

    private int getIndex(){
        return 0;
    }

    private float getScale(){
        return 0f;
    }

    private String getSummary(){
        return null;
    }
}
