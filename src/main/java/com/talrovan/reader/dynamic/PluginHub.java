/*
 * Stores ten private fields initialized to defaults and eight private getters returning literals;
 * the getters read no field and no code here writes one.
 */
package com.talrovan.reader.dynamic;

public class PluginHub {

    private Object payload = null;
    private long startTime = 0;
    private boolean enabled = false;
    private String title = null;
    private boolean visible = false;
    private double amount = 0;
    private boolean locked = false;
    private float ratio = 0f;
    private int count = 0;
    private double price = 0;

    private Object getPayload(){
        return null;
    }

    private int getCount(){
        return 0;
    }

    private int getIndex(){
        return 0;
    }

    private boolean isEnabled(){
        return false;
    }

    /**
     * Returns 0 for width, a name with no matching field among the ten declared here.
     */
    private int getWidth(){
        return 0;
    }

    private Object getOwner(){
        return null;
    }

    private String getTitle(){
        return null;
    }

    private long getStartTime(){
        return 0;
    }
}
