package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the GDT ad SDK's self-rendered native ad loader (see {@code GDTAdSdk}). {@link #loadData} answers
 * its listener on the main thread with one ad, titled by the position; binding the ad to views reports its
 * exposure, and a click on a bound view its click. The stand-in serves no priced ad: 0.
 */
public class NativeUnifiedAD {
    private final String posId;
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadData(int count) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onADLoaded(Collections.singletonList(new Data(posId))));
    }

    private static final class Data implements NativeUnifiedADData {
        private final String posId;
        private NativeADEventListener eventListener;

        Data(String posId) {
            this.posId = posId;
        }

        @Override
        public int getECPM() {
            return 0;
        }

        @Override
        public Map<String, Object> getExtraInfo() {
            return new HashMap<>();
        }

        @Override
        public int getAppStatus() {
            return 0;
        }

        @Override
        public String getTitle() {
            return "GDT native " + posId;
        }

        @Override
        public void setNativeAdEventListener(NativeADEventListener listener) {
            eventListener = listener;
        }

        @Override
        public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams params,
                                 List<View> clickViews) {
            for (View view : clickViews) {
                view.setOnClickListener(v -> eventListener.onADClicked());
            }
            eventListener.onADExposed();
        }
    }
}
