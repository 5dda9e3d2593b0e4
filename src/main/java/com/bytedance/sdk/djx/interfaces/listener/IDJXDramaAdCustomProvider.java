/*
 * Supplies optional custom ad views and Draw ad positions for drama pages. A subclass overrides
 * only the getters it needs, and every default returns null. The @Nullable annotations mark null
 * as an allowed result.
 */
package com.bytedance.sdk.djx.interfaces.listener;

import android.view.View;

import androidx.annotation.Nullable;

import com.bytedance.sdk.djx.IDJXCustomView;

import java.util.List;

/**
 * 短剧广告自定义视图提供接口
 */
public abstract class IDJXDramaAdCustomProvider {

    /**
     * 自定义提供剧情页面上方banner广告
     * @return 返回开发者自定义的banner广告
     */
    @Nullable
    public View getDetailAdBannerView(){
        return null;
    };

    /**
     * 自定义提供剧情页面Draw广告视图
     * @return 返回开发者自定义的Draw广告视图
     */
    @Nullable
    public IDJXCustomView getDetailAdDrawView(){
        // Returns an IDJXCustomView, not a plain View like the two banner getters.
        return null;
    };

    /**
     * 配置插入Draw广告的视频位置
     * @return 返回 List<Integer>，默认为<code>null</code>
     */
    @Nullable
    public List<Integer> getDetailDrawAdPositions(){
        // The default is null, not an empty list.
        return null;
    };


    /**
     * 自定义提供分集目录页面上方banner广告
     * @return 返回开发者自定义的剧集目录页面上方banner广告
     */
    @Nullable
    public View getDrawBoxAdBannerView(){
        return null;
    };
}
