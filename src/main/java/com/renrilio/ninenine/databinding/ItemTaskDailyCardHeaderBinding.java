/*
 * Inflates or wraps item_task_daily_card_header. It exposes only the root ConstraintLayout, stored
 * both as the private root and as the public container field. Both inflate overloads end in bind,
 * which looks up no children and only casts the root.
 */
package com.renrilio.ninenine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renrilio.ninenine.R;

/**
 * Binds R.layout.item_task_daily_card_header, the daily card's header; container is the root.
 */
public final class ItemTaskDailyCardHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object that getRoot() returns.
     */
    @NonNull
    public final ConstraintLayout container;

    private ItemTaskDailyCardHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTaskDailyCardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaskDailyCardHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false. parent only supplies layout params, and the addView below
        // attaches the view when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_task_daily_card_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Every listed id is required; the first one missing is reported. */
    @NonNull
    public static ItemTaskDailyCardHeaderBinding bind(@NonNull View rootView) {
        // No child lookup happens, so this bind never throws the missing-view
        // NullPointerException. Its only failure is a ClassCastException when the root is not a
        // ConstraintLayout.
        ConstraintLayout container = (ConstraintLayout) rootView;

        return new ItemTaskDailyCardHeaderBinding((ConstraintLayout) rootView, container);
    }
}
