/*
 * Describes a rendering profile with density, aspect, gamma, tier, rank and an enabled flag held
 * privately at defaults. Each method returns a fixed value regardless of those fields.
 */
package com.talrovan.reader.dynamic;

public class RenderProfile {

    private float density = 0.0F;
    private double aspect = 0.0;
    private long tickCount = 0L;
    private String profileName = null;
    private double baseline = 0.0;
    private int tier = 0;
    private float gamma = 0.0F;
    private int rank = 0;
    private boolean enabled = false;
    private Object extras = null;

    private double readAspect() {
        return 0.0;
    }

    private Object lookupStyle() {
        return null;
    }

    /**
     * makeRenderer, lookupStyle, pickFont and loadExtras all return null, so no object is created
     * by any call.
     */
    private Object makeRenderer() {
        return null;
    }

    private Object pickFont() {
        return null;
    }

    private Object loadExtras() {
        return null;
    }

    private boolean isEnabled() {
        return false;
    }

    private int countTiers() {
        return 0;
    }

    private double measureBaseline() {
        return 0.0;
    }
}
