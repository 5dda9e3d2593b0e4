/*
 * Gives typed access to the item_task_read_withdraw layout under a ConstraintLayout root. It holds
 * eleven child views plus the root as container: the task row, a tips line, a horizontally
 * scrolling plan area and a cash line. inflate creates the view tree, and bind resolves each child
 * by id in order, breaking out at the first one absent. The private constructor runs only when all
 * eleven lookups succeed. Fields are final and set once, so a binding always describes the tree it
 * was bound to.
 */
package com.renrilio.ninenine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilio.ninenine.R;

/**
 * Binds R.layout.item_task_read_withdraw, the read-withdraw task with its plan row and cash line; container is the root.
 */
public final class ItemTaskReadWithdrawBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Set from the root itself in bind, so it is the same object getRoot() returns.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView score;

    @NonNull
    public final AppCompatTextView desc;

    @NonNull
    public final AppCompatTextView action;

    @NonNull
    public final AppCompatTextView tips;

    /**
     * Found by its own search from rootView, as planContainer is; bind does not check how the two
     * are nested.
     */
    @NonNull
    public final HorizontalScrollView planScroll;

    /**
     * Typed as LinearLayout, so a view of another type under task_plan_container throws
     * ClassCastException during bind, not the missing-id NullPointerException.
     */
    @NonNull
    public final LinearLayout planContainer;

    @NonNull
    public final LinearLayout cashLayout;

    @NonNull
    public final AppCompatTextView cashDesc;

    @NonNull
    public final AppCompatTextView cash;

    /**
     * A plain View, so any widget under task_bottom_divider satisfies it.
     */
    @NonNull
    public final View bottomDividerLine;

    private ItemTaskReadWithdrawBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull AppCompatTextView title, @NonNull AppCompatTextView score, @NonNull AppCompatTextView desc, @NonNull AppCompatTextView action, @NonNull AppCompatTextView tips, @NonNull HorizontalScrollView planScroll, @NonNull LinearLayout planContainer, @NonNull LinearLayout cashLayout, @NonNull AppCompatTextView cashDesc, @NonNull AppCompatTextView cash, @NonNull View bottomDividerLine) {
        this.rootView = rootView;
        this.container = container;
        this.title = title;
        this.score = score;
        this.desc = desc;
        this.action = action;
        this.tips = tips;
        this.planScroll = planScroll;
        this.planContainer = planContainer;
        this.cashLayout = cashLayout;
        this.cashDesc = cashDesc;
        this.cash = cash;
        this.bottomDividerLine = bottomDividerLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTaskReadWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaskReadWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout's root; the parent only lends
        // layout parameters.
        View root = inflater.inflate(R.layout.item_task_read_withdraw, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Every listed id is required; the first one missing is reported. */
    @NonNull
    public static ItemTaskReadWithdrawBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup; a break leaves it pointing at the first missing
        // view.
        int id;
        missingId: {
            // Cast first, so a root of the wrong type throws ClassCastException before any child
            // is sought.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.task_title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.task_score;
            AppCompatTextView score = ViewBindings.findChildViewById(rootView, id);
            if (score == null) {
                break missingId;
            }

            id = R.id.task_desc;
            AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.task_action;
            AppCompatTextView action = ViewBindings.findChildViewById(rootView, id);
            if (action == null) {
                break missingId;
            }

            // From here on the lookups go past the title, score, desc and action views: tips, then
            // the plan area, then the cash line and divider.
            id = R.id.task_tips;
            AppCompatTextView tips = ViewBindings.findChildViewById(rootView, id);
            if (tips == null) {
                break missingId;
            }

            id = R.id.task_plan_scroll;
            HorizontalScrollView planScroll = ViewBindings.findChildViewById(rootView, id);
            if (planScroll == null) {
                break missingId;
            }

            id = R.id.task_plan_container;
            LinearLayout planContainer = ViewBindings.findChildViewById(rootView, id);
            if (planContainer == null) {
                break missingId;
            }

            id = R.id.task_cash_layout;
            LinearLayout cashLayout = ViewBindings.findChildViewById(rootView, id);
            if (cashLayout == null) {
                break missingId;
            }

            id = R.id.task_cash_desc;
            AppCompatTextView cashDesc = ViewBindings.findChildViewById(rootView, id);
            if (cashDesc == null) {
                break missingId;
            }

            // If task_cash_layout exists but task_cash does not, the message names task_cash,
            // because id was advanced before this search.
            id = R.id.task_cash;
            AppCompatTextView cash = ViewBindings.findChildViewById(rootView, id);
            if (cash == null) {
                break missingId;
            }

            id = R.id.task_bottom_divider;
            View bottomDividerLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomDividerLine == null) {
                break missingId;
            }

            // Thirteen arguments in constructor order; rootView is cast again, so it and container
            // are the same reference.
            return new ItemTaskReadWithdrawBinding((ConstraintLayout) rootView, container, title, score, desc, action, tips, planScroll, planContainer, cashLayout, cashDesc, cash, bottomDividerLine);
        }
        // Only a break reaches this; the id's resource name goes into the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
