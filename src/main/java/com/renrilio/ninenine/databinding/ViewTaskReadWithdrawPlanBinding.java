/*
 * Gives typed access to one withdraw plan item under a LinearLayout root: a round progress view,
 * an icon, an amount text and a state text. inflate inflates the layout without attaching, adds it
 * to parent if asked, then calls bind. bind checks four ids in a fixed order and builds the
 * binding only when each one is present.
 */
package com.renrilio.ninenine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilio.ninenine.R;
import com.torbebex.reader.widget.RoundProgressView;
import shape.view.ShapeTextView;

/**
 * Binds R.layout.view_task_read_withdraw_plan, one withdraw plan; container is the root.
 */
public final class ViewTaskReadWithdrawPlanBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RoundProgressView progress;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView amount;

    @NonNull
    public final ShapeTextView stateText;

    private ViewTaskReadWithdrawPlanBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull RoundProgressView progress, @NonNull AppCompatImageView icon, @NonNull AppCompatTextView amount, @NonNull ShapeTextView stateText) {
        this.rootView = rootView;
        this.container = container;
        this.progress = progress;
        this.icon = icon;
        this.amount = amount;
        this.stateText = stateText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTaskReadWithdrawPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTaskReadWithdrawPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the inflater use parent only for layout parameters. Attaching is left
        // to the addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.view_task_read_withdraw_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Every listed id is required; the first one missing is reported. */
    @NonNull
    public static ViewTaskReadWithdrawPlanBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // container is the root itself, not a looked-up child, so this cast runs before any id
            // check. A root of another type throws ClassCastException at once, and rootView and
            // container end up as the same object.
            LinearLayout container = (LinearLayout) rootView;

            // From here a null lookup breaks out of the block with id set to the missing view. If
            // task_plan_amount is absent after progress and icon were found, the exception names
            // task_plan_amount.
            id = R.id.task_plan_progress;
            RoundProgressView progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.task_plan_icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.task_plan_amount;
            AppCompatTextView amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.task_plan_state;
            ShapeTextView stateText = ViewBindings.findChildViewById(rootView, id);
            if (stateText == null) {
                break missingId;
            }

            return new ViewTaskReadWithdrawPlanBinding((LinearLayout) rootView, container, progress, icon, amount, stateText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
