/*
 * Gives typed access to the views of the item_task_header layout, whose root is a LinearLayout.
 * Both inflate overloads end in bind, and bind is the only caller of the private constructor. An
 * instance therefore exists only once all five child views have been found. Each field is set once
 * at bind time and never reassigned, so callers can read the views without null checks for the
 * life of the binding.
 */
package com.renrilio.ninenine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilio.ninenine.R;

/**
 * Binds R.layout.item_task_header: the coin card (f9) with its balance, cash and exchange button, and the row of new-user task bubbles.
 */
public final class ItemTaskHeaderBinding implements ViewBinding {
    /**
     * The inflated top-level view itself; getRoot returns it, and it is never one of the five
     * looked-up children.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout coinLayout;

    @NonNull
    public final AppCompatTextView coinText;

    @NonNull
    public final AppCompatTextView moneyText;

    @NonNull
    public final AppCompatTextView exchangeButton;

    @NonNull
    public final LinearLayout newTaskLayout;

    private ItemTaskHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout coinLayout, @NonNull AppCompatTextView coinText, @NonNull AppCompatTextView moneyText, @NonNull AppCompatTextView exchangeButton, @NonNull LinearLayout newTaskLayout) {
        this.rootView = rootView;
        this.coinLayout = coinLayout;
        this.coinText = coinText;
        this.moneyText = moneyText;
        this.exchangeButton = exchangeButton;
        this.newTaskLayout = newTaskLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTaskHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent leaves the new view detached, and no container supplies its layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaskHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout's own root rather than the parent;
        // attaching happens separately below.
        View root = inflater.inflate(R.layout.item_task_header, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because it is dereferenced
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Every listed id is required; the first one missing is reported. */
    @NonNull
    public static ItemTaskHeaderBinding bind(@NonNull View rootView) {
        // Holds the id being searched for at each step, so after a break it still names the
        // missing view. If both f9 and task_coin_text are absent, f9 is reported because it is
        // checked first.
        int id;
        missingId: {
            id = R.id.f9;
            LinearLayout coinLayout = ViewBindings.findChildViewById(rootView, id);
            if (coinLayout == null) {
                break missingId;
            }

            id = R.id.task_coin_text;
            AppCompatTextView coinText = ViewBindings.findChildViewById(rootView, id);
            if (coinText == null) {
                break missingId;
            }

            id = R.id.task_money_text;
            AppCompatTextView moneyText = ViewBindings.findChildViewById(rootView, id);
            if (moneyText == null) {
                break missingId;
            }

            id = R.id.task_exchange_button;
            AppCompatTextView exchangeButton = ViewBindings.findChildViewById(rootView, id);
            if (exchangeButton == null) {
                break missingId;
            }

            id = R.id.task_new_task_layout;
            LinearLayout newTaskLayout = ViewBindings.findChildViewById(rootView, id);
            if (newTaskLayout == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other type throws ClassCastException here,
            // after every lookup has passed.
            return new ItemTaskHeaderBinding((LinearLayout) rootView, coinLayout, coinText, moneyText, exchangeButton, newTaskLayout);
        }
        // Reached only by a break; converting the id to its resource name makes the exception say
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
