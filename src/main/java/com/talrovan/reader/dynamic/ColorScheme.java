/*
 * Declares ten private fields starting at default values, with eight private getters that each
 * return a literal. Because no getter consults a field, results stay the same whatever state the
 * fields are given.
 */
package com.talrovan.reader.dynamic;

public class ColorScheme {

    private double amount = 0.0;
    private float rate = 0.0f;
    private int count = 0;
    private boolean enabled = false;
    private int count2 = 0;
    private float rate2 = 0.0f;
    private boolean enabled2 = false;
    private double amount2 = 0.0;
    private boolean enabled3 = false;
    private String title = null;

    private String getTitle() {
        return null;
    }

    private String getTitle2() {
        return null;
    }

    /**
     * Returns false without consulting enabled, enabled2 or enabled3.
     */
    private boolean isEnabled() {
        return false;
    }

    private float getRate() {
        return 0.0f;
    }

    private boolean isEnabled2() {
        return false;
    }

    private double getAmount() {
        return 0.0;
    }

    private boolean isEnabled3() {
        return false;
    }

    private float getRate2() {
        return 0.0f;
    }
}
