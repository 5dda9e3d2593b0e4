/*
 * Holds ten private fields at default values and eight private getters returning float, long,
 * string or boolean literals that never read those fields.
 */
package com.talrovan.reader.dynamic;

public class Stamp {

    private int count = 0;
    private String title = null;
    private long startTime = 0;
    private boolean enabled = false;
    private int index = 0;
    private Object payload = null;
    private float ratio = 0f;
    private int width = 0;
    private float scale = 0f;
    private Object owner = null;

    private float getRatio(){
        return 0f;
    }

    private long getStartTime(){
        return 0;
    }

    private float getScale(){
        return 0f;
    }

    private String getTitle(){
        return null;
    }

    private boolean isEnabled(){
        return false;
    }

    private float getWeight(){
        return 0f;
    }

    private float getRate(){
        return 0f;
    }

    /**
     * Returns 0f for opacity; neither opacity nor rate has a field in this class.
     */
    private float getOpacity(){
        return 0f;
    }
}
