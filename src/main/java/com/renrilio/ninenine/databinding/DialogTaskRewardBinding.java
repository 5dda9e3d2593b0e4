/*
 * Gives typed access to the five required children of the dialog_task_reward layout. inflate
 * builds the tree and passes it to bind, which finds them in field order and keeps them in final
 * fields. It returns an instance whose getRoot is the ConstraintLayout root.
 */
package com.renrilio.ninenine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilio.ninenine.R;

/**
 * Binds R.layout.dialog_task_reward, a task reward dialog's title, coins, description, button and close mark.
 */
public final class DialogTaskRewardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The only image among the five fields; the rest are AppCompatTextView.
     */
    @NonNull
    public final AppCompatImageView closeImage;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView scoreText;

    @NonNull
    public final AppCompatTextView descText;

    @NonNull
    public final AppCompatTextView confirmText;

    /**
     * Private, so the non-null guarantee on every field rests on bind, its only caller.
     */
    private DialogTaskRewardBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView closeImage, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView scoreText, @NonNull AppCompatTextView descText, @NonNull AppCompatTextView confirmText) {
        this.rootView = rootView;
        this.closeImage = closeImage;
        this.titleText = titleText;
        this.scoreText = scoreText;
        this.descText = descText;
        this.confirmText = confirmText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTaskRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTaskRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only. It is attached to only when attachToParent is
        // true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_task_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Every listed id is required; the first one missing is reported. */
    @NonNull
    public static DialogTaskRewardBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break carries the first missing id to the exception.
        // With task_reward_title and task_reward_confirm both missing, task_reward_title is
        // reported, since it is checked second and task_reward_confirm fifth.
        missingId: {
            id = R.id.task_reward_close;
            // Matches only descendants of rootView, and the generic result is cast to
            // AppCompatImageView on assignment. A view of another class with this id therefore
            // throws ClassCastException.
            AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.task_reward_title;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.task_reward_score;
            AppCompatTextView scoreText = ViewBindings.findChildViewById(rootView, id);
            if (scoreText == null) {
                break missingId;
            }

            id = R.id.task_reward_desc;
            AppCompatTextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            id = R.id.task_reward_confirm;
            AppCompatTextView confirmText = ViewBindings.findChildViewById(rootView, id);
            if (confirmText == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout.
            return new DialogTaskRewardBinding((ConstraintLayout) rootView, closeImage, titleText, scoreText, descText, confirmText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with the full resource name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
