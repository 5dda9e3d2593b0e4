package com.bytedance.sdk.djx.model;

/**
 * Stand-in for the DJX short-drama SDK's drama item, which is not in the first commit. Nothing calls
 * a member of it; it is the type of the item a drama home listener gets.
 */
public class DJXDrama {
}
