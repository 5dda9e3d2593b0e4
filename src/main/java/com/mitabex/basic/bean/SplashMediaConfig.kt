package com.mitabex.basic.bean

/**
 * The splash ad's settings.
 */
class SplashMediaConfig
