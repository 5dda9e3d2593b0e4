/*
 * Binds the reward dialog layout, giving the dialog typed access to both cards. These are the
 * remit card's amount, unit, avatar, name and action, and the reward card's background, amount,
 * unit and action. bind resolves eleven children in order: background first, then the remit card
 * top to bottom, then the reward card. It breaks out at the first absent child, and the exception
 * names it. The inflate overloads always end in bind, so a returned binding has every field
 * non-null.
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

/**
 * Binding for R.layout.vortex_media_improve_reward, MediaImproveRewardDialog's two cards: the remit card
 * (amount sent to the account, its name and avatar) and the reward card with its background.
 */
public final class RewardDialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    /**
     * Named rewardBackground but bound to R.id.rewardHeader.
     */
    @NonNull
    public final ImageView rewardBackground;
    @NonNull
    public final LinearLayout remitLayout;
    @NonNull
    public final TextView remitAmount;
    @NonNull
    public final TextView remitUnit;
    @NonNull
    public final ImageView remitAccountAvatar;
    @NonNull
    public final TextView remitAccountName;
    @NonNull
    public final TextView remitAction;
    @NonNull
    public final LinearLayout rewardLayout;
    @NonNull
    public final TextView rewardAmount;
    @NonNull
    public final TextView rewardUnit;
    @NonNull
    public final TextView rewardAction;

    /**
     * Takes the views in the same order bind finds them; nothing is checked here.
     */
    public RewardDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView rewardBackground,
            @NonNull LinearLayout remitLayout, @NonNull TextView remitAmount, @NonNull TextView remitUnit,
            @NonNull ImageView remitAccountAvatar, @NonNull TextView remitAccountName, @NonNull TextView remitAction,
            @NonNull LinearLayout rewardLayout, @NonNull TextView rewardAmount, @NonNull TextView rewardUnit,
            @NonNull TextView rewardAction) {
        this.rootView = rootView;
        this.rewardBackground = rewardBackground;
        this.remitLayout = remitLayout;
        this.remitAmount = remitAmount;
        this.remitUnit = remitUnit;
        this.remitAccountAvatar = remitAccountAvatar;
        this.remitAccountName = remitAccountName;
        this.remitAction = remitAction;
        this.rewardLayout = rewardLayout;
        this.rewardAmount = rewardAmount;
        this.rewardUnit = rewardUnit;
        this.rewardAction = rewardAction;
    }

    @NonNull
    public static RewardDialogBinding bind(@NonNull View view) {
        int id;
        // id is overwritten before each lookup, so after a break it holds the failed one. With the
        // avatar absent, the message names the remitAccountAvatar resource, and the lookups for
        // remitAccountName onward are skipped.
        missingId: {
            id = R.id.rewardHeader;
            ImageView rewardBackground = ViewBindings.findChildViewById(view, id);
            if (rewardBackground == null) break missingId;
            // The remit card and its children are required along with the reward card; a layout
            // lacking either card cannot be bound.
            id = R.id.remit;
            LinearLayout remitLayout = ViewBindings.findChildViewById(view, id);
            if (remitLayout == null) break missingId;
            id = R.id.remitAmount;
            TextView remitAmount = ViewBindings.findChildViewById(view, id);
            if (remitAmount == null) break missingId;
            id = R.id.remitUnit;
            TextView remitUnit = ViewBindings.findChildViewById(view, id);
            if (remitUnit == null) break missingId;
            id = R.id.remitAccountAvatar;
            ImageView remitAccountAvatar = ViewBindings.findChildViewById(view, id);
            if (remitAccountAvatar == null) break missingId;
            id = R.id.remitAccountName;
            TextView remitAccountName = ViewBindings.findChildViewById(view, id);
            if (remitAccountName == null) break missingId;
            id = R.id.remitAction;
            TextView remitAction = ViewBindings.findChildViewById(view, id);
            if (remitAction == null) break missingId;
            // The reward card's container is the LinearLayout found by R.id.reward; its amount,
            // unit and action follow.
            id = R.id.reward;
            LinearLayout rewardLayout = ViewBindings.findChildViewById(view, id);
            if (rewardLayout == null) break missingId;
            id = R.id.rewardAmount;
            TextView rewardAmount = ViewBindings.findChildViewById(view, id);
            if (rewardAmount == null) break missingId;
            id = R.id.rewardUnit;
            TextView rewardUnit = ViewBindings.findChildViewById(view, id);
            if (rewardUnit == null) break missingId;
            id = R.id.rewardAction;
            TextView rewardAction = ViewBindings.findChildViewById(view, id);
            if (rewardAction == null) break missingId;
            // After the last lookup the root is cast to FrameLayout, matching getRoot; another
            // root type throws ClassCastException.
            return new RewardDialogBinding((FrameLayout) view, rewardBackground, remitLayout, remitAmount, remitUnit,
                    remitAccountAvatar, remitAccountName, remitAction, rewardLayout, rewardAmount, rewardUnit,
                    rewardAction);
        }
        // Only a break arrives here. getResourceName turns the numeric id into its resource name
        // for the NullPointerException message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static RewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without layout params from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RewardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates unattached so bind gets the layout's root; with attachToParent, parent must be non-null.
        View root = inflater.inflate(R.layout.vortex_media_improve_reward, parent, false);
        // Attaching adds the root as the parent's last child. A null parent with attachToParent
        // true throws here.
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
