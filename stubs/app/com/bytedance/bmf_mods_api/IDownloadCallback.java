package com.bytedance.bmf_mods_api;

/**
 * Stand-in for the BMF SDK's download callback, which is not in the first commit. Called members
 * only: one result code per download.
 */
public interface IDownloadCallback {
    void callback(int error_code);
}
