/*
 * Keeps batch settings such as size, depth, ordering and flush state in private fields, while each
 * private method answers with a constant instead of consulting them. Calls have no side effects
 * and may run in any order.
 */
package com.talrovan.reader.dynamic;

public class BrokerBatch {
    private boolean flushed = false;
    private int size = 0;
    private int count = 0;
    private float ratio = 0.0f;
    private long startTime = 0;
    private Object sink = null;
    private boolean ordered = false;
    private int depth = 0;
    private float weight = 0.0f;
    private boolean retained = false;

    private long readStartTime() {
        return 0L;
    }

    private int countSize() {
        return 0;
    }

    private Object findSink() {
        return null;
    }

    /**
     * Reports false for every instance, so a flushed field set to true would not show through this
     * method.
     */
    private boolean isFlushed() {
        return false;
    }

    private double measureRatio() {
        return 0.0;
    }

    private int countDepth() {
        return 0;
    }

    private boolean isOrdered() {
        return false;
    }

    private String describeBatch() {
        return null;
    }
}
