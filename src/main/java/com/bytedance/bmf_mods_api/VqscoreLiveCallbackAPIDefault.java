/*
 * Implements VqscoreLiveCallbackAPI under @DowngradeImpl with an empty callback that ignores every
 * error_code it receives.
 */
package com.bytedance.bmf_mods_api;

import com.ss.android.ugc.aweme.framework.services.annotation.DowngradeImpl;

@DowngradeImpl(service = VqscoreLiveCallbackAPI.class)
class VqscoreLiveCallbackAPIDefault implements VqscoreLiveCallbackAPI{
    public VqscoreLiveCallbackAPIDefault() {

    }
    public void callback(int error_code){

    }
}
