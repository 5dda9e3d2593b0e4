/*
 * Holds ten private error fields at their default values and eight private getters that return a
 * fixed zero or null. No call reads or alters state, so order does not matter.
 */
package com.talrovan.reader.dynamic;

public class ErrorModule {

    private Object errorCode = null;
    private Object errorMessage = null;
    private Object errorStack = null;
    private float errorRatio = 0.0f;
    private int errorCount = 0;
    private Object errorSource = null;
    private int errorLevel = 0;
    private float errorTimestamp = 0.0f;
    private boolean isErrorReported = false;
    private float errorWeight = 0.0f;

    private long getErrorTimestamp() {
        return 0;
    }

    private Object getErrorSource() {
        return null;
    }

    private float getErrorRatio() {
        return 0.0f;
    }

    private int getErrorCount() {
        return 0;
    }

    /**
     * Returns 0 on every call, independent of the errorCode field, which stays null.
     */
    private int getErrorCode() {
        return 0;
    }

    private long getErrorDuration() {
        return 0;
    }

    private String getErrorLevel() {
        return null;
    }

    private int getErrorFlags() {
        return 0;
    }

}
