package com.byazt.sk;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.byazt.aff.DisplayUtils;

/**
 * Stand-in for the ad SDK's bottom hint of a landing page, which is not in the first commit: a
 * strip that fades the page out towards the bottom and, once its hint starts, bobs up and down as a
 * sign that the page can be pulled up. Called members only.
 */
public class BottomGradientHintView extends View {
    private ValueAnimator hintAnimator;

    public BottomGradientHintView(Context context) {
        super(context);
        setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{0x00FFFFFF, 0xFFFFFFFF}));
    }

    /** Starts the bobbing; it repeats until {@link #release()}. */
    public void startHintAnimation() {
        release();
        hintAnimator = ValueAnimator.ofFloat(0f, -DisplayUtils.dpToPx(getContext(), 8.0f));
        hintAnimator.setDuration(600);
        hintAnimator.setRepeatMode(ValueAnimator.REVERSE);
        hintAnimator.setRepeatCount(ValueAnimator.INFINITE);
        hintAnimator.addUpdateListener(animation -> setTranslationY((float) animation.getAnimatedValue()));
        hintAnimator.start();
    }

    /** Stops the bobbing. */
    public void release() {
        if (hintAnimator != null) {
            hintAnimator.cancel();
            hintAnimator = null;
        }
    }
}
