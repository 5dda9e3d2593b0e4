package com.bytedance.sdk.djx;

/**
 * Stand-in for the DJX short-drama SDK's custom ad view type, which is not in the first commit.
 * Nothing calls a member of it; it is the type a drama ad provider returns.
 */
public interface IDJXCustomView {
}
