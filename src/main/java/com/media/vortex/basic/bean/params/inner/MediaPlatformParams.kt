package com.media.vortex.basic.bean.params.inner

/**
 * The platform's own account parameters, passed to MediaPlatform.init.
 */
class MediaPlatformParams
