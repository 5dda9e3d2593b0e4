package com.qq.e.comm.pi;

/** Stand-in for the GDT ad SDK's reward-video implementation interface (see {@code GDTAdSdk}). */
public interface RVADI {
}
