/*
 * Gson fills it from JSON, where the id arrives under app_id; both fields start as empty strings,
 * so a key missing from the JSON leaves them empty rather than null.
 */
package com.media.vortex.basic.bean.params.inner;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One platform's account for MediaPlatform.init: the platform key and its app id.
 */
public class MediaPlatformParams implements Serializable {
    private String platform = "";
    @SerializedName("app_id")
    private String appId = "";

    public String getPlatform() { return platform; }
    public void setPlatform(String platform) { this.platform = platform; }
    public String getAppId() { return appId; }
    public void setAppId(String appId) { this.appId = appId; }
}
