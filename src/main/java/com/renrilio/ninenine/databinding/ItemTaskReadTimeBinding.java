/*
 * Gives typed access to the title, score, description, action and divider views of the
 * item_task_read_time layout, under a ConstraintLayout root. Creating the binding always goes
 * through bind, which looks each child up by id in a fixed order and throws at the first gap. The
 * private constructor therefore sees only non-null views.
 */
package com.renrilio.ninenine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilio.ninenine.R;

/**
 * Binds R.layout.item_task_read_time, a read-time task row; container is the root.
 */
public final class ItemTaskReadTimeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not a looked-up child: bind fills it with the root itself, so it equals getRoot().
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView score;

    @NonNull
    public final AppCompatTextView desc;

    @NonNull
    public final AppCompatTextView action;

    /**
     * Declared as a plain View, so only the presence of task_bottom_divider matters, not its
     * widget type.
     */
    @NonNull
    public final View bottomDividerLine;

    private ItemTaskReadTimeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull AppCompatTextView title, @NonNull AppCompatTextView score, @NonNull AppCompatTextView desc, @NonNull AppCompatTextView action, @NonNull View bottomDividerLine) {
        this.rootView = rootView;
        this.container = container;
        this.title = title;
        this.score = score;
        this.desc = desc;
        this.action = action;
        this.bottomDividerLine = bottomDividerLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTaskReadTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaskReadTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root even when a parent is
        // given.
        View root = inflater.inflate(R.layout.item_task_read_time, parent, false);
        if (attachToParent) {
            // A non-null parent is needed when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Every listed id is required; the first one missing is reported. */
    @NonNull
    public static ItemTaskReadTimeBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it still holds the id that was not found.
        int id;
        missingId: {
            // The cast comes first, so a root of another type fails here with ClassCastException
            // before any child is searched.
            ConstraintLayout container = (ConstraintLayout) rootView;

            // Lookups run title, score, desc, action, divider; this order decides which id is
            // reported when several are absent.
            id = R.id.task_title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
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

            id = R.id.task_bottom_divider;
            View bottomDividerLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomDividerLine == null) {
                break missingId;
            }

            return new ItemTaskReadTimeBinding((ConstraintLayout) rootView, container, title, score, desc, action, bottomDividerLine);
        }
        // The message carries the resource name of the first missing id, not its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
