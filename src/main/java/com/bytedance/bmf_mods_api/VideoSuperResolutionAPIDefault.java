/*
 * Implements VideoSuperResolutionAPI under @DowngradeImpl with no processing: every int-returning
 * method, including all Init overloads, the texture, OES and YUV calls and GetQueuingTaskNum,
 * returns -1, both Bitmap methods return null, and Free does nothing. No state is held, so calls
 * may come in any order and repeat with the same result.
 */
package com.bytedance.bmf_mods_api;

import android.graphics.Bitmap;

import com.ss.android.ugc.aweme.framework.services.annotation.DowngradeImpl;

@DowngradeImpl(service = VideoSuperResolutionAPI.class)
class VideoSuperResolutionAPIDefault implements VideoSuperResolutionAPI{
    public VideoSuperResolutionAPIDefault() {

    }
    /**
     * Unlike the boolean Init of VideoSRRaisrAPIDefault, each Init overload here reports through
     * an int, always -1.
     */
    public int Init(int algorithm, int gpuId, int flags, int num_threads, String model_path, String param_path) {
        return -1;
    }
    public int Init(int width, int height, int scale, int algorithm, String model_path, String param_path, String cache_path) {
        return -1;
    }
    public int ProcessTexture(int inTexture, int inTextureWidth, int inTextureHeight) {
        return -1;
    }
    public int ProcessOesTexture(int inTexture, int inTextureWidth, int inTextureHeight, float[] color_matrix) {
        return -1;
    }
    public void Free() {

    }

    @Override
    public int Init(int width, int height, int scale, int algorithm, String model_path, String param_path, String cache_path, int num_threads, int gpuId) {
        return -1;
    }

    @Override
    public int Init(int width, int height, int scale, int algorithm, String model_path, String param_path, String cache_path, int num_threads, int gpuId, int flags) {
        return -1;
    }

    @Override
    public int ProcessTexture(int inTexture, int inTextureWidth, int inTextureHeight, int x, int y, int width, int height, int mode, long timestamp) {
        return -1;
    }

    @Override
    public int ProcessOesTexture(int inTexture, int inTextureWidth, int inTextureHeight, float[] color_matrix, int x, int y, int width, int height, int mode, long timestamp) {
        return -1;
    }

    @Override
    public int ProcessOesTexture(int inTexture, int inTextureWidth, int inTextureHeight, float[] color_matrix, float[] colorOffset, float[] viewMatrix, boolean setBackgroundColor) {
        return -1;
    }

    /**
     * Returns -1 rather than 0, so code that treats the result as a queue length must handle a
     * negative count.
     */
    @Override
    public int GetQueuingTaskNum() {
        return -1;
    }

    /**
     * Declares BmfException but never throws it; the result is null whatever bitmap, width and
     * height are passed.
     */
    @Override
    public Bitmap ProcessBitmap(Bitmap bitmap, int width, int height) throws BmfException {
        return null;
    }

    /**
     * The three buffer addresses and both strides are never read.
     */
    @Override
    public int ProcessYuv420p(long pYBufAddress, long pUBufAddress, long pVBufAddress, int lStrideY, int lStrideUV, int lWidth, int lHeight) {
        return -1;
    }

    @Override
    public Bitmap ProcessMultiScaleBitmap(Bitmap bitmap, int width, int height) throws BmfException {
        return null;
    }
}
