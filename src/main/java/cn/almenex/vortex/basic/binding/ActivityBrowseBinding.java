/*
 * Maps the browse page layout to typed fields, so the activity reaches each view without its own
 * lookups. bind finds every required child by id in a fixed order inside a labelled block. The
 * first absent child breaks out, and the exception names its id; success returns before the block
 * ends. The inflate overloads build the view tree and always go through bind.
 */
package cn.almenex.vortex.basic.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.media.vortex.basic.R;
import com.media.vortex.basic.widget.MediaWebView;

/**
 * Binding for R.layout.vortex_activity_browse, MediaBrowseActivity's page: a title bar with the close
 * button and title, the load progress, and the web view with a loading view over it.
 */
public final class ActivityBrowseBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView closeButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final MediaWebView webView;
    @NonNull
    public final ProgressBar loadingView;

    /**
     * Takes views that were already found. Callers normally go through bind or inflate, which
     * check each one.
     */
    public ActivityBrowseBinding(@NonNull LinearLayout rootView, @NonNull TextView closeButton,
            @NonNull TextView titleText, @NonNull ProgressBar progressBar, @NonNull MediaWebView webView,
            @NonNull ProgressBar loadingView) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.webView = webView;
        this.loadingView = loadingView;
    }

    @NonNull
    public static ActivityBrowseBinding bind(@NonNull View view) {
        int id;
        // id is set before each lookup, so after a break it still holds the id that failed. For an
        // absent R.id.title the message names the title resource, not close.
        missingId: {
            id = R.id.close;
            TextView closeButton = ViewBindings.findChildViewById(view, id);
            if (closeButton == null) break missingId;
            id = R.id.title;
            TextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) break missingId;
            id = R.id.progress;
            ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
            if (progressBar == null) break missingId;
            id = R.id.content;
            MediaWebView webView = ViewBindings.findChildViewById(view, id);
            if (webView == null) break missingId;
            id = R.id.loading;
            ProgressBar loadingView = ViewBindings.findChildViewById(view, id);
            if (loadingView == null) break missingId;
            // The cast assumes the layout root is a LinearLayout. Another root type throws
            // ClassCastException here rather than the missing-view exception.
            return new ActivityBrowseBinding((LinearLayout) view, closeButton, titleText, progressBar, webView,
                    loadingView);
        }
        // Reached only through a break, since every successful path returns inside the block.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ActivityBrowseBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container when inflated.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBrowseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates unattached so bind gets the layout's root; with attachToParent, parent must be non-null.
        View root = inflater.inflate(R.layout.vortex_activity_browse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
