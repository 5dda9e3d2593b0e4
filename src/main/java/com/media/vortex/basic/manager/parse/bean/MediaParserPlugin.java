/*
 * A Gson bean for one plugin version's parse rules. The six class lists are ordered steps of
 * MediaParserClass. fieldConfig and slotPlatformMap each map a key to a path of member names. Only
 * pluginVersion has a default; every list and map is null until the JSON or a setter fills it, and
 * the getters return the stored object itself, so changes made through them change this bean.
 */
package com.media.vortex.basic.manager.parse.bean;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The parse config for one GroMore plugin version: the class steps to the served ad (slot or
 * platform route), the per-network class steps, the field paths and the paths to the served
 * slot id ("slot") and network ("platform"). A Java bean, so callers use both the property and
 * the getter form; the parsers' other names for a list are one-line getters.
 */
public class MediaParserPlugin {
    @SerializedName("plugin_version")
    private String pluginVersion = "";
    @SerializedName("slot_classes")
    private ArrayList<MediaParserClass> slotClasses;
    @SerializedName("platform_classes")
    private ArrayList<MediaParserClass> platformClasses;
    @SerializedName("csj_classes")
    private ArrayList<MediaParserClass> csjClasses;
    @SerializedName("bqt_classes")
    private ArrayList<MediaParserClass> bqtClasses;
    @SerializedName("ylh_classes")
    private ArrayList<MediaParserClass> ylhClasses;
    @SerializedName("ks_classes")
    private ArrayList<MediaParserClass> ksClasses;
    /**
     * Keyed by field name; each value is a member path, one name per step.
     */
    @SerializedName("field_config")
    private HashMap<String, ArrayList<String>> fieldConfig;
    @SerializedName("slot_platform_map")
    private HashMap<String, ArrayList<String>> slotPlatformMap;

    public String getPluginVersion() { return pluginVersion; }
    public void setPluginVersion(String pluginVersion) { this.pluginVersion = pluginVersion; }
    /**
     * setSlotClasses and the other setters keep the given list itself, so a later change to that
     * list shows here.
     */
    public ArrayList<MediaParserClass> getSlotClasses() { return slotClasses; }
    public void setSlotClasses(ArrayList<MediaParserClass> slotClasses) { this.slotClasses = slotClasses; }
    public ArrayList<MediaParserClass> getPlatformClasses() { return platformClasses; }
    public void setPlatformClasses(ArrayList<MediaParserClass> platformClasses) { this.platformClasses = platformClasses; }
    public ArrayList<MediaParserClass> getCsjClasses() { return csjClasses; }
    public void setCsjClasses(ArrayList<MediaParserClass> csjClasses) { this.csjClasses = csjClasses; }
    public ArrayList<MediaParserClass> getBqtClasses() { return bqtClasses; }
    public void setBqtClasses(ArrayList<MediaParserClass> bqtClasses) { this.bqtClasses = bqtClasses; }
    public ArrayList<MediaParserClass> getYlhClasses() { return ylhClasses; }
    public void setYlhClasses(ArrayList<MediaParserClass> ylhClasses) { this.ylhClasses = ylhClasses; }
    public ArrayList<MediaParserClass> getKsClasses() { return ksClasses; }
    public void setKsClasses(ArrayList<MediaParserClass> ksClasses) { this.ksClasses = ksClasses; }
    public HashMap<String, ArrayList<String>> getFieldConfig() { return fieldConfig; }
    public void setFieldConfig(HashMap<String, ArrayList<String>> fieldConfig) { this.fieldConfig = fieldConfig; }
    public HashMap<String, ArrayList<String>> getSlotPlatformMap() { return slotPlatformMap; }
    public void setSlotPlatformMap(HashMap<String, ArrayList<String>> slotPlatformMap) { this.slotPlatformMap = slotPlatformMap; }

    /**
     * getParseClasses returns the same list as getPlatformClasses, not a copy.
     */
    public ArrayList<MediaParserClass> getParseClasses() { return platformClasses; }
    /**
     * The Pangle and Baidu names return the csj and bqt lists themselves.
     */
    public ArrayList<MediaParserClass> getPangleClasses() { return csjClasses; }
    public ArrayList<MediaParserClass> getBaiduClasses() { return bqtClasses; }
    /**
     * Both of these return the same fieldConfig map; there is no separate one per network.
     */
    public HashMap<String, ArrayList<String>> getPangleFieldConfig() { return fieldConfig; }
    public HashMap<String, ArrayList<String>> getCsjFieldConfig() { return fieldConfig; }
    /**
     * Both of these return slotPlatformMap, not fieldConfig.
     */
    public HashMap<String, ArrayList<String>> getFieldMap() { return slotPlatformMap; }
    public HashMap<String, ArrayList<String>> getSlotFieldMap() { return slotPlatformMap; }
}
