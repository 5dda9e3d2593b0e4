package com.qq.e.comm.plugin;

import org.json.JSONObject;

/** Stand-in for the GDT ad SDK's internal reward-video material (see {@code GDTAdSdk}): the ad's raw JSON. */
public class uy {
    private final JSONObject data;

    public uy(JSONObject data) {
        this.data = data;
    }
}
