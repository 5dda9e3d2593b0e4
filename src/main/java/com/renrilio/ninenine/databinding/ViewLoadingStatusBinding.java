/*
 * Gives typed access to the five child views of the loading status layout under its FrameLayout
 * root: the loading group with its text, and the error group with its message and retry text.
 * Callers get a binding from inflate, which inflates the layout and passes the root to bind, or
 * from bind on an existing view. bind looks up each id in a fixed order and builds the binding
 * only when all five are found.
 */
package com.renrilio.ninenine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilio.ninenine.R;

/**
 * Binds R.layout.view_loading_status, LoadingStatusView's loading and error states.
 */
public final class ViewLoadingStatusBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout loadingLayout;

    @NonNull
    public final AppCompatTextView loadingText;

    @NonNull
    public final LinearLayout errorLayout;

    @NonNull
    public final AppCompatTextView errorText;

    @NonNull
    public final AppCompatTextView retryText;

    private ViewLoadingStatusBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout loadingLayout, @NonNull AppCompatTextView loadingText, @NonNull LinearLayout errorLayout, @NonNull AppCompatTextView errorText, @NonNull AppCompatTextView retryText) {
        this.rootView = rootView;
        this.loadingLayout = loadingLayout;
        this.loadingText = loadingText;
        this.errorLayout = errorLayout;
        this.errorText = errorText;
        this.retryText = retryText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLoadingStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLoadingStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout parameters. The view is added by hand when
        // attachToParent is true, and then parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.view_loading_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Every listed id is required; the first one missing is reported. */
    @NonNull
    public static ViewLoadingStatusBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block is left by break as soon as a lookup returns null, and id still holds
        // the id that failed, so the code after the block names it. For example, if
        // loading_status_message is missing, the first three lookups succeed and the exception
        // carries that id's resource name.
        missingId: {
            id = R.id.loading_status_loading;
            LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.loading_status_text;
            AppCompatTextView loadingText = ViewBindings.findChildViewById(rootView, id);
            if (loadingText == null) {
                break missingId;
            }

            id = R.id.loading_status_error;
            LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorLayout == null) {
                break missingId;
            }

            id = R.id.loading_status_message;
            AppCompatTextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = R.id.loading_status_retry;
            AppCompatTextView retryText = ViewBindings.findChildViewById(rootView, id);
            if (retryText == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a FrameLayout. Any other root type ends in a
            // ClassCastException here, after all lookups have passed.
            return new ViewLoadingStatusBinding((FrameLayout) rootView, loadingLayout, loadingText, errorLayout, errorText, retryText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
