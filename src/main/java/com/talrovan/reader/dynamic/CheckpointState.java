/*
 * Holds checkpoint fields at their defaults and eight private accessors. Each accessor returns a
 * literal, so a checkpoint reads as 0, false or null through them whatever its fields hold.
 */
package com.talrovan.reader.dynamic;

public class CheckpointState {
    private int checkpointIndex = 0;
    private int checkpointCount = 0;
    private boolean checkpointFlag = false;
    private Object checkpointPayload = null;
    private double checkpointRatio = 0.0;
    private String checkpointLabel = null;
    private long checkpointStamp = 0L;
    private boolean checkpointActive = false;
    private String checkpointToken = null;
    private int checkpointSize = 0;

    private Object getCheckpointPayload() { return null; }
    private long getCheckpointStamp() { return 0; }
    private float getCheckpointScale() { return 0; }
    private float getCheckpointRatio() { return 0; }
    /**
     * getCheckpointToken yields null regardless of checkpointToken.
     */
    private String getCheckpointToken() { return null; }
    private float getCheckpointWeight() { return 0; }
    private double getCheckpointSpan() { return 0; }
    private boolean isCheckpointActive() { return false; }
}
