/*
 * Stores ten private status fields at their default zero, false or null values; its eight private
 * read methods each hand back a constant and never consult those fields.
 */
package com.talrovan.reader.dynamic;

public class Agenteb9b4c {
    private long lastSeenTime = 0L;
    private float statusLabel = 0f;
    private Object statusPayload = null;
    private Object statusOwner = null;
    private float statusLevel = 0f;
    private long statusStamp = 0L;
    private Object statusDetail = null;
    private boolean isOnline = false;
    private double statusRatio = 0;
    private int statusIndex = 0;

    private float readLevel() {
        return 0f;
    }

    /**
     * readLabel and readDetail return null and readFlag returns false, whatever isOnline,
     * statusLabel or statusDetail hold.
     */
    private String readLabel() {
        return null;
    }

    private boolean readFlag() {
        return false;
    }

    private long readStamp() {
        return 0L;
    }

    private Object readPayload() {
        return null;
    }

    private long readTime() {
        return 0L;
    }

    private String readDetail() {
        return null;
    }

    private int readIndex() {
        return 0;
    }

}
