package com.bytedance.bmf_mods_api;

import android.graphics.Bitmap;

import com.ss.android.ugc.aweme.framework.services.annotation.SPI;

/**
 * Stand-in for the BMF SDK's super-resolution service, which is not in the first commit: the
 * methods its no-op fallback {@code VideoSuperResolutionAPIDefault} implements.
 */
@SPI
public interface VideoSuperResolutionAPI {
    int Init(int algorithm, int gpuId, int flags, int num_threads, String model_path, String param_path);
    int Init(int width, int height, int scale, int algorithm, String model_path, String param_path, String cache_path);
    int Init(int width, int height, int scale, int algorithm, String model_path, String param_path, String cache_path, int num_threads, int gpuId);
    int Init(int width, int height, int scale, int algorithm, String model_path, String param_path, String cache_path, int num_threads, int gpuId, int flags);
    int ProcessTexture(int inTexture, int inTextureWidth, int inTextureHeight);
    int ProcessTexture(int inTexture, int inTextureWidth, int inTextureHeight, int x, int y, int width, int height, int mode, long timestamp);
    int ProcessOesTexture(int inTexture, int inTextureWidth, int inTextureHeight, float[] color_matrix);
    int ProcessOesTexture(int inTexture, int inTextureWidth, int inTextureHeight, float[] color_matrix, int x, int y, int width, int height, int mode, long timestamp);
    int ProcessOesTexture(int inTexture, int inTextureWidth, int inTextureHeight, float[] color_matrix, float[] colorOffset, float[] viewMatrix, boolean setBackgroundColor);
    int GetQueuingTaskNum();
    Bitmap ProcessBitmap(Bitmap bitmap, int width, int height) throws BmfException;
    int ProcessYuv420p(long pYBufAddress, long pUBufAddress, long pVBufAddress, int lStrideY, int lStrideUV, int lWidth, int lHeight);
    Bitmap ProcessMultiScaleBitmap(Bitmap bitmap, int width, int height) throws BmfException;
    void Free();
}
