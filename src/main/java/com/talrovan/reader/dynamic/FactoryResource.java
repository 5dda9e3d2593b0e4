/*
 * Keeps private counts, a limit and references at default values, with private getters that
 * produce literal results. Because the fields do not change and the getters ignore them, every
 * call returns the same value.
 */
package com.talrovan.reader.dynamic;

public class FactoryResource {
    private Object payload = null;
    private int index = 0;
    private Object owner = null;
    private String label = null;
    private int count = 0;
    private long duration = 0;
    private int limit = 0;
    private float scale = 0.0f;
    private float ratio = 0.0f;
    private Object source = null;

    private Object getContext() {
        return null;
    }

    private boolean isEnabled() {
        return false;
    }

    private float getGain() {
        return 0.0f;
    }

    private String getKey() {
        return null;
    }

    private Object getReference() {
        return null;
    }

    private Object getDelegate() {
        return null;
    }

    /**
     * getResource returns null rather than source or payload.
     */
    private Object getResource() {
        return null;
    }

    private int getRetries() {
        return 0;
    }

}
