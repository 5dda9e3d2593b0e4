/*
 * Keeps ten private account fields, four of them long, at zero, false or null; eight private count
 * methods each return a constant and read none of them.
 */
package com.talrovan.reader.dynamic;

public class Broker374c0c {
    private double accountScale = 0.0;
    private float accountWeight = 0.0f;
    private String accountLabel = null;
    private double accountRatio = 0.0;
    private boolean isFrozen = false;
    private long accountStamp = 0L;
    private long accountTotal = 0L;
    private String accountName = null;
    private long accountLimit = 0L;
    private long accountCount = 0L;

    /**
     * countLogins, countFailures and countRetries each return int 0, so their results never differ
     * from one another.
     */
    private int countLogins() {
        return 0;
    }

    private int countFailures() {
        return 0;
    }

    private int countRetries() {
        return 0;
    }

    private Object countPayload() {
        return null;
    }

    private double countRate() {
        return 0.0;
    }

    private int countIndex() {
        return 0;
    }

    private long countStamp() {
        return 0L;
    }

    private double countScale() {
        return 0.0;
    }

}
