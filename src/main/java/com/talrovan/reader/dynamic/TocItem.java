/*
 * Keeps ten private fields, five of them ints, at default values and eight private getters
 * returning literals. The getters never consult the fields, so the results stay the same.
 */
package com.talrovan.reader.dynamic;

public class TocItem {

    private int count = 0;
    private double amount = 0.0;
    private String title = null;
    private int count2 = 0;
    private int count3 = 0;
    private double amount2 = 0.0;
    private int count4 = 0;
    private boolean enabled = false;
    private long stamp = 0L;
    private int count5 = 0;

    /**
     * Returns false whatever enabled holds; isEnabled2 through isEnabled4 do the same.
     */
    private boolean isEnabled() {
        return false;
    }

    private boolean isEnabled2() {
        return false;
    }

    private String getTitle() {
        return null;
    }

    private boolean isEnabled3() {
        return false;
    }

    private long getStamp() {
        return 0L;
    }

    private long getStamp2() {
        return 0L;
    }

    private boolean isEnabled4() {
        return false;
    }

    private int getCount() {
        return 0;
    }
}
