package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;
import java.util.List;

/** Stand-in for the GDT ad SDK's template native ad listener (see {@code GDTAdSdk}). */
public interface NativeExpressADListener {
    void onADLoaded(List<NativeExpressADView> views);

    void onNoAD(AdError error);

    void onADExposure(NativeExpressADView view);

    void onADClicked(NativeExpressADView view);
}
