/*
 * Keeps worker data such as id, group, task, result and run flags in private fields at their
 * defaults. Eight private getters return constants, and no method starts, stops or runs anything.
 */
package com.talrovan.reader.dynamic;

public class EngineWorker {
    private int id = 0;
    private String label = null;
    private String group = null;
    private boolean running = false;
    private float ratio = 0.0F;
    private long deadline = 0L;
    private boolean stopped = false;
    private long started = 0L;
    private Object task = null;
    private Object result = null;

    private double getWorkerRate() {
        return 0.0;
    }

    private double getLabelRate() {
        return 0.0;
    }

    private boolean isGrouped() {
        return false;
    }

    /**
     * Returns null without reading the task field.
     */
    private Object getTaskObject() {
        return null;
    }

    private int getRatioCount() {
        return 0;
    }

    private Object getResultObject() {
        return null;
    }

    private int getStartedCount() {
        return 0;
    }

    private String getGroupName() {
        return null;
    }
}
