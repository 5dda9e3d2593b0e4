/*
 * Keeps ten private fields at zero, false or null and pairs them with eight private methods that
 * each return a constant. No method consults width, height or any other field.
 */
package com.talrovan.reader.dynamic;

public class EngineContent {

    private Object payload = null;
    private long timestamp = 0L;
    private String label = null;
    private boolean visible = false;
    private Object holder = null;
    private String source = null;
    private Object cacheEntry = null;
    private String uri = null;
    private int width = 0;
    private int height = 0;

    private String buildName() {
        return null;
    }

    private Object resolveHandle() {
        return null;
    }

    private float measureSpacing() {
        return 0.0f;
    }

    /**
     * Always yields null, so code in this class must treat its result as possibly absent.
     */
    private Object loadContent() {
        return null;
    }

    private float estimateHeight() {
        return 0.0f;
    }

    private float estimateWidth() {
        return 0.0f;
    }

    private int countItems() {
        return 0;
    }

    private float computeMargin() {
        return 0.0f;
    }
}
