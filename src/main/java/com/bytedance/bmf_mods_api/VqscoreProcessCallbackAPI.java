/*
 * Declares an @SPI callback receiving an address, a result size and a float image score.
 */
package com.bytedance.bmf_mods_api;

import com.ss.android.ugc.aweme.framework.services.annotation.SPI;

@SPI
public interface VqscoreProcessCallbackAPI {
    public void onProcessResult(long addr, int result_size, float image_score);
}
