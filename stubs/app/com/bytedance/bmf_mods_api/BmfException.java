package com.bytedance.bmf_mods_api;

/**
 * Stand-in for the BMF SDK's checked exception, which is not in the first commit: the bitmap calls
 * of {@link VideoSuperResolutionAPI} declare it.
 */
public class BmfException extends Exception {
}
