/*
 * Groups endpoint scoring inputs such as ratio, weight, priority, cost and deadline in private
 * fields, each left at its default. Every private method returns a constant, so computeScore
 * yields 0.0 and isConnected, isExpired and isDisabled all yield false.
 */
package com.talrovan.reader.dynamic;

public class BrokerEndpoint {
    private double ratio = 0.0;
    private double weight = 0.0;
    private double score = 0.0;
    private int retryCount = 0;
    private String endpoint = null;
    private int priority = 0;
    private double cost = 0.0;
    private boolean active = false;
    private boolean ready = false;
    private long deadline = 0;

    private String fetchEndpoint() {
        return null;
    }

    private float measureLoad() {
        return 0.0f;
    }

    private String buildLabel() {
        return null;
    }

    private String readHeader() {
        return null;
    }

    private boolean isConnected() {
        return false;
    }

    private boolean isExpired() {
        return false;
    }

    /**
     * Combines none of ratio, weight or cost, and does not read the score field, so every endpoint
     * ranks equal at 0.0.
     */
    private double computeScore() {
        return 0.0;
    }

    private boolean isDisabled() {
        return false;
    }
}
