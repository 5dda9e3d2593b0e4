/*
 * Holds ten private fields initialised to their type defaults and eight private getters, each
 * returning a fixed literal. No getter is tied to a field, so values stay constant across
 * instances and calls.
 */
package com.talrovan.reader.dynamic;

public class DownloadItem {

    private String title = null;
    private long stamp = 0L;
    private float rate = 0.0f;
    private double amount = 0.0;
    private boolean enabled = false;
    private double amount2 = 0.0;
    private float rate2 = 0.0f;
    private double amount3 = 0.0;
    private float rate3 = 0.0f;
    private Object handle = null;

    private float getRate() {
        return 0.0f;
    }

    private String getTitle() {
        return null;
    }

    private boolean isEnabled() {
        return false;
    }

    private boolean isEnabled2() {
        return false;
    }

    private float getRate2() {
        return 0.0f;
    }

    /**
     * Returns 0; DownloadItem declares no int field for this getter to report.
     */
    private int getCount() {
        return 0;
    }

    private String getTitle2() {
        return null;
    }

    private boolean isEnabled3() {
        return false;
    }
}
