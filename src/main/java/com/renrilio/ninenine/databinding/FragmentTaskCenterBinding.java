/*
 * Looks up the twelve views of the task-center screen under a ConstraintLayout root and keeps them
 * as final public fields, so fragment code can use them without repeated lookups. Both inflate
 * overloads end in bind. bind finds every required child by ID in a fixed order and passes them
 * all to the private constructor, so a binding exists only when every view is present. After
 * construction the instance holds only these references and does no further work.
 */
package com.renrilio.ninenine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeno.novel.widget.GuideMaskView;
import com.renrilio.ninenine.R;

/**
 * Binds R.layout.fragment_task_center: the refreshable task list, the close mark and the two first-visit guides.
 */
public final class FragmentTaskCenterBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it is the same view given to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatImageView close;

    @NonNull
    public final GuideMaskView taskGuideMask;

    @NonNull
    public final Guideline taskGuideline;

    @NonNull
    public final AppCompatTextView taskGuidePrompt;

    @NonNull
    public final GuideMaskView coinGuideMask;

    @NonNull
    public final Guideline coinGuideline;

    @NonNull
    public final AppCompatTextView coinGuidePrompt;

    @NonNull
    public final AppCompatImageView guideHand;

    /**
     * Called only from bind, after every lookup has returned a view, which is why each argument
     * can be marked non-null.
     */
    private FragmentTaskCenterBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout contentLayout, @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView, @NonNull AppCompatImageView close, @NonNull GuideMaskView taskGuideMask, @NonNull Guideline taskGuideline, @NonNull AppCompatTextView taskGuidePrompt, @NonNull GuideMaskView coinGuideMask, @NonNull Guideline coinGuideline, @NonNull AppCompatTextView coinGuidePrompt, @NonNull AppCompatImageView guideHand) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.close = close;
        this.taskGuideMask = taskGuideMask;
        this.taskGuideline = taskGuideline;
        this.taskGuidePrompt = taskGuidePrompt;
        this.coinGuideMask = coinGuideMask;
        this.coinGuideline = coinGuideline;
        this.coinGuidePrompt = coinGuidePrompt;
        this.guideHand = guideHand;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is inflated without layout params from a container and
        // stays detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTaskCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and adds the root by hand, because inflating
        // with attach true would return the parent rather than the inflated root, and bind needs
        // the root. The parent still lets the inflater build layout params for the root. When
        // attachToParent is true, parent must be non-null, since it is dereferenced directly.
        View root = inflater.inflate(R.layout.fragment_task_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Every listed id is required; the first one missing is reported. */
    @NonNull
    public static FragmentTaskCenterBinding bind(@NonNull View rootView) {
        // Each step stores its ID here before searching, so after a break this variable still
        // names the view that was not found.
        int id;
        // Any break from this labelled block skips the constructor and falls through to the
        // exception below; the block completes normally only through its return.
        missingId: {
            id = R.id.task_content_layout;
            // The lookup searches the views under the root and returns null, rather than throwing,
            // when no view has the ID.
            FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.task_refresh_layout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.task_recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Lookups run in this order and stop at the first miss. If task_close were absent
            // while the three views before it existed, id would equal R.id.task_close at the
            // break, the message would carry that ID's resource name, and the remaining seven
            // views would never be searched.
            id = R.id.task_close;
            AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.task_guide_mask;
            GuideMaskView taskGuideMask = ViewBindings.findChildViewById(rootView, id);
            if (taskGuideMask == null) {
                break missingId;
            }

            id = R.id.task_guideline;
            Guideline taskGuideline = ViewBindings.findChildViewById(rootView, id);
            if (taskGuideline == null) {
                break missingId;
            }

            id = R.id.task_guide_prompt;
            AppCompatTextView taskGuidePrompt = ViewBindings.findChildViewById(rootView, id);
            if (taskGuidePrompt == null) {
                break missingId;
            }

            id = R.id.coin_guide_mask;
            GuideMaskView coinGuideMask = ViewBindings.findChildViewById(rootView, id);
            if (coinGuideMask == null) {
                break missingId;
            }

            id = R.id.coin_guideline;
            Guideline coinGuideline = ViewBindings.findChildViewById(rootView, id);
            if (coinGuideline == null) {
                break missingId;
            }

            id = R.id.coin_guide_prompt;
            AppCompatTextView coinGuidePrompt = ViewBindings.findChildViewById(rootView, id);
            if (coinGuidePrompt == null) {
                break missingId;
            }

            id = R.id.guide_hand;
            AppCompatImageView guideHand = ViewBindings.findChildViewById(rootView, id);
            if (guideHand == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a ConstraintLayout, even
            // when every child ID was found.
            return new FragmentTaskCenterBinding((ConstraintLayout) rootView, contentLayout, refreshLayout, recyclerView, close, taskGuideMask, taskGuideline, taskGuidePrompt, coinGuideMask, coinGuideline, coinGuidePrompt, guideHand);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its full
        // package:type/entry name for the message, and it throws Resources.NotFoundException if
        // the ID is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
