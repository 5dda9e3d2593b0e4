/*
 * Marks the IDownloadCallback contract as an @SPI service, adding no methods.
 */
package com.bytedance.bmf_mods_api;

import com.ss.android.ugc.aweme.framework.services.annotation.SPI;

@SPI
public interface VqscoreLiveCallbackAPI extends IDownloadCallback {
}
