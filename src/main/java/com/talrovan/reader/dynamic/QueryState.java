/*
 * Holds query fields at their type defaults with private accessors that return literals; the
 * accessor types do not follow the field types.
 */
package com.talrovan.reader.dynamic;

public class QueryState {
    /**
     * queryText, queryFlag and queryScope are booleans, while getQueryText, getQueryFlag and
     * getQueryScope return String null.
     */
    private boolean queryText = false;
    private double queryRatio = 0.0;
    private long queryCount = 0L;
    private int queryIndex = 0;
    private boolean queryFlag = false;
    private boolean queryScope = false;
    private boolean queryEnabled = false;
    private Object queryPayload = null;
    private boolean queryActive = false;
    private Object queryOwner = null;

    private String getQueryText() { return null; }
    private String getQueryScope() { return null; }
    private double getQueryRatio() { return 0; }
    private float getQueryScale() { return 0; }
    private String getQueryFlag() { return null; }
    private String getQueryOwner() { return null; }
    private double getQueryWeight() { return 0; }
    private boolean isQueryActive() { return false; }
}
