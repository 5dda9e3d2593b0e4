/*
 * Stores ten private fields at defaults and eight private getters that return literals, five of
 * them null handles. The getters never read the fields, so every instance answers identically,
 * regardless of the order of calls.
 */
package com.talrovan.reader.dynamic;

public class ConfigBundle {

    private int count = 0;
    private boolean enabled = false;
    private Object handle = null;
    private float rate = 0.0f;
    private int count2 = 0;
    private Object handle2 = null;
    private String title = null;
    private double amount = 0.0;
    private float rate2 = 0.0f;
    private boolean enabled2 = false;

    private double getAmount() {
        return 0.0;
    }

    /**
     * Returns null, like every handle getter here, and never reads handle or handle2.
     */
    private Object getHandle() {
        return null;
    }

    private Object getHandle2() {
        return null;
    }

    private Object getHandle3() {
        return null;
    }

    private String getTitle() {
        return null;
    }

    private Object getHandle4() {
        return null;
    }

    private Object getHandle5() {
        return null;
    }

    private double getAmount2() {
        return 0.0;
    }
}
