package com.qq.e.ads.nativ;

/** Stand-in for the GDT ad SDK's template ad size (see {@code GDTAdSdk}); -1 is "full width", -2 "auto height". */
public class ADSize {
    public static final int FULL_WIDTH = -1;
    public static final int AUTO_HEIGHT = -2;

    /**
     * This stub keeps neither size, while the SDK lays the template ad out by them.
     */
    public ADSize(int width, int height) {
    }
}
