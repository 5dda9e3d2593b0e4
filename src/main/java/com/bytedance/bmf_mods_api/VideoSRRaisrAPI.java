/*
 * Declares an @SPI service contract: two Init overloads taking a path, thread count and GPU
 * settings, Process and OesProcess calls on texture ids or a Bitmap, and a Free call.
 */
package com.bytedance.bmf_mods_api;

import android.graphics.Bitmap;

import com.ss.android.ugc.aweme.framework.services.annotation.SPI;

@SPI
public interface VideoSRRaisrAPI {
    boolean Init(String path, int num_threads, boolean backup, int gpuId, int algorithm);
    boolean Init(String path, int num_threads, boolean backup, int gpuId, int gpuStage, int algorithm);
    int Process(int inTexture, int outTexture, int algorithm, int scale, boolean fp16);
    Bitmap Process(Bitmap inBitmap, int algorithm, int scale, boolean fp16);
    int OesProcess(int inTexture, int outTexture, int algorithm, int scale, float[] color_matrix, boolean fp16);
    void Free();
}
