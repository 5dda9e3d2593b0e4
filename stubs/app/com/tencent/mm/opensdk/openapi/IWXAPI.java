package com.tencent.mm.opensdk.openapi;

import android.content.Intent;
import com.tencent.mm.opensdk.modelbase.BaseReq;

/**
 * Stand-in for the WeChat SDK (a sign-in service that can't be had here): the app's handle on
 * WeChat, from WXAPIFactory.
 */
public interface IWXAPI {
    /**
     * The SDK's IWXAPI declares more methods, such as openWXApp and sendResp.
     */
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    /** Sends the request to WeChat; its answer comes back to the app's entry activity. */
    boolean sendReq(BaseReq req);

    /** Reads WeChat's answer from the intent and hands it to the handler; false if it holds none. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
