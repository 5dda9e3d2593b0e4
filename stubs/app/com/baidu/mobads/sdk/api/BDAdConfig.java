package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Baidu's mobads (BQT) ad SDK (an outside ad service that can't be had here): its
 * init config. {@link #init} answers the config's init listener with success on the main thread.
 * The SDK's ads are the types beside this one; the stand-in serves no ad request, so an ad has no
 * price of its own (0).
 */
public class BDAdConfig {
    private final String appsid;
    private final BDDialogParams dialogParams;
    private final Map<String, String> extraParams;
    private final boolean debug;
    private final String channelId;
    private final String wxAppid;
    private final BDAdInitListener initListener;

    private BDAdConfig(Builder builder) {
        appsid = builder.appsid;
        dialogParams = builder.dialogParams;
        extraParams = builder.extraParams;
        debug = builder.debug;
        channelId = builder.channelId;
        wxAppid = builder.wxAppid;
        initListener = builder.initListener;
    }

    public void init() {
        // Only the listener is used here: the app id, dialog params, extras, channel and other
        // settings are kept but never read, and fail is never called. The Baidu SDK initialises
        // with those settings and can report a failure.
        if (initListener != null) {
            new Handler(Looper.getMainLooper()).post(initListener::success);
        }
    }

    public interface BDAdInitListener {
        void success();

        void fail();
    }

    public static class Builder {
        private String appsid;
        private BDDialogParams dialogParams;
        private final Map<String, String> extraParams = new HashMap<>();
        private boolean debug;
        private String channelId;
        private String wxAppid;
        private BDAdInitListener initListener;

        public Builder setAppsid(String appsid) {
            this.appsid = appsid;
            return this;
        }

        public Builder setDialogParams(BDDialogParams dialogParams) {
            this.dialogParams = dialogParams;
            return this;
        }

        public Builder putExtraParam(String key, String value) {
            extraParams.put(key, value);
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setChannelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public Builder setWXAppid(String wxAppid) {
            this.wxAppid = wxAppid;
            return this;
        }

        public Builder setBDAdInitListener(BDAdInitListener initListener) {
            this.initListener = initListener;
            return this;
        }

        public BDAdConfig build(Context context) {
            return new BDAdConfig(this);
        }
    }
}
