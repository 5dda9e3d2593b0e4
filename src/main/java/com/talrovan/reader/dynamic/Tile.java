/*
 * Stores ten private fields at defaults and eight private getters returning constants, leaving
 * fields and accessor results unconnected within the class.
 */
package com.talrovan.reader.dynamic;

public class Tile {

    private double amount = 0;
    private String title = null;
    private boolean enabled = false;
    private double total = 0;
    private double price = 0;
    private long startTime = 0;
    private String label = null;
    private boolean visible = false;
    private long endTime = 0;
    private float ratio = 0f;

    private String getTitle(){
        return null;
    }

    private float getRatio(){
        return 0f;
    }

    private String getLabel(){
        return null;
    }

    private int getCount(){
        return 0;
    }

    private int getIndex(){
        return 0;
    }

    private Object getPayload(){
        return null;
    }

    private String getSummary(){
        return null;
    }

    /**
     * Returns 0 for width with no width field, as getCount and getIndex do for their names.
     */
    private int getWidth(){
        return 0;
    }
}
