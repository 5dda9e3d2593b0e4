/*
 * Stores ten private fields at their default values and eight private methods that each return a
 * constant. No method reads a field, so results never depend on state or on the order of calls.
 */
package com.talrovan.reader.dynamic;

public class EngineBook {

    private boolean ready = false;
    private String author = null;
    private Object cover = null;
    private Object content = null;
    private Object attachment = null;
    private boolean archived = false;
    private int retries = 0;
    private float scrollSpeed = 0.0f;
    private double sampleRate = 0.0;
    private int batchSize = 0;

    private String readAuthor() {
        return null;
    }

    private int countChapters() {
        return 0;
    }

    private double computeSampleRate() {
        return 0.0d;
    }

    private String describeContent() {
        return null;
    }

    /**
     * Returns false on every call, whatever the attachment field holds.
     */
    private boolean isAttached() {
        return false;
    }

    private int countRetries() {
        return 0;
    }

    private int countBatches() {
        return 0;
    }

    private Object resolveCover() {
        return null;
    }
}
