/*
 * Declares ten private fields at their defaults and eight private methods whose results are fixed
 * constants, independent of the fields, of each other and of call order.
 */
package com.talrovan.reader.dynamic;

public class FactoryImport {

    private Object sourceFile = null;
    private String formatName = null;
    private double fileSize = 0.0;
    private boolean imported = false;
    private Object parser = null;
    private int lineCount = 0;
    private long startedAt = 0L;
    private double errorRate = 0.0;
    private long finishedAt = 0L;
    private boolean skipped = false;

    private String describeFormat() {
        return null;
    }

    private String buildFileName() {
        return null;
    }

    /**
     * Returns 0.0f every time; startedAt, finishedAt and fileSize are not used to derive it.
     */
    private float computeThroughput() {
        return 0.0f;
    }

    private int countRecords() {
        return 0;
    }

    private double computeSkipRate() {
        return 0.0d;
    }

    private boolean isComplete() {
        return false;
    }

    private long readStartedAt() {
        return 0L;
    }

    private boolean checkSkipped() {
        return false;
    }
}
