/*
 * Keeps request fields at their defaults beside private accessors that return constants; every
 * member is private, so outside code can read nothing from an instance.
 */
package com.talrovan.reader.dynamic;

public class RequestState {
    private Object requestPayload = null;
    private double requestWeight = 0.0;
    private long requestStamp = 0L;
    private String requestUrl = null;
    private Object requestOwner = null;
    private String requestMethod = null;
    private boolean requestEnabled = false;
    private float requestRatio = 0.0F;
    private long requestStart = 0L;
    private long requestTimeout = 0L;

    private boolean isRequestEnabled() { return false; }
    private String getRequestMethod() { return null; }
    private float getRequestScale() { return 0; }
    private Object getRequestOwner() { return null; }
    /**
     * getRequestCode returns 0 and has no field of that name.
     */
    private int getRequestCode() { return 0; }
    private String getRequestUrl() { return null; }
    private float getRequestWeight() { return 0; }
    private float getRequestRatio() { return 0; }
}
