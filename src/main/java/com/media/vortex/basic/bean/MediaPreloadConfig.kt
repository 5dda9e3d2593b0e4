package com.media.vortex.basic.bean

/**
 * One preload entry of the ad config (SdkSettings.preloadConfigs).
 */
class MediaPreloadConfig
