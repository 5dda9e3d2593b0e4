/*
 * Implements VqscoreProcessCallbackAPI under @DowngradeImpl with an empty onProcessResult, so
 * addr, result_size and image_score are never read.
 */
package com.bytedance.bmf_mods_api;

import com.ss.android.ugc.aweme.framework.services.annotation.DowngradeImpl;

@DowngradeImpl(service = VqscoreProcessCallbackAPI.class)
class VqscoreProcessCallbackAPIDefault implements VqscoreProcessCallbackAPI{
    public VqscoreProcessCallbackAPIDefault() {

    }
    public void onProcessResult(long addr, int result_size, float image_score) {

    }
}
