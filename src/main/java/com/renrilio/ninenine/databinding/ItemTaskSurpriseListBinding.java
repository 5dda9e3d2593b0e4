/*
 * Gives typed access to the RecyclerView and expand button of the item_task_surprise_list layout,
 * whose root is a LinearLayout. bind finds both children by id and throws if either is absent;
 * inflate builds the view and passes it to bind.
 */
package com.renrilio.ninenine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilio.ninenine.R;

/**
 * Binds R.layout.item_task_surprise_list, the surprise tasks' card.
 */
public final class ItemTaskSurpriseListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound under R.id.task_surprise_list; the binding only holds it and sets no adapter or layout
     * manager.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView expandButton;

    private ItemTaskSurpriseListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView expandButton) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.expandButton = expandButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTaskSurpriseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaskSurpriseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout's root even when a parent is
        // given.
        View root = inflater.inflate(R.layout.item_task_surprise_list, parent, false);
        if (attachToParent) {
            // parent must be non-null if attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Every listed id is required; the first one missing is reported. */
    @NonNull
    public static ItemTaskSurpriseListBinding bind(@NonNull View rootView) {
        // Holds the id being searched for, so after a break it names the missing child.
        int id;
        missingId: {
            id = R.id.task_surprise_list;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.task_expand_button;
            AppCompatTextView expandButton = ViewBindings.findChildViewById(rootView, id);
            if (expandButton == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after both lookups
            // have passed.
            return new ItemTaskSurpriseListBinding((LinearLayout) rootView, recyclerView, expandButton);
        }
        // If both children are missing, task_surprise_list is named because it is searched first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
