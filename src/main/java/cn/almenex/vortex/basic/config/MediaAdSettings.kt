package cn.almenex.vortex.basic.config

/**
 * The ad parse-rule settings fetched from the ad server (SdkSettings.adSettings).
 */
class MediaAdSettings
