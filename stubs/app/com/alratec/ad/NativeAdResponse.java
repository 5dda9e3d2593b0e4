package com.alratec.ad;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import com.alratec.ad.internal.nativead.NativeAdEventListener;
import com.alratec.ad.model.ComplianceInfo;
import java.util.List;

/**
 * Stand-in for the Octopus SDK's loaded banner/native ad (see {@link Octopus}). It has no assets;
 * once its view (or the container it is registered on) is on screen it reports exposure, click and
 * close to its event listener.
 */
public class NativeAdResponse {
    private final Context context;
    private final double price;
    private Activity activity;
    private NativeAdEventListener listener;
    private View view;
    private boolean exposed;

    NativeAdResponse(Context context, double price) {
        this.context = context;
        this.price = price;
    }

    /** The Activity the ad's pages and dialogs open from. */
    public void a4(Activity activity) {
        this.activity = activity;
    }

    /** Sets the event listener. */
    public void ag(NativeAdEventListener listener) {
        this.listener = listener;
    }

    /** The ad's rendered view. */
    public View a7() {
        if (view == null) {
            view = stubs.AdPlaceholder.create(activity != null ? activity : context);
            reportWhenShown(view);
        }
        return view;
    }

    /** Registers the app's own rendering of the ad: its container and clickable views. */
    public void au(ViewGroup container, List<View> clickViews, NativeAdEventListener listener) {
        this.listener = listener;
        reportWhenShown(container);
    }

    public double getPrice() {
        return price;
    }

    /** 0: a plain ad; 2: a web page; 4: an app download. */
    public int getInteractionType() {
        return 0;
    }

    /** The download app's details; none for a plain ad. */
    public ComplianceInfo getComplianceInfo() {
        return null;
    }

    public String getTitle() {
        return null;
    }

    public String getDescription() {
        return null;
    }

    public String getImageUrl() {
        return null;
    }

    public String getButtonText() {
        return null;
    }

    public String getIconUrl() {
        return null;
    }

    private void reportWhenShown(View shownView) {
        if (shownView.isAttachedToWindow()) {
            report();
            return;
        }
        shownView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                report();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    private void report() {
        BaseAd.MAIN.post(() -> {
            NativeAdEventListener l = listener;
            if (l == null || exposed) {
                return;
            }
            exposed = true;
            l.onADExposed();
            l.onAdClick();
            l.onAdClose();
        });
    }
}
