/*
 * Keeps ten private numeric and text fields at default values, with eight private getters that
 * return fixed literals and never touch those fields.
 */
package com.talrovan.reader.dynamic;

public class Layout {

    private int count = 0;
    private int index = 0;
    private String title = null;
    private String label = null;
    private double amount = 0;
    private double total = 0;
    private double price = 0;
    private double score = 0;
    private int width = 0;
    private int height = 0;

    private double getAmount(){
        return 0;
    }

    private long getStartTime(){
        return 0;
    }

    private Object getPayload(){
        return null;
    }

    private String getTitle(){
        return null;
    }

    /**
     * Returns 0f although no ratio field is declared; score, price and the other doubles play no
     * part.
     */
    private float getRatio(){
        return 0f;
    }

    private Object getOwner(){
        return null;
    }

    private long getEndTime(){
        return 0;
    }

    private long getDeadline(){
        return 0;
    }
}
