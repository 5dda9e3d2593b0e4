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
 * A slot of {@link #TASK_ADS} serves an ad carrying a CPA task in its extras (task_action 1: download the app,
 * 2: install it); a click on it downloads and installs the app, each state (4 downloading, 8 downloaded,
 * 1 installed) reported by onADStatusChanged.
 */
public class NativeUnifiedAD {
    /** The stand-in's task ads: the extras of each slot's ad. */
    private static final Map<String, Map<String, Object>> TASK_ADS = new HashMap<>();

    static {
        Map<String, Object> download = new HashMap<>();
        download.put("task_action", "1");
        download.put("task_action_name", "下载");
        TASK_ADS.put("ylh-task-download-1", download);
        Map<String, Object> install = new HashMap<>();
        install.put("task_action", "2");
        install.put("task_action_name", "安装");
        TASK_ADS.put("ylh-task-install-1", install);
    }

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
        private int appStatus;

        Data(String posId) {
            this.posId = posId;
        }

        @Override
        public int getECPM() {
            return 0;
        }

        @Override
        public Map<String, Object> getExtraInfo() {
            return new HashMap<>(TASK_ADS.getOrDefault(posId, Collections.emptyMap()));
        }

        @Override
        public int getAppStatus() {
            return appStatus;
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
                view.setOnClickListener(v -> click());
            }
            // This stub reports exposure as soon as the ad is bound, while the SDK reports it only
            // once the container shows on screen.
            eventListener.onADExposed();
        }

        private void click() {
            eventListener.onADClicked();
            if (!TASK_ADS.containsKey(posId) || appStatus != 0) return;
            Handler main = new Handler(Looper.getMainLooper());
            // The three states follow one another with no real download or install behind them,
            // while the SDK reports its states as the app is actually fetched and installed.
            for (int status : new int[] {4, 8, 1}) main.post(() -> setAppStatus(status));
        }

        private void setAppStatus(int status) {
            appStatus = status;
            eventListener.onADStatusChanged();
        }
    }
}
