/*
 * Binds the flow ad page: seventeen views of the page itself plus three nested bindings for the
 * included guide and dialog layouts. bind looks up each required id in turn inside a labelled
 * block, sets id before each lookup, and breaks out at the first absent view so the exception
 * names it. For an included layout, bind finds the include's root by id and hands that root to the
 * nested binding's own bind. That nested bind can throw on its own absent children. The inflate
 * overloads inflate the page and always finish in bind.
 */
package cn.almenex.vortex.basic.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.media.vortex.basic.R;
import com.media.vortex.basic.widget.MediaActionView;

/**
 * Binding for R.layout.vortex_activity_flow, MediaFlowActivity's page: the ad container with its media,
 * cover, platform badge, app card and action, the countdown and skip bar, and the included browse
 * guide, download guide and retain dialog. The guides reuse ids of the page; the page's views come
 * first in the layout, so the lookups here find them.
 */
public final class MediaFlowBinding implements ViewBinding {
    /**
     * The same view that bind was given, the whole page.
     */
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final LinearLayout material;
    @NonNull
    public final ImageView cover;
    @NonNull
    public final FrameLayout mediaLayout;
    @NonNull
    public final ImageView platform;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView description;
    @NonNull
    public final LinearLayout appInfo;
    @NonNull
    public final TextView publisher;
    @NonNull
    public final TextView version;
    @NonNull
    public final TextView privacy;
    @NonNull
    public final TextView permission;
    @NonNull
    public final TextView function;
    @NonNull
    public final MediaActionView action;
    @NonNull
    public final TextView countdown;
    @NonNull
    public final TextView behavior;
    /**
     * Binding of the included browse guide; its views are reached through this object, not through
     * fields of the page.
     */
    @NonNull
    public final MobMaterialTrialBrowseBinding trialBrowse;
    @NonNull
    public final MobMaterialTrialInstallBinding trialInstall;
    @NonNull
    public final MobMaterialRetainBinding retain;

    /**
     * Receives every view already resolved, including the three nested bindings; bind is the route
     * that proves none is absent.
     */
    public MediaFlowBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
            @NonNull LinearLayout material, @NonNull ImageView cover, @NonNull FrameLayout mediaLayout,
            @NonNull ImageView platform, @NonNull ImageView icon, @NonNull TextView title,
            @NonNull TextView description, @NonNull LinearLayout appInfo, @NonNull TextView publisher,
            @NonNull TextView version, @NonNull TextView privacy, @NonNull TextView permission,
            @NonNull TextView function, @NonNull MediaActionView action, @NonNull TextView countdown,
            @NonNull TextView behavior, @NonNull MobMaterialTrialBrowseBinding trialBrowse,
            @NonNull MobMaterialTrialInstallBinding trialInstall, @NonNull MobMaterialRetainBinding retain) {
        this.rootView = rootView;
        this.container = container;
        this.material = material;
        this.cover = cover;
        this.mediaLayout = mediaLayout;
        this.platform = platform;
        this.icon = icon;
        this.title = title;
        this.description = description;
        this.appInfo = appInfo;
        this.publisher = publisher;
        this.version = version;
        this.privacy = privacy;
        this.permission = permission;
        this.function = function;
        this.action = action;
        this.countdown = countdown;
        this.behavior = behavior;
        this.trialBrowse = trialBrowse;
        this.trialInstall = trialInstall;
        this.retain = retain;
    }

    @NonNull
    public static MediaFlowBinding bind(@NonNull View view) {
        int id;
        // The order of lookups decides which id is reported when several are absent. If both cover
        // and icon are absent, only the cover resource appears, because the break happens at
        // cover.
        missingId: {
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(view, id);
            if (container == null) break missingId;
            id = R.id.material;
            LinearLayout material = ViewBindings.findChildViewById(view, id);
            if (material == null) break missingId;
            id = R.id.cover;
            ImageView cover = ViewBindings.findChildViewById(view, id);
            if (cover == null) break missingId;
            // The field is named mediaLayout but the id is materialContainer, so search by the id
            // when tracing it in the layout.
            id = R.id.materialContainer;
            FrameLayout mediaLayout = ViewBindings.findChildViewById(view, id);
            if (mediaLayout == null) break missingId;
            id = R.id.platform;
            ImageView platform = ViewBindings.findChildViewById(view, id);
            if (platform == null) break missingId;
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(view, id);
            if (icon == null) break missingId;
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) break missingId;
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(view, id);
            if (description == null) break missingId;
            // appInfo is found by R.id.information, and publisher, next, by R.id.developer; field
            // and id names differ here too.
            id = R.id.information;
            LinearLayout appInfo = ViewBindings.findChildViewById(view, id);
            if (appInfo == null) break missingId;
            id = R.id.developer;
            TextView publisher = ViewBindings.findChildViewById(view, id);
            if (publisher == null) break missingId;
            id = R.id.version;
            TextView version = ViewBindings.findChildViewById(view, id);
            if (version == null) break missingId;
            id = R.id.privacy;
            TextView privacy = ViewBindings.findChildViewById(view, id);
            if (privacy == null) break missingId;
            id = R.id.permission;
            TextView permission = ViewBindings.findChildViewById(view, id);
            if (permission == null) break missingId;
            id = R.id.function;
            TextView function = ViewBindings.findChildViewById(view, id);
            if (function == null) break missingId;
            id = R.id.action;
            MediaActionView action = ViewBindings.findChildViewById(view, id);
            if (action == null) break missingId;
            id = R.id.countdown;
            TextView countdown = ViewBindings.findChildViewById(view, id);
            if (countdown == null) break missingId;
            id = R.id.behavior;
            TextView behavior = ViewBindings.findChildViewById(view, id);
            if (behavior == null) break missingId;
            // The include's root is fetched as a plain View, because only the nested binding knows
            // its type.
            id = R.id.trialBrowse;
            View trialBrowseView = ViewBindings.findChildViewById(view, id);
            if (trialBrowseView == null) break missingId;
            // The nested bind runs before the next id is set. If it throws, its own exception
            // propagates, and the message below is not built.
            MobMaterialTrialBrowseBinding trialBrowse = MobMaterialTrialBrowseBinding.bind(trialBrowseView);
            id = R.id.trialInstall;
            View trialInstallView = ViewBindings.findChildViewById(view, id);
            if (trialInstallView == null) break missingId;
            MobMaterialTrialInstallBinding trialInstall = MobMaterialTrialInstallBinding.bind(trialInstallView);
            id = R.id.retain;
            View retainView = ViewBindings.findChildViewById(view, id);
            if (retainView == null) break missingId;
            // retain is the last lookup; after it every field is non-null, and the constructor
            // call cannot break out.
            MobMaterialRetainBinding retain = MobMaterialRetainBinding.bind(retainView);
            // The root is cast to FrameLayout, matching getRoot. Another root type fails with
            // ClassCastException, after all lookups succeeded.
            return new MediaFlowBinding((FrameLayout) view, container, material, cover, mediaLayout, platform, icon,
                    title, description, appInfo, publisher, version, privacy, permission, function, action,
                    countdown, behavior, trialBrowse, trialInstall, retain);
        }
        // Only reached by a break. id still holds the failed lookup's id, which is turned into a
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static MediaFlowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, leaving placement to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediaFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates unattached so bind gets the layout's root; with attachToParent, parent must be non-null.
        View root = inflater.inflate(R.layout.vortex_activity_flow, parent, false);
        // Adding by hand gives the same tree as attaching during inflation. The parent's layout
        // params already apply, because parent was passed to inflate.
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
