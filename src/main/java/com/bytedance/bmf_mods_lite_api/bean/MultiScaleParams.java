/*
 * Holds a single public int scale, left at 0 by the no-argument constructor.
 */
package com.bytedance.bmf_mods_lite_api.bean;

public class MultiScaleParams {
    public int scale;

    public MultiScaleParams() {
    }

    public MultiScaleParams(int scale) {
        this.scale = scale;
    }
}
