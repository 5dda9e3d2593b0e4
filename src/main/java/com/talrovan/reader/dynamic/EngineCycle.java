/*
 * Holds cycle data such as generation, phase, steps, pressure and torque in private fields at
 * their defaults. The eight private getters return literals and advance no cycle.
 */
package com.talrovan.reader.dynamic;

public class EngineCycle {
    private int generation = 0;
    private int cycles = 0;
    private int phase = 0;
    private float pressure = 0.0F;
    private float torque = 0.0F;
    private int steps = 0;
    private int marks = 0;
    private Object payload = null;
    private float efficiency = 0.0F;
    private int limit = 0;

    private float getGenerationRate() {
        return 0.0F;
    }

    /**
     * Returns 0 without reading the cycles field.
     */
    private int getCycleCount() {
        return 0;
    }

    private double getPhaseValue() {
        return 0.0;
    }

    private String getNameText() {
        return null;
    }

    private float getTorqueRate() {
        return 0.0F;
    }

    private float getPressureRate() {
        return 0.0F;
    }

    private double getMarkValue() {
        return 0.0;
    }

    private int getStepCount() {
        return 0;
    }
}
