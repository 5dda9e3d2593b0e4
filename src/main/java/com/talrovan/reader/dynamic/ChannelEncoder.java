/*
 * Holds encoding and compression settings plus a size counter in private fields fixed at their
 * initializers; none of its private getters reads or updates them.
 */
package com.talrovan.reader.dynamic;

public class ChannelEncoder {
    private int diskQuota = 0;
    private boolean compressionEnabled = false;
    private String charset = null;
    private Object allowedMimeTypes = null;
    private Object buffer = null;
    private int compressionThreshold = 0;
    private long encodedSize = 0L;
    private boolean padded = false;
    private int blockSize = 0;
    private Object output = null;

    private float getWeight() {
        return 0.0F;
    }

    private int getCount() {
        return 0;
    }

    private int getCount2() {
        return 0;
    }

    private Object getHolder() {
        return null;
    }

    private Object getHolder2() {
        return null;
    }

    private float getWeight2() {
        return 0.0F;
    }

    private int getCount3() {
        return 0;
    }

    /**
     * Returns 0L, not encodedSize, so the counter and this result stay apart even if the field
     * were set to 1024.
     */
    private long getAmount() {
        return 0L;
    }
}
