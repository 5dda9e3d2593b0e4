/*
 * Gives the mask view typed access to the four children of its FrameLayout overlay. bind checks
 * them in the order highlight, arrow, countdown, next and stops at the first absent one. The
 * inflate overloads inflate the layout and pass its root through bind, so a binding exists only
 * when every view was found.
 */
package cn.almenex.vortex.basic.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.media.vortex.basic.R;
import com.media.vortex.basic.widget.MediaHighlightView;

/**
 * Binding for R.layout.mob_media_view_mask, MediaMaskView's overlay: the highlight view over the page,
 * the countdown arrow and text, and the next button.
 */
public final class MaskViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final MediaHighlightView highlightView;
    @NonNull
    public final ImageView countdownArrow;
    @NonNull
    public final TextView countdownText;
    @NonNull
    public final TextView next;

    /**
     * Stores views without checking them; bind is the path that guarantees each is present.
     */
    public MaskViewBinding(@NonNull FrameLayout rootView, @NonNull MediaHighlightView highlightView,
            @NonNull ImageView countdownArrow, @NonNull TextView countdownText, @NonNull TextView next) {
        this.rootView = rootView;
        this.highlightView = highlightView;
        this.countdownArrow = countdownArrow;
        this.countdownText = countdownText;
        this.next = next;
    }

    @NonNull
    public static MaskViewBinding bind(@NonNull View view) {
        int id;
        // Each step updates id first. If countdown is absent after highlight and arrow were found,
        // the exception names the countdown resource and the lookup for next never runs.
        missingId: {
            id = R.id.highlight;
            MediaHighlightView highlightView = ViewBindings.findChildViewById(view, id);
            if (highlightView == null) break missingId;
            id = R.id.arrow;
            ImageView countdownArrow = ViewBindings.findChildViewById(view, id);
            if (countdownArrow == null) break missingId;
            id = R.id.countdown;
            TextView countdownText = ViewBindings.findChildViewById(view, id);
            if (countdownText == null) break missingId;
            id = R.id.next;
            TextView next = ViewBindings.findChildViewById(view, id);
            if (next == null) break missingId;
            // The root is cast, not looked up. It must be a FrameLayout, the type getRoot
            // declares.
            return new MaskViewBinding((FrameLayout) view, highlightView, countdownArrow, countdownText, next);
        }
        // Only a break reaches here; the NullPointerException carries the failing id's resource
        // name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static MaskViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller adds the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MaskViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates unattached so bind gets the layout's root; with attachToParent, parent must be non-null.
        View root = inflater.inflate(R.layout.mob_media_view_mask, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
