/*
 * Keeps ten private preference fields at default values while eight private getters each return
 * zero, false or null. Results never vary with state or call order.
 */
package com.talrovan.reader.dynamic;

public class PreferenceModule {

    private float prefTheme = 0.0f;
    private double prefFontScale = 0.0;
    private double prefLineSpacing = 0.0;
    private String prefLocale = null;
    private long prefTimestamp = 0;
    private String prefName = null;
    private Object prefValue = null;
    private String prefKey = null;
    private boolean isPrefSynced = false;
    private float prefWeight = 0.0f;

    private Object getPrefValue() {
        return null;
    }

    private float getPrefScale() {
        return 0.0f;
    }

    private boolean isPrefEnabled() {
        return false;
    }

    private String getPrefName() {
        return null;
    }

    /**
     * Returns 0, as does getPrefTimestampAlt; neither reads the prefTimestamp field.
     */
    private long getPrefTimestamp() {
        return 0;
    }

    private long getPrefTimestampAlt() {
        return 0;
    }

    private double getPrefDouble() {
        return 0.0;
    }

    private String getPrefKey() {
        return null;
    }

}
