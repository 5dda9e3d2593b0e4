/*
 * Keeps ten private fields at zero, false or null, and eight private read methods that each return
 * a constant. No method touches a field, so results are the same for every instance and in any
 * call order.
 */
package com.talrovan.reader.dynamic;

public class Module72309f {
    private long timestamp = 0L;

    private boolean enabled = false;

    private long timestampSecond = 0L;

    private String label = null;

    private String labelSecond = null;

    private int count = 0;

    private Object payload = null;

    private int countSecond = 0;

    private int countThird = 0;

    private boolean enabledSecond = false;

    private boolean readEnabled() {
        return false;
    }

    private Object readPayload() {
        return null;
    }

    private String readLabel() {
        return null;
    }

    private int readCount() {
        return 0;
    }

    /**
     * The result is the literal 0.0; this class declares no double field that could supply it.
     */
    private double readWeight() {
        return 0.0d;
    }

    private int readCountSecond() {
        return 0;
    }

    private String readLabelSecond() {
        return null;
    }

    private Object readPayloadSecond() {
        return null;
    }
}
