package com.bytedance.bmf_mods_lite_api.callback;

/**
 * Single-method interface, so a lambda can implement it.
 */
public interface SRInitCallback {
    /**
     * 当init完后会调用到这个地方
     * @param type 当前的模型类型为超分模型
     * @param errorCode 报错的错误码
     */
    public void onInitResult(int type, int errorCode);
}
