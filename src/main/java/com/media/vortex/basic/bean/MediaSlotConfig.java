/*
 * A Serializable bean with two kinds of fields. The Gson-mapped ones come from the server, and the
 * transient ones, which Gson and Java serialization skip, hold the state of one load. Each new
 * instance draws a fresh random requestId and starts with price -1, which getPrice reads as unset.
 * getKey joins platform, type and id, and the loader and tactics references tie a loaded slot back
 * to its request and tactics.
 */
package com.media.vortex.basic.bean;

import com.google.gson.annotations.SerializedName;
import cn.almenex.vortex.basic.params.MediaLoaderParams;
import com.media.vortex.basic.bean.log.MediaSlotLog;
import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

/**
 * One ad slot of a tactics: a platform's slot id, type and price. requestId identifies one load of
 * it; the actual* fields are what an aggregating platform (GM) finally served; price is the price
 * the loaded ad came back with. A Java bean, so callers use both the property and the getter form.
 */
public class MediaSlotConfig implements Serializable {
    /**
     * Gson fills these by their JSON names. A key the server omits keeps the default here, an
     * empty string or 0.
     */
    @SerializedName("slot_id")
    private String slotId = "";
    @SerializedName("slot_type")
    private String slotType = "";
    @SerializedName("slot_app_id")
    private String slotAppId = "";
    @SerializedName("slot_platform")
    private String slotPlatform = "";
    /**
     * The configured price, which getPrice falls back to until a loaded price is set.
     */
    @SerializedName("slot_price")
    private int slotPrice;
    @SerializedName("slot_smart_drop")
    private int slotSmartDrop;
    @SerializedName("slot_plat_ids")
    private String slotPlatIds = "";
    @SerializedName("slot_extra_params")
    private String slotExtraParams = "";
    /** 1 when this slot's loaded prices take part in the bidding price pool. */
    @SerializedName("slot_include_status")
    private int slotIncludeStatus;

    /**
     * Gson skips transient fields and builds the object through its implicit no-arg constructor,
     * so a parsed slot still gets a random UUID here. A copy restored by Java deserialization does
     * not run this initializer.
     */
    private transient String requestId = UUID.randomUUID().toString();
    /**
     * -1 marks that no loaded price is set yet. Any value of 0 or above then wins over slotPrice.
     */
    private transient int price = -1;
    private transient String biddingMediaId = "";
    private transient int biddingPrice;
    /**
     * The actual* fields stay empty or 0 until something records what the aggregating platform
     * served.
     */
    private transient String actualSlotId = "";
    private transient int actualSlotPrice;
    private transient String actualSlotPlatform = "";
    private transient MediaSlotLog mediaSlotLog;
    /**
     * Both maps are created with the object and have no setters, so callers add to them in place.
     */
    private transient HashMap<String, Object> mediaShowedExtraParams = new HashMap<>();
    private transient HashMap<String, Object> mediaResponseExtraParams = new HashMap<>();
    private transient MediaLoaderParams loaderParams;
    private transient MediaTacticsConfig tacticsConfig;
    private transient boolean fromCache;

    /**
     * Example: platform "bd", type "Splash" and id "123" give "bd-Splash-123".
     */
    public String getKey() { return slotPlatform + "-" + slotType + "-" + slotId; }
    public String getSlotId() { return slotId; }
    public void setSlotId(String slotId) { this.slotId = slotId; }
    public String getSlotType() { return slotType; }
    public void setSlotType(String slotType) { this.slotType = slotType; }
    public String getSlotAppId() { return slotAppId; }
    public void setSlotAppId(String slotAppId) { this.slotAppId = slotAppId; }
    public String getSlotPlatform() { return slotPlatform; }
    public void setSlotPlatform(String slotPlatform) { this.slotPlatform = slotPlatform; }
    public int getSlotIncludeStatus() { return slotIncludeStatus; }
    public void setSlotIncludeStatus(int slotIncludeStatus) { this.slotIncludeStatus = slotIncludeStatus; }
    public int getSlotPrice() { return slotPrice; }
    public void setSlotPrice(int slotPrice) { this.slotPrice = slotPrice; }
    /**
     * Plat ids and extra params have no setters; only Gson fills them.
     */
    public String getSlotPlatIds() { return slotPlatIds; }
    public String getSlotExtraParams() { return slotExtraParams; }
    public int getSlotSmartDrop() { return slotSmartDrop; }
    public void setSlotSmartDrop(int slotSmartDrop) { this.slotSmartDrop = slotSmartDrop; }
    public String getRequestId() { return requestId; }
    /**
     * Replaces the id drawn at construction.
     */
    public void setRequestId(String requestId) { this.requestId = requestId; }

    /** The loaded ad's price; until one is set, the configured slot price. */
    public int getPrice() { return price >= 0 ? price : slotPrice; }
    /**
     * Example: after setPrice(0), getPrice returns 0, not slotPrice. setPrice(-1) brings back the
     * slot price.
     */
    public void setPrice(int price) { this.price = price; }
    public String getBiddingMediaId() { return biddingMediaId; }
    public void setBiddingMediaId(String biddingMediaId) { this.biddingMediaId = biddingMediaId; }
    public int getBiddingPrice() { return biddingPrice; }
    public void setBiddingPrice(int biddingPrice) { this.biddingPrice = biddingPrice; }
    public String getActualSlotId() { return actualSlotId; }
    public void setActualSlotId(String actualSlotId) { this.actualSlotId = actualSlotId; }
    public int getActualSlotPrice() { return actualSlotPrice; }
    public void setActualSlotPrice(int actualSlotPrice) { this.actualSlotPrice = actualSlotPrice; }
    public String getActualSlotPlatform() { return actualSlotPlatform; }
    public void setActualSlotPlatform(String actualSlotPlatform) { this.actualSlotPlatform = actualSlotPlatform; }
    /**
     * Null until set; no default log is created.
     */
    public MediaSlotLog getMediaSlotLog() { return mediaSlotLog; }
    public void setMediaSlotLog(MediaSlotLog mediaSlotLog) { this.mediaSlotLog = mediaSlotLog; }
    public HashMap<String, Object> getMediaShowedExtraParams() { return mediaShowedExtraParams; }
    public HashMap<String, Object> getMediaResponseExtraParams() { return mediaResponseExtraParams; }

    /** The request this slot was loaded for. */
    public MediaLoaderParams getLoaderParams() { return loaderParams; }
    public void setLoaderParams(MediaLoaderParams loaderParams) { this.loaderParams = loaderParams; }

    /** The tactics this slot was loaded under. */
    public MediaTacticsConfig getTacticsConfig() { return tacticsConfig; }
    public void setTacticsConfig(MediaTacticsConfig tacticsConfig) { this.tacticsConfig = tacticsConfig; }

    /** True when the ad loaded for this slot was served from the media cache. */
    public boolean isFromCache() { return fromCache; }
    public void setFromCache(boolean fromCache) { this.fromCache = fromCache; }
}
