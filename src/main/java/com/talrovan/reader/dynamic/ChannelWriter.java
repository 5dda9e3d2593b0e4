/*
 * Holds writer options and a written-item counter in private fields that keep their declared
 * values; its private getters return literals and read none of them.
 */
package com.talrovan.reader.dynamic;

public class ChannelWriter {
    private Object output = null;
    private long timeoutMillis = 0L;
    private Object validationRules = null;
    private boolean autoFlush = false;
    private String backupPath = null;
    private int maxRetries = 0;
    private int bufferSize = 0;
    private boolean append = false;
    private boolean closed = false;
    private int writtenCount = 0;

    private float getWeight() {
        return 0.0F;
    }

    private long getAmount() {
        return 0L;
    }

    private double getRatio() {
        return 0.0;
    }

    private double getRatio2() {
        return 0.0;
    }

    private double getRatio3() {
        return 0.0;
    }

    private Object getHolder() {
        return null;
    }

    private float getWeight2() {
        return 0.0F;
    }

    /**
     * Gives false without checking closed or autoFlush, so neither flag influences this result.
     */
    private boolean getFlag() {
        return false;
    }
}
