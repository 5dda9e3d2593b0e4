/*
 * Turns a list-item layout into a holder of typed view references: the inflate overloads build the
 * view tree from R.layout.xk and pass its root to bind. bind looks up each required child by id
 * and calls the private constructor only if all of them are found, so every public field is set
 * once and never null. The root must be a FrameLayout, because both rootView and container are
 * that same root cast to FrameLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilio.ninenine.R;

public final class ItemTaskYlhRewardTaskDailyBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatTextView descText;

    @NonNull
    public final ConstraintLayout actionLayout;

    /**
     * Holds the same object as rootView, since bind casts the root for both.
     */
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final AppCompatTextView rewardText;

    @NonNull
    public final AppCompatTextView statusText;

    private ItemTaskYlhRewardTaskDailyBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView labelText,
            @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView nameText,
            @NonNull AppCompatImageView iconImage, @NonNull AppCompatTextView descText,
            @NonNull ConstraintLayout actionLayout, @NonNull FrameLayout container,
            @NonNull AppCompatTextView rewardText, @NonNull AppCompatTextView statusText) {
        this.rootView = rootView;
        this.labelText = labelText;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
        this.iconImage = iconImage;
        this.descText = descText;
        this.actionLayout = actionLayout;
        this.container = container;
        this.rewardText = rewardText;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTaskYlhRewardTaskDailyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root is not attached anywhere and gets no layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaskYlhRewardTaskDailyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater never attaches the view itself; attaching happens just
        // below with addView, and only when asked. parent must be non-null whenever attachToParent
        // is true, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.xk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTaskYlhRewardTaskDailyBinding bind(@NonNull View rootView) {
        // Keeps the id of the lookup in progress, so when one fails the message after the block
        // names that view.
        int id;
        // Every failed lookup breaks out to the code after this block; reaching the return means
        // all eight lookups succeeded.
        missingId: {
            id = R.id.ai;
            // findChildViewById returns null when no view with this id sits under the root, and
            // the null check turns that into the missing-id exit.
            AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.x0;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.zm;
            AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.bcu;
            AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.dex;
            AppCompatTextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            id = R.id.a1c;
            ConstraintLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionLayout == null) {
                break missingId;
            }

            // Casts the root instead of looking it up by id, so a root of another type fails here
            // with a ClassCastException, not the missing-id message.
            FrameLayout container = (FrameLayout) rootView;

            id = R.id.y0o;
            AppCompatTextView rewardText = ViewBindings.findChildViewById(rootView, id);
            if (rewardText == null) {
                break missingId;
            }

            id = R.id.E0;
            AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            return new ItemTaskYlhRewardTaskDailyBinding((FrameLayout) rootView, labelText, contentLayout, nameText, iconImage,
                    descText, actionLayout, container, rewardText, statusText);
        }
        // Turns the numeric id into its resource name for the message, e.g. a missing statusText
        // reports the name of R.id.E0.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
