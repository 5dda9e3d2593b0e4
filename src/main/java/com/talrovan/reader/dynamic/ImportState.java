/*
 * Declares import fields set to their defaults and private accessors that return constants instead
 * of reading them; every member is private.
 */
package com.talrovan.reader.dynamic;

public class ImportState {
    private String importName = null;
    private boolean importFlag = false;
    /**
     * importCount is a boolean and importEnabled a float, while getImportCount and isImportEnabled
     * return 0 and false without touching them.
     */
    private boolean importCount = false;
    private float importEnabled = 0.0F;
    private int importIndex = 0;
    private long importTotal = 0L;
    private String importPath = null;
    private long importStart = 0L;
    private long importEnd = 0L;
    private boolean importVisible = false;

    private long getImportStart() { return 0; }
    private String getImportName() { return null; }
    private int getImportCount() { return 0; }
    private boolean isImportEnabled() { return false; }
    private int getImportIndex() { return 0; }
    private int getImportTotal() { return 0; }
    private double getImportRatio() { return 0; }
    private Object getImportPayload() { return null; }
}
