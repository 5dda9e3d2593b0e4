package com.kwad.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import java.util.Collections;

/**
 * Stand-in for the Kuaishou ad SDK's ad loader (see {@link KsAdSDK}). Every request is filled on
 * the main thread with a plain ad of the asked type; showing it reports show, click and close (and
 * the reward) through the ad's own listener; a splash ends when its countdown runs out. The
 * stand-in's ads bid no price of their own.
 */
public class KsLoadManager {
    /** How long a splash shows: its countdown. */
    private static final long SPLASH_COUNTDOWN_MILLIS = 5000;
    private final Handler main = new Handler(Looper.getMainLooper());

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoAdLoad(java.util.List<KsRewardVideoAd> ads);
    }

    public interface InterstitialAdListener {
        void onError(int code, String msg);

        void onInterstitialAdLoad(java.util.List<KsInterstitialAd> ads);
    }

    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(java.util.List<KsFeedAd> ads);
    }

    public interface DrawAdListener {
        void onDrawAdLoad(java.util.List<KsDrawAd> ads);

        void onError(int code, String msg);
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        // Every load succeeds with one placeholder ad posted to the main thread, and onError is
        // never called, unlike the real SDK, which can fail or find no fill.
        main.post(() -> listener.onSplashScreenAdLoad(new KsSplashScreenAd() {
            @Override
            public View getView(Context context, SplashScreenAdInteractionListener l) {
                View view = stubs.AdPlaceholder.create(context);
                view.setOnClickListener(v -> l.onAdClicked());
                // Shown once on screen; it ends when its countdown runs out.
                Runnable end = l::onAdShowEnd;
                view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        l.onAdShowStart();
                        main.postDelayed(end, SPLASH_COUNTDOWN_MILLIS);
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        main.removeCallbacks(end);
                    }
                });
                return view;
            }
        }));
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        main.post(() -> listener.onRewardVideoAdLoad(Collections.singletonList(new KsRewardVideoAd() {
            private RewardAdInteractionListener l;

            @Override
            public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
                l = listener;
            }

            @Override
            public void showRewardVideoAd(android.app.Activity activity, KsVideoPlayConfig config) {
                // Every event fires at once inside the show call, including a click the user never
                // made; the real SDK reports them as the video plays and the user acts.
                l.onVideoPlayStart();
                l.onAdClicked();
                l.onVideoPlayEnd();
                l.onRewardVerify();
                l.onPageDismiss();
            }
        })));
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        main.post(() -> listener.onInterstitialAdLoad(Collections.singletonList(new KsInterstitialAd() {
            private AdInteractionListener l;

            @Override
            public void setAdInteractionListener(AdInteractionListener listener) {
                l = listener;
            }

            @Override
            public void showInterstitialAd(android.app.Activity activity, KsVideoPlayConfig config) {
                // Show, click and close all fire at once inside the show call, as with the reward
                // ad above, not as the user acts.
                l.onAdShow();
                l.onAdClicked();
                l.onAdClosed();
            }
        })));
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        main.post(() -> listener.onFeedAdLoad(Collections.singletonList(new KsFeedAd() {
            private AdInteractionListener l;

            @Override
            public void setAdInteractionListener(AdInteractionListener listener) {
                l = listener;
            }

            @Override
            public View getFeedView(Context context) {
                return adView(context, () -> l.onAdShow(), () -> l.onAdClicked());
            }
        })));
    }

    public void loadDrawAd(KsScene scene, DrawAdListener listener) {
        main.post(() -> listener.onDrawAdLoad(Collections.singletonList(new KsDrawAd() {
            private AdInteractionListener l;

            @Override
            public void setAdInteractionListener(AdInteractionListener listener) {
                l = listener;
            }

            @Override
            public View getDrawView(Context context) {
                return adView(context, () -> l.onAdShow(), () -> l.onAdClicked());
            }
        })));
    }

    /** A view that reports its show when attached and its click when clicked. */
    private static View adView(Context context, Runnable show, Runnable click) {
        View view = stubs.AdPlaceholder.create(context);
        view.setOnClickListener(v -> click.run());
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                show.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return view;
    }
}
