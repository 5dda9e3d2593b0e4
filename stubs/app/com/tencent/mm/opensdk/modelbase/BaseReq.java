package com.tencent.mm.opensdk.modelbase;

/**
 * Stand-in for the WeChat SDK (a sign-in service that can't be had here): the base of a request
 * the app sends to WeChat.
 */
public abstract class BaseReq {
}
