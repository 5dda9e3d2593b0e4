/*
 * Receives item clicks from the drama home page. onItemClick does nothing unless a subclass
 * overrides it, and its extraInfo argument may be null.
 */
package com.bytedance.sdk.djx.interfaces.listener;

import androidx.annotation.Nullable;

import com.bytedance.sdk.djx.model.DJXDrama;

import java.util.Map;

public class IDJXDramaHomeListener extends IDJXBaseListener {
    public static String MODULE_FEED = "feed";
    public static String MODULE_HISTORY = "history";
    public static String MODULE_HOT = "hot";

    /**
     * 页面的item点击事件监听回调
     *
     * @param dramaInfo  点击item绑定的数据对象
     * @param extraInfo  附加参数，可能为空
     */
    public void onItemClick(DJXDrama dramaInfo, @Nullable Map<String,Object> extraInfo) {
    }
}
