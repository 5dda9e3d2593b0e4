/*
 * Holds update fields at their defaults with private accessors that return constants; no accessor
 * reads a field.
 */
package com.talrovan.reader.dynamic;

public class UpdateState {
    private boolean updateStart = false;
    private int updateFlag = 0;
    private String updateVersion = null;
    private String updateCount = null;
    private float updateScale = 0.0F;
    /**
     * updateUrl is a double and updateCount a String, while getUpdateUrl returns String null and
     * getUpdateCount int 0.
     */
    private double updateUrl = 0.0;
    private float updateWeight = 0.0F;
    private float updateRatio = 0.0F;
    private double updateDuration = 0.0;
    private Object updatePayload = null;

    private long getUpdateStart() { return 0; }
    private boolean isUpdateFlagged() { return false; }
    private long getUpdateVersion() { return 0; }
    private int getUpdateCount() { return 0; }
    private double getUpdateScale() { return 0; }
    private String getUpdateUrl() { return null; }
    private long getUpdateWeight() { return 0; }
    private String getUpdateName() { return null; }
}
