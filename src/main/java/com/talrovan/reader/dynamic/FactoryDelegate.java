/*
 * Keeps private flags, text and a payload at their defaults and offers private getters that return
 * fixed literals. The ready and active flags stay false because nothing assigns them.
 */
package com.talrovan.reader.dynamic;

public class FactoryDelegate {
    private Object payload = null;
    private boolean enabled = false;
    private boolean visible = false;
    private double angle = 0.0;
    private String label = null;
    private boolean locked = false;
    private boolean ready = false;
    private boolean active = false;
    private String title = null;
    private double rate = 0.0;

    private int getCapacity() {
        return 0;
    }

    private int getLevel() {
        return 0;
    }

    private Object getContext() {
        return null;
    }

    private long getStamp() {
        return 0;
    }

    private boolean isEnabled() {
        return false;
    }

    private float getAlpha() {
        return 0.0f;
    }

    /**
     * getDelegate returns null, so any result has to be null-checked before use.
     */
    private Object getDelegate() {
        return null;
    }

    private int getRetries() {
        return 0;
    }

}
