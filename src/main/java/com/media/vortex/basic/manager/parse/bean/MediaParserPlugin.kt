package com.media.vortex.basic.manager.parse.bean

import com.google.gson.annotations.SerializedName

/**
 * The parse config for one GroMore plugin version: the class steps to the served ad (slot or
 * platform route), the per-network class steps, the field paths and the paths to the served
 * slot id and network.
 */
class MediaParserPlugin {
    @SerializedName("plugin_version")
    var pluginVersion: String = ""

    @SerializedName("slot_classes")
    var slotClasses: ArrayList<MediaParserClass>? = null

    @SerializedName("platform_classes")
    var platformClasses: ArrayList<MediaParserClass>? = null

    @SerializedName("csj_classes")
    var csjClasses: ArrayList<MediaParserClass>? = null

    @SerializedName("bqt_classes")
    var bqtClasses: ArrayList<MediaParserClass>? = null

    @SerializedName("ylh_classes")
    var ylhClasses: ArrayList<MediaParserClass>? = null

    @SerializedName("ks_classes")
    var ksClasses: ArrayList<MediaParserClass>? = null

    @SerializedName("field_config")
    var fieldConfig: HashMap<String, ArrayList<String>>? = null

    @SerializedName("slot_platform_map")
    var slotPlatformMap: HashMap<String, ArrayList<String>>? = null
}
