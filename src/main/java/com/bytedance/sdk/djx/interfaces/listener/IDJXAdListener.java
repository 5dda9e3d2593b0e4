/*
 * Callback base for ad lifecycle events: request, fill failure, request failure, play start,
 * pause, continue and complete, click, reward verification, skip and show. Every method is an
 * empty default, so a subclass overrides only the events it needs and the rest are ignored. Each
 * callback receives an extra map of details, and the request failure callback also gets an error
 * code and message.
 */
package com.bytedance.sdk.djx.interfaces.listener;

import java.util.Map;

public abstract class IDJXAdListener {
    /**
     * 广告开始请求
     */
    public void onDJXAdRequest(Map<String, Object> extraMap) {
    }

    /**
     * 广告请求成功
     * @param extraMap 附加参数
     */
    public void onDJXAdRequestSuccess(Map<String, Object> extraMap) {
    }

    /**
     * 广告请求成功但未返回广告
     * @param extraMap 附加参数
     */
    public void onDJXAdFillFail(Map<String, Object> extraMap) {
    }

    /**
     * 发生错误
     */
    public void onDJXAdRequestFail(int code,String message, Map<String, Object> extraMap) {
    }

    /**
     * 广告开始播放
     */
    public void onDJXAdPlayStart(Map<String, Object> extraMap) {
    }

    /**
     * 广告继续播放(广告继续播放时回调)
     */
    public void onDJXAdPlayContinue(Map<String, Object> extraMap) {
    }

    /**
     * 广告暂停播放(广告暂停播放时回调)
     */
    public void onDJXAdPlayPause(Map<String, Object> extraMap) {
    }

    /**
     * 广告播放完毕
     */
    public void onDJXAdPlayComplete(Map<String, Object> extraMap) {
    }

    /**
     *  广告点击
     */
    public void onDJXAdClicked(Map<String, Object> extraMap) {
    }

    /**
     * 激励视频验证回调
     * @param extraMap 附加参数
     */
    public void onRewardVerify(Map<String, Object> extraMap) {
    }

    /**
     * 跳过视频回调
     */
    public void onSkippedVideo(Map<String, Object> extraMap) {
    }

    /**
     * Show event without a doc comment; like every other callback here, it does nothing unless a
     * subclass overrides it.
     */
    public void onDJXAdShow(Map<String, Object> extraMap) {}
}
