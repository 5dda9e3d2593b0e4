/*
 * Implements VideoSRRaisrAPI under @DowngradeImpl with no work done and no state held: both Init
 * overloads return false, both texture calls return -1 and Free does nothing.
 */
package com.bytedance.bmf_mods_api;

import android.graphics.Bitmap;

import com.ss.android.ugc.aweme.framework.services.annotation.DowngradeImpl;

@DowngradeImpl(service = VideoSRRaisrAPI.class)
class VideoSRRaisrAPIDefault implements VideoSRRaisrAPI{
    public VideoSRRaisrAPIDefault() {

    }
    public boolean Init(String path, int num_threads, boolean backup, int gpuId, int algorithm) {
        return false;
    }
    public boolean Init(String path, int num_threads, boolean backup, int gpuId, int gpuStage, int algorithm) {
        return false;
    }
    public int Process(int inTexture, int outTexture, int algorithm, int scale, boolean fp16) {
        return -1;
    }
    /**
     * Returns null rather than inBitmap, so a caller reading the result must handle null.
     */
    public Bitmap Process(Bitmap inBitmap, int algorithm, int scale, boolean fp16) {
        return null;
    }
    public int OesProcess(int inTexture, int outTexture, int algorithm, int scale, float[] color_matrix, boolean fp16) {
        return -1;
    }
    public void Free() {

    }
}
