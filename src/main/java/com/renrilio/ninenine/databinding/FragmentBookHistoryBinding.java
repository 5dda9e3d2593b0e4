/*
 * Gives typed access to the six required children of the fragment_book_history layout under its
 * LinearLayout root. inflate builds the tree and passes it to bind, which finds each view once and
 * keeps it in a final field. getRoot returns the root for the fragment to use as its view.
 */
package com.renrilio.ninenine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilio.ninenine.R;

/**
 * Binds the views of R.layout.fragment_book_history, the reading history: four filter tabs, the list and the
 * empty view.
 */
public final class FragmentBookHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * total, reader, listener and drama are four plain TextViews; this class attaches no click
     * handling or selection state to them.
     */
    @NonNull
    public final TextView total;

    @NonNull
    public final TextView reader;

    @NonNull
    public final TextView listener;

    @NonNull
    public final TextView drama;

    /**
     * Found under R.id.history as a RecyclerView. FragmentBookstoreNewBinding binds R.id.history
     * as a LinearLayout, which works because each bind searches only its own tree.
     */
    @NonNull
    public final RecyclerView history;

    /**
     * Bound alongside the list; the binding does not decide which of the two is visible.
     */
    @NonNull
    public final TextView emptyView;

    private FragmentBookHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView total, @NonNull TextView reader, @NonNull TextView listener, @NonNull TextView drama, @NonNull RecyclerView history, @NonNull TextView emptyView) {
        this.rootView = rootView;
        this.total = total;
        this.reader = reader;
        this.listener = listener;
        this.drama = drama;
        this.history = history;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBookHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBookHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so the parent only supplies layout params. attachToParent true
        // requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_book_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the six ids in field order and, if any is missing, throws naming the first one not
     * found. The root must be a LinearLayout for the final cast.
     */
    @NonNull
    public static FragmentBookHistoryBinding bind(@NonNull View rootView) {
        int id;
        // A break skips the return and keeps in id the lookup that failed. If reader and
        // empty_view are both missing, reader is named, as it is checked second.
        missingId: {
            id = R.id.total;
            TextView total = ViewBindings.findChildViewById(rootView, id);
            if (total == null) {
                break missingId;
            }

            id = R.id.reader;
            TextView reader = ViewBindings.findChildViewById(rootView, id);
            if (reader == null) {
                break missingId;
            }

            id = R.id.listener;
            TextView listener = ViewBindings.findChildViewById(rootView, id);
            if (listener == null) {
                break missingId;
            }

            id = R.id.drama;
            TextView drama = ViewBindings.findChildViewById(rootView, id);
            if (drama == null) {
                break missingId;
            }

            id = R.id.history;
            RecyclerView history = ViewBindings.findChildViewById(rootView, id);
            if (history == null) {
                break missingId;
            }

            id = R.id.empty_view;
            TextView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            return new FragmentBookHistoryBinding((LinearLayout) rootView, total, reader, listener, drama, history, emptyView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
