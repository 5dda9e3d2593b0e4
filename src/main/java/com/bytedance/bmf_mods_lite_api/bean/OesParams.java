/*
 * Carries a colour matrix, colour offset and YUV flag; the constructor stores both arrays by
 * reference rather than copying them.
 */
package com.bytedance.bmf_mods_lite_api.bean;

public class OesParams {
    public float[] cm;
    public float[] co;
    public boolean isYuv;

    public OesParams() {
    }

    public OesParams(float[] colorMatrix, float[] colorOffset, boolean isYuv) {
        this.cm = colorMatrix;
        this.co = colorOffset;
        this.isYuv = isYuv;
    }
}
