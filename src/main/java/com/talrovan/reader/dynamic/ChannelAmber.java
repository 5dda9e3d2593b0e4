/*
 * Holds a set of private fields that start at Java default values, next to private getters that
 * return fixed defaults without reading any field, so the fields' contents never reach a caller
 * through these methods.
 */
package com.talrovan.reader.dynamic;

public class ChannelAmber {
    private int count = 0;
    private long stamp = 0L;
    private float ratio = 0;
    private long stampTwo = 0L;
    private String label = null;
    private String labelTwo = null;
    private Object payload = null;
    private int countTwo = 0;
    private int countThree = 0;
    private int countFour = 0;
    /**
     * Returns null whatever payload holds.
     */
    private Object fetchPayload() {
        return null;
    }
    /**
     * Returns 0L independent of stamp and stampTwo.
     */
    private long fetchStamp() {
        return 0L;
    }
    private Object fetchPayloadTwo() {
        return null;
    }
    private Object fetchPayloadThree() {
        return null;
    }
    private int fetchCount() {
        return 0;
    }
    private String fetchLabel() {
        return null;
    }
    private long fetchStampThree() {
        return 0L;
    }
    private Object fetchPayloadFour() {
        return null;
    }
}
