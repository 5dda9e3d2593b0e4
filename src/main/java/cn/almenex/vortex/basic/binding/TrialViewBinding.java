/*
 * Binds the trial overlay layout, so its view can reach the tips block, the reward line, and the
 * trial time and action through typed fields. bind looks up nine children in order inside a
 * labelled block, tips block first and trial action last. An absent child breaks out with id still
 * set to it, and the exception names that resource. Both inflate overloads finish in bind on the
 * inflated root.
 */
package cn.almenex.vortex.basic.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.media.vortex.basic.R;

/**
 * Binding for R.layout.vortex_media_improve, MediaImproveTrialView's overlay: the tips block, the reward
 * line (icon and text) and, beside it, the trial time and action.
 */
public final class TrialViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout tipsLayout;
    @NonNull
    public final TextView tipsTitle;
    @NonNull
    public final TextView tipsContent;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageView rewardIcon;
    @NonNull
    public final TextView rewardText;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final TextView trialTimeText;
    @NonNull
    public final TextView trialAction;

    /**
     * Takes already resolved views in bind's order and checks none of them.
     */
    public TrialViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout tipsLayout,
            @NonNull TextView tipsTitle, @NonNull TextView tipsContent, @NonNull LinearLayout contentLayout,
            @NonNull ImageView rewardIcon, @NonNull TextView rewardText, @NonNull LinearLayout actionLayout,
            @NonNull TextView trialTimeText, @NonNull TextView trialAction) {
        this.rootView = rootView;
        this.tipsLayout = tipsLayout;
        this.tipsTitle = tipsTitle;
        this.tipsContent = tipsContent;
        this.contentLayout = contentLayout;
        this.rewardIcon = rewardIcon;
        this.rewardText = rewardText;
        this.actionLayout = actionLayout;
        this.trialTimeText = trialTimeText;
        this.trialAction = trialAction;
    }

    @NonNull
    public static TrialViewBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.tips;
            LinearLayout tipsLayout = ViewBindings.findChildViewById(view, id);
            if (tipsLayout == null) break missingId;
            // tipsTitle is found by the generic R.id.title, which other layouts also use; the
            // lookup searches only under this view.
            id = R.id.title;
            TextView tipsTitle = ViewBindings.findChildViewById(view, id);
            if (tipsTitle == null) break missingId;
            // tipsContent is bound to R.id.prompt.
            id = R.id.prompt;
            TextView tipsContent = ViewBindings.findChildViewById(view, id);
            if (tipsContent == null) break missingId;
            id = R.id.content;
            LinearLayout contentLayout = ViewBindings.findChildViewById(view, id);
            if (contentLayout == null) break missingId;
            id = R.id.icon;
            ImageView rewardIcon = ViewBindings.findChildViewById(view, id);
            if (rewardIcon == null) break missingId;
            // R.id.reward names a TextView here but a LinearLayout in the reward dialog layout.
            // findChildViewById is generic, so a view of the wrong type would fail with
            // ClassCastException at this assignment rather than break out.
            id = R.id.reward;
            TextView rewardText = ViewBindings.findChildViewById(view, id);
            if (rewardText == null) break missingId;
            // The action layout is bound to R.id.trial, and its time text to R.id.trialTitle.
            id = R.id.trial;
            LinearLayout actionLayout = ViewBindings.findChildViewById(view, id);
            if (actionLayout == null) break missingId;
            id = R.id.trialTitle;
            TextView trialTimeText = ViewBindings.findChildViewById(view, id);
            if (trialTimeText == null) break missingId;
            id = R.id.trialAction;
            TextView trialAction = ViewBindings.findChildViewById(view, id);
            if (trialAction == null) break missingId;
            // All nine were found. The root must be a LinearLayout, matching getRoot, or the cast
            // throws ClassCastException.
            return new TrialViewBinding((LinearLayout) view, tipsLayout, tipsTitle, tipsContent, contentLayout,
                    rewardIcon, rewardText, actionLayout, trialTimeText, trialAction);
        }
        // Only a break reaches here, with id holding the first absent view's id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static TrialViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching; the caller places the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrialViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates unattached so bind gets the layout's root; with attachToParent, parent must be non-null.
        View root = inflater.inflate(R.layout.vortex_media_improve, parent, false);
        // With attachToParent true, a null parent throws here, after the layout was already
        // inflated.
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
