/*
 * Holds one public int sharpLevel, which the no-argument constructor leaves at 0.
 */
package com.bytedance.bmf_mods_lite_api.bean;

public class SharpLevelParams {
    public int sharpLevel;

    public SharpLevelParams() {
    }

    public SharpLevelParams(int sharpLevel) {
        this.sharpLevel = sharpLevel;
    }
}
