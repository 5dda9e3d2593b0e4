/*
 * Holds buffer configuration and runtime values in twenty private fields next to two groups of
 * private methods: measure and find accessors, and default methods that restate initial values.
 * Every method returns a literal and reads no field, so results are the same across instances and
 * calls. None of the methods here assigns a field after construction.
 */
package com.talrovan.reader.dynamic;

/**
 * Each initializer repeats the Java default, so a new instance holds zero count, scale and amount,
 * false enabled, and null payload, target, label, context.
 */
public class ChannelBuffer {
    private double bufferRatio = 0.0;
    private String source = null;
    private double capacity = 0.0;
    private long timeout = 0;
    private float rate = 0.0f;
    private Object sink = null;
    private int depth = 0;
    private int width = 0;
    private double drift = 0.0;
    private long started = 0;
    private Object payload = null;
    private float ratio = 0.0f;
    private long timestamp = 0;
    private int count = 0;
    private Object target = null;
    private String label = null;
    private Object context = null;
    private float scale = 0.0f;
    private boolean enabled = false;
    private double amount = 0.0d;

    private long readStarted() {
        return 0L;
    }

    private float measureRate() {
        return 0.0f;
    }

    /**
     * Returns 0 instead of narrowing the double capacity to an int; the field is not read.
     */
    private int countCapacity() {
        return 0;
    }

    private float measureTimeout() {
        return 0.0f;
    }

    private double measureBufferRatio() {
        return 0.0;
    }

    private float measureWidth() {
        return 0.0f;
    }

    private double measureDrift() {
        return 0.0;
    }

    private Object findSink() {
        return null;
    }

    private double defaultAmount() {
        return 0.0d;
    }

    private Object defaultPayload() {
        return null;
    }

    private long defaultTimestamp() {
        return 0;
    }

    private String defaultLabel() {
        return null;
    }

    /**
     * Returns null; the class has no name field, so the value comes from the literal alone.
     */
    private String defaultName() {
        return null;
    }

    private boolean defaultEnabled() {
        return false;
    }

    /**
     * Gives false; the class has no ready field, and enabled is not consulted.
     */
    private boolean defaultReady() {
        return false;
    }

    private double defaultFactor() {
        return 0.0d;
    }
}
