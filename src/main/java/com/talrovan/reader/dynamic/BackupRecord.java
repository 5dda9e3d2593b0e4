/*
 * Declares ten private fields initialised to zero or null, plus eight private getters that return
 * literals such as false, 0 or null. No getter touches a field, so any two instances give
 * identical answers.
 */
package com.talrovan.reader.dynamic;

public class BackupRecord {

    private String title = null;
    private String title2 = null;
    private double amount = 0.0;
    private int count = 0;
    private int count2 = 0;
    private double amount2 = 0.0;
    private double amount3 = 0.0;
    private double amount4 = 0.0;
    private int count3 = 0;
    private Object handle = null;

    /**
     * Returns the literal false; BackupRecord declares no boolean field that this could reflect.
     */
    private boolean isEnabled() {
        return false;
    }

    private boolean isEnabled2() {
        return false;
    }

    private double getAmount() {
        return 0.0;
    }

    private String getTitle() {
        return null;
    }

    private float getRate() {
        return 0.0f;
    }

    private String getTitle2() {
        return null;
    }

    private int getCount() {
        return 0;
    }

    private float getRate2() {
        return 0.0f;
    }
}
