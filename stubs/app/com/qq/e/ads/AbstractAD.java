package com.qq.e.ads;

/** Stand-in for the GDT ad SDK's ad base class (see {@code GDTAdSdk}): it holds the ad's implementation. */
public abstract class AbstractAD {
    protected Object delegate;
}
