/*
 * Collects string constants used for reporting. The snake_case constants name fields such as the
 * parser platform, failure type and reason, slot id and platform, CPM, request id, and the ad's
 * title, description, images, videos, links and app details. The uppercase ACTION_ constants are
 * action values. The class keeps no state.
 */
package cn.almenex.vortex.basic.report;

import org.jetbrains.annotations.NotNull;

public final class ReportKeys {
   @NotNull
   public static final String PARSER_PLUGIN_VERSION = "parser_plugin_version";
   @NotNull
   public static final String MEDIA_APP_ICON = "media_app_icon";
   @NotNull
   public static final String MEDIA_APP_AUTHOR = "media_app_author";
   @NotNull
   public static final String MEDIA_APP_VERSION = "media_app_version";
   @NotNull
   public static final String MEDIA_APP_PACKAGE = "media_app_package";
   @NotNull
   public static final String MEDIA_DOWNLOAD_URL = "media_download_url";
   /**
    * The five ACTION_ constants are split between this spot and the end of the class. Their values
    * are uppercase words, unlike the lowercase keys.
    */
   @NotNull
   public static final String ACTION_UNKNOWN = "UNKNOWN";
   @NotNull
   public static final String ACTION_DEEPLINK = "DEEPLINK";
   @NotNull
   public static final String PARSER_PLATFORM = "parser_platform";
   @NotNull
   public static final String PARSER_FAIL_TYPE = "parser_fail_type";
   @NotNull
   public static final String PARSER_FAIL_REASON = "parser_fail_reason";
   @NotNull
   public static final String MEDIA_SLOT_ID = "media_slot_id";
   @NotNull
   public static final String MEDIA_SLOT_PLATFORM = "media_slot_platform";
   @NotNull
   public static final String MEDIA_CPM = "media_cpm";
   @NotNull
   public static final String MEDIA_REQUEST_ID = "media_request_id";
   @NotNull
   public static final String MEDIA_ACTION_TYPE = "media_action_type";
   @NotNull
   public static final String MEDIA_TITLE = "media_title";
   @NotNull
   public static final String MEDIA_DESCRIPTION = "media_description";
   @NotNull
   public static final String MEDIA_IMAGES = "media_images";
   @NotNull
   public static final String MEDIA_VIDEOS = "media_videos";
   @NotNull
   public static final String MEDIA_MARKET_LINK = "media_market_link";
   @NotNull
   public static final String MEDIA_DEEP_LINK = "media_deep_link";
   @NotNull
   public static final String MEDIA_DEEP_LINK_EXTRA = "media_deep_link_extra";
   @NotNull
   public static final String MEDIA_BROWSE_URL = "media_browse_url";
   @NotNull
   public static final String MEDIA_APP_NAME = "media_app_name";
   /**
    * Declaration order has no effect on initialization here, because every string is a
    * compile-time constant and is inlined at use sites.
    */
   @NotNull
   public static final ReportKeys INSTANCE = new ReportKeys();
   @NotNull
   public static final String ACTION_DOWNLOAD = "DOWNLOAD";
   @NotNull
   public static final String ACTION_LIVE = "LIVE";
   @NotNull
   public static final String ACTION_H5 = "H5";
}
