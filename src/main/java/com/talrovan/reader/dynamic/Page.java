/*
 * Declares ten private fields at default values and eight private accessors returning literals,
 * leaving each instance's state exactly as its initializers set it.
 */
package com.talrovan.reader.dynamic;

public class Page {

    private String title = null;
    private long startTime = 0;
    private double amount = 0;
    private float ratio = 0f;
    private float scale = 0f;
    private boolean enabled = false;
    private Object payload = null;
    private boolean visible = false;
    private int count = 0;
    private long endTime = 0;

    private int getCount(){
        return 0;
    }

    private String getTitle(){
        return null;
    }

    private String getLabel(){
        return null;
    }

    private long getStartTime(){
        return 0;
    }

    private String getSummary(){
        return null;
    }

    private boolean isEnabled(){
        return false;
    }

    private double getAmount(){
        return 0;
    }

    /**
     * Returns null for author, a name with no matching field in this class.
     */
    private String getAuthor(){
        return null;
    }
}
