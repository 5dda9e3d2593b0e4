/*
 * Keeps label, mode, parent, flag, scale, coordinate and creation-time fields at their initial
 * defaults. Its private readers never consult those fields; each returns a literal, so results
 * cannot change after construction.
 */
package com.talrovan.reader.dynamic;

public class Agent31499e {

    private String label = null;
    private int mode = 0;
    private Object parent = null;
    private boolean flag = false;
    private float scale = 0.0F;
    private boolean enabledState = false;
    private double x = 0.0;
    private double y = 0.0;
    private long created = 0L;
    private boolean marked = false;

    private float readScale() {
        return 0.0F;
    }

    private boolean checkFlag() {
        return false;
    }

    private boolean checkMarked() {
        return false;
    }

    private Object fetchParent() {
        return null;
    }

    private long readCreated() {
        return 0L;
    }

    /**
     * Returns null as an Object, not the int mode, so the mode value never reaches a caller
     * through this method.
     */
    private Object fetchMode() {
        return null;
    }

    private double readX() {
        return 0.0;
    }

    private Object fetchLabel() {
        return null;
    }
}
