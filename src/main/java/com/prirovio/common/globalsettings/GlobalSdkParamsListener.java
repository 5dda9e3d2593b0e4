package com.prirovio.common.globalsettings;

/**
 * 全局配置参数监听器
 */
public interface GlobalSdkParamsListener {
    /**
     * @param type 通知类型
     */
    void onNotify(int type);
}
