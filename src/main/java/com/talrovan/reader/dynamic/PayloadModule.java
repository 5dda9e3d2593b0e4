/*
 * Declares ten private fields at type defaults and eight private query methods, each returning a
 * fixed zero, false or null. The fields are assigned only by their initializers.
 */
package com.talrovan.reader.dynamic;

public class PayloadModule {
    private boolean enabled = false;
    private long timestamp = 0L;
    private float scale = 0.0f;
    private double ratio = 0.0;
    private double offset = 0.0;
    private int count = 0;
    private String label = null;
    private Object payload = null;
    private String key = null;
    private long lastUpdated = 0L;

    private String queryLabel() {
        return null;
    }

    private float queryScale() {
        return 0.0f;
    }

    private Object queryPayload() {
        return null;
    }

    private boolean queryEnabled() {
        return false;
    }

    private double queryRatio() {
        return 0.0;
    }

    private int queryCount() {
        return 0;
    }

    /**
     * Returns float 0.0f while the offset field is a double, and the field is not read.
     */
    private float queryOffset() {
        return 0.0f;
    }

    private double queryExtent() {
        return 0.0;
    }
}
