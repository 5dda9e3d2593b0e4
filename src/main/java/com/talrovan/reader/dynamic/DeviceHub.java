/*
 * Keeps ten private fields, mostly numeric, at their default values, with eight private getters
 * returning literals that never read those fields or change them.
 */
package com.talrovan.reader.dynamic;

public class DeviceHub {

    private long startTime = 0;
    private float ratio = 0f;
    private float scale = 0f;
    private double amount = 0;
    private int count = 0;
    private double total = 0;
    private Object payload = null;
    private double price = 0;
    private double score = 0;
    private double distance = 0;

    private Object getPayload(){
        return null;
    }

    private String getTitle(){
        return null;
    }

    private int getCount(){
        return 0;
    }

    private double getAmount(){
        return 0;
    }

    private String getLabel(){
        return null;
    }

    private Object getOwner(){
        return null;
    }

    private String getSummary(){
        return null;
    }

    /**
     * Returns the literal 0 as a double; it equals the price field's initial value, and nothing
     * here assigns price afterward.
     */
    private double getPrice(){
        return 0;
    }
}
