/*
 * Gives typed access to the icon, title, score, description and action views of the
 * item_task_surprise_child layout, rooted in a ConstraintLayout. The inflate overloads funnel into
 * bind, which resolves six children by id and throws at the first one absent. There is no
 * container field, so the root is reached only through getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilio.ninenine.R;

/**
 * Binds R.layout.item_task_surprise_child, one surprise sub-task.
 */
public final class ItemTaskSurpriseChildBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; no public field aliases it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView title;

    /**
     * Resolved separately from score, so both task_score_layout and task_score must exist.
     */
    @NonNull
    public final LinearLayout scoreLayout;

    @NonNull
    public final AppCompatTextView score;

    @NonNull
    public final AppCompatTextView desc;

    @NonNull
    public final AppCompatTextView action;

    private ItemTaskSurpriseChildBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView icon, @NonNull AppCompatTextView title, @NonNull LinearLayout scoreLayout, @NonNull AppCompatTextView score, @NonNull AppCompatTextView desc, @NonNull AppCompatTextView action) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.scoreLayout = scoreLayout;
        this.score = score;
        this.desc = desc;
        this.action = action;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTaskSurpriseChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaskSurpriseChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent argument only informs layout parameters.
        View root = inflater.inflate(R.layout.item_task_surprise_child, parent, false);
        if (attachToParent) {
            // A non-null parent is required when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Every listed id is required; the first one missing is reported. */
    @NonNull
    public static ItemTaskSurpriseChildBinding bind(@NonNull View rootView) {
        // The id of each search is stored before it runs, so a break leaves the missing view's id
        // here.
        int id;
        missingId: {
            id = R.id.task_icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.task_title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // task_score_layout is checked before task_score, so if both are absent the exception
            // names task_score_layout.
            id = R.id.task_score_layout;
            LinearLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
            if (scoreLayout == null) {
                break missingId;
            }

            id = R.id.task_score;
            AppCompatTextView score = ViewBindings.findChildViewById(rootView, id);
            if (score == null) {
                break missingId;
            }

            id = R.id.task_desc;
            AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.task_action;
            AppCompatTextView action = ViewBindings.findChildViewById(rootView, id);
            if (action == null) {
                break missingId;
            }

            // The root is cast only now, after all six lookups, so a root of another type throws
            // ClassCastException only when every child was found.
            return new ItemTaskSurpriseChildBinding((ConstraintLayout) rootView, icon, title, scoreLayout, score, desc, action);
        }
        // A missing child ends in a NullPointerException whose message carries the id's resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
