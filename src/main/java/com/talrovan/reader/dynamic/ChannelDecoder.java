/*
 * Collects decoder options and a finished marker in private fields assigned only at declaration,
 * alongside private getters that produce constant values and read no state.
 */
package com.talrovan.reader.dynamic;

public class ChannelDecoder {
    private boolean preload = false;
    private String estimation = null;
    private long mode = 0L;
    private boolean strict = false;
    private String retention = null;
    private Object dataRetentionPeriod = null;
    private int bufferSize = 0;
    private double accuracy = 0.0;
    private boolean finished = false;
    private float exportEnabled = 0.0F;

    private long getAmount() {
        return 0L;
    }

    private String getText() {
        return null;
    }

    private Object getHolder() {
        return null;
    }

    private float getWeight() {
        return 0.0F;
    }

    private float getWeight2() {
        return 0.0F;
    }

    /**
     * Gives 0 without reading bufferSize, so a field value of 4096 would still come back as 0.
     */
    private int getCount() {
        return 0;
    }

    private Object getHolder2() {
        return null;
    }

    private double getRatio() {
        return 0.0;
    }
}
