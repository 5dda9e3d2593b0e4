/*
 * Declares ten private fields at defaults, among them author and price, and eight private getters
 * returning literals that never consult those fields.
 */
package com.talrovan.reader.dynamic;

public class RoutingHub {

    private String title = null;
    private int count = 0;
    private int index = 0;
    private int width = 0;
    private String label = null;
    private float ratio = 0f;
    private double amount = 0;
    private String summary = null;
    private String author = null;
    private double price = 0;

    private boolean isEnabled(){
        return false;
    }

    private float getRatio(){
        return 0f;
    }

    private int getCount(){
        return 0;
    }

    private int getIndex(){
        return 0;
    }

    /**
     * Returns false with no visible field declared, so the result cannot vary.
     */
    private boolean isVisible(){
        return false;
    }

    private int getWidth(){
        return 0;
    }

    private Object getPayload(){
        return null;
    }

    private long getStartTime(){
        return 0;
    }
}
