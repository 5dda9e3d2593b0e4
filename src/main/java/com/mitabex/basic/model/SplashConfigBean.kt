package com.mitabex.basic.model

/**
 * The splash ad's settings.
 */
class SplashConfigBean
