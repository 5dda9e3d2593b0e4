/*
 * Declares ten private fields initialized to defaults and eight private getters that return fixed
 * literals, so every accessor result is independent of the fields.
 */
package com.talrovan.reader.dynamic;

public class Span {

    private double amount = 0;
    private float ratio = 0f;
    private boolean enabled = false;
    private Object payload = null;
    private int count = 0;
    private boolean visible = false;
    private float scale = 0f;
    private boolean locked = false;
    private long startTime = 0;
    private float weight = 0f;

    private String getTitle(){
        return null;
    }

    private boolean isEnabled(){
        return false;
    }

    private float getRatio(){
        return 0f;
    }

    private double getAmount(){
        return 0;
    }

    /**
     * Returns 0 for price although no price field exists; getTitle, getLabel and getSummary
     * similarly return null without fields.
     */
    private double getPrice(){
        return 0;
    }

    private String getLabel(){
        return null;
    }

    private float getScale(){
        return 0f;
    }

    private String getSummary(){
        return null;
    }
}
