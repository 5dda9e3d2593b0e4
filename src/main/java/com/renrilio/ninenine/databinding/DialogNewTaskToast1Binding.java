/*
 * Gives typed access to the ten required children of the dialog_new_task_toast1 layout. inflate
 * builds the tree and passes it to bind, which finds the views in a fixed order, keeps them in
 * final fields and wraps the ConstraintLayout root that getRoot returns. The binding holds no
 * state beyond these references; showing or animating the views is left to callers.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilio.ninenine.R;

/**
 * Binds R.layout.dialog_new_task_toast1: the notification strip (coin, two lines) shown as contentGroup, and the five flying coins shown as animationContent.
 */
public final class DialogNewTaskToast1Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout nested inside the root, found under R.id.toast_notification. It is a
     * separate view from the root that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout notification;

    @NonNull
    public final AppCompatImageView coinImage;

    @NonNull
    public final AppCompatTextView descriptionText;

    /**
     * Group is a ConstraintLayout helper view, and setting its visibility applies to the views it
     * references, which the layout lists. Callers can therefore toggle a whole set of views
     * through one field.
     */
    @NonNull
    public final Group contentGroup;

    @NonNull
    public final Group animationContent;

    /**
     * Each of the five icons is bound as its own field; no collection of them is kept.
     */
    @NonNull
    public final AppCompatImageView iconOne;

    @NonNull
    public final AppCompatImageView iconTwo;

    @NonNull
    public final AppCompatImageView iconThree;

    @NonNull
    public final AppCompatImageView iconFour;

    @NonNull
    public final AppCompatImageView iconFive;

    private DialogNewTaskToast1Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout notification, @NonNull AppCompatImageView coinImage, @NonNull AppCompatTextView descriptionText, @NonNull Group contentGroup, @NonNull Group animationContent, @NonNull AppCompatImageView iconOne, @NonNull AppCompatImageView iconTwo, @NonNull AppCompatImageView iconThree, @NonNull AppCompatImageView iconFour, @NonNull AppCompatImageView iconFive) {
        this.rootView = rootView;
        this.notification = notification;
        this.coinImage = coinImage;
        this.descriptionText = descriptionText;
        this.contentGroup = contentGroup;
        this.animationContent = animationContent;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNewTaskToast1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNewTaskToast1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so a given parent only supplies layout params. Attaching is a
        // separate step, and attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_new_task_toast1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Every listed id is required; the first one missing is reported. */
    @NonNull
    public static DialogNewTaskToast1Binding bind(@NonNull View rootView) {
        int id;
        // id is set before each of the ten lookups, so a break leaves in id the first view not
        // found. If toast_content_group and toast_icon_five are both absent, toast_content_group
        // is reported, as it is the fourth check and toast_icon_five the tenth.
        missingId: {
            id = R.id.toast_notification;
            ConstraintLayout notification = ViewBindings.findChildViewById(rootView, id);
            if (notification == null) {
                break missingId;
            }

            id = R.id.toast_coin_image;
            AppCompatImageView coinImage = ViewBindings.findChildViewById(rootView, id);
            if (coinImage == null) {
                break missingId;
            }

            id = R.id.toast_description_text;
            AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.toast_content_group;
            // A Group is a View, so it is found by id like any other child. A missing group stops
            // binding just as a missing image does.
            Group contentGroup = ViewBindings.findChildViewById(rootView, id);
            if (contentGroup == null) {
                break missingId;
            }

            id = R.id.toast_animation_content;
            Group animationContent = ViewBindings.findChildViewById(rootView, id);
            if (animationContent == null) {
                break missingId;
            }

            id = R.id.toast_icon_one;
            AppCompatImageView iconOne = ViewBindings.findChildViewById(rootView, id);
            if (iconOne == null) {
                break missingId;
            }

            id = R.id.toast_icon_two;
            AppCompatImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
            if (iconTwo == null) {
                break missingId;
            }

            id = R.id.toast_icon_three;
            AppCompatImageView iconThree = ViewBindings.findChildViewById(rootView, id);
            if (iconThree == null) {
                break missingId;
            }

            id = R.id.toast_icon_four;
            AppCompatImageView iconFour = ViewBindings.findChildViewById(rootView, id);
            if (iconFour == null) {
                break missingId;
            }

            id = R.id.toast_icon_five;
            AppCompatImageView iconFive = ViewBindings.findChildViewById(rootView, id);
            if (iconFive == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded; the cast needs a ConstraintLayout root.
            return new DialogNewTaskToast1Binding((ConstraintLayout) rootView, notification, coinImage, descriptionText, contentGroup, animationContent, iconOne, iconTwo, iconThree, iconFour, iconFive);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Callers that want to handle a missing view must catch NullPointerException, the type
        // thrown here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
