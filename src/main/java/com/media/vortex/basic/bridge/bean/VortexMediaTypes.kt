package com.media.vortex.basic.bridge.bean

/** What a click on an ad does, as the platforms' ad objects tell it. */
enum class VortexMediaActionType { ACTION_DOWNLOAD, ACTION_DEEPLINK, ACTION_H5, ACTION_WX_MINI_PROGRAM, ACTION_LIVE, ACTION_UNKNOWN }

/** What an ad shows: an image or a video. */
enum class VortexMediaDisplayType { TYPE_IMAGE, TYPE_VIDEO, TYPE_UNKNOWN }

/** How an ad is rendered: from its material by the app, or as the platform's template view. */
enum class VortexMediaReadType { TYPE_MATERIAL, TYPE_TEMPLATE, TYPE_UNKNOWN }
