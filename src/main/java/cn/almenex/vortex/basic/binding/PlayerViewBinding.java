/*
 * Binds the video player layout, so its view holds typed references to the play area, cover, play
 * button, progress and completion panel. bind resolves eight children by id in a fixed order and
 * stops at the first absent one, throwing with that id's resource name. inflate builds the layout
 * and then runs bind on its root, so a binding only exists with all views present.
 */
package cn.almenex.vortex.basic.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.media.vortex.basic.R;

/**
 * Binding for R.layout.mob_media_video_player, MobVideoPlayerView's face: the container the video
 * plays in, its cover, play button and progress, and the panel shown when it completes (icon, title
 * and details button).
 */
public final class PlayerViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView cover;
    @NonNull
    public final ImageView playButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout completeLayout;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView detailText;

    /**
     * Takes views already resolved and checks none of them; bind and inflate are the checked
     * routes.
     */
    public PlayerViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container, @NonNull ImageView cover,
            @NonNull ImageView playButton, @NonNull ProgressBar progressBar, @NonNull LinearLayout completeLayout,
            @NonNull ImageView icon, @NonNull TextView titleText, @NonNull TextView detailText) {
        this.rootView = rootView;
        this.container = container;
        this.cover = cover;
        this.playButton = playButton;
        this.progressBar = progressBar;
        this.completeLayout = completeLayout;
        this.icon = icon;
        this.titleText = titleText;
        this.detailText = detailText;
    }

    @NonNull
    public static PlayerViewBinding bind(@NonNull View view) {
        int id;
        missingId: {
            // The play area is found by R.id.mediaVideoPlayContainer. cover, progress, icon and
            // title share ids with other layouts, and the lookup searches only under this view.
            id = R.id.mediaVideoPlayContainer;
            FrameLayout container = ViewBindings.findChildViewById(view, id);
            if (container == null) break missingId;
            id = R.id.cover;
            ImageView cover = ViewBindings.findChildViewById(view, id);
            if (cover == null) break missingId;
            // The play button field is bound to R.id.start.
            id = R.id.start;
            ImageView playButton = ViewBindings.findChildViewById(view, id);
            if (playButton == null) break missingId;
            id = R.id.progress;
            ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
            if (progressBar == null) break missingId;
            // The completion panel is looked up like the others, so it must exist in the layout
            // even while hidden; its visibility is not set here.
            id = R.id.completed;
            LinearLayout completeLayout = ViewBindings.findChildViewById(view, id);
            if (completeLayout == null) break missingId;
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(view, id);
            if (icon == null) break missingId;
            id = R.id.title;
            TextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) break missingId;
            id = R.id.details;
            TextView detailText = ViewBindings.findChildViewById(view, id);
            if (detailText == null) break missingId;
            // All eight children were found. The root must be a FrameLayout, or the cast throws
            // ClassCastException.
            return new PlayerViewBinding((FrameLayout) view, container, cover, playButton, progressBar,
                    completeLayout, icon, titleText, detailText);
        }
        // Reached only by a break. The failing id becomes its resource name in the message, for
        // instance the start resource when the play button is absent.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static PlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the caller attaches the root and gives it layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates unattached so bind gets the layout's root; with attachToParent, parent must be non-null.
        View root = inflater.inflate(R.layout.mob_media_video_player, parent, false);
        // When attaching, a null parent throws here, after inflation but before bind.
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
