/*
 * Turns an inflated book-city grid cell into typed references to its cover, corner tip, name,
 * category and bottom message views, all under a LinearLayout root. Both inflate overloads call
 * bind. bind looks up the five IDs in a fixed order and builds the binding only when all of them
 * are found; otherwise it throws, naming the first missing ID.
 */
package com.renrilio.ninenine.databinding;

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

import com.renrilio.ninenine.R;

/**
 * Binds the views of R.layout.item_book_city_type2_item, a book in a book-city grid card.
 */
public final class ItemBookCityType2ItemBinding implements ViewBinding {
    /**
     * Private and returned by getRoot; it is the view passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView bookCover;

    @NonNull
    public final TextView topLeftTipsText;

    @NonNull
    public final TextView bookNameText;

    @NonNull
    public final TextView bookCateText;

    @NonNull
    public final TextView bottomMsgText;

    private ItemBookCityType2ItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView bookCover, @NonNull TextView topLeftTipsText, @NonNull TextView bookNameText, @NonNull TextView bookCateText, @NonNull TextView bottomMsgText) {
        this.rootView = rootView;
        this.bookCover = bookCover;
        this.topLeftTipsText = topLeftTipsText;
        this.bookNameText = bookNameText;
        this.bookCateText = bookCateText;
        this.bottomMsgText = bottomMsgText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBookCityType2ItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the root's own layout attributes get no container to resolve
        // against, and the row is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBookCityType2ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the inflated root, not the parent, reaches bind; the
        // row is then added manually when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_book_city_type2_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBookCityType2ItemBinding bind(@NonNull View rootView) {
        int id;
        // A break jumps past the return to the exception, with id still holding the ID that
        // failed.
        missingId: {
            id = R.id.book_cover;
            ImageView bookCover = ViewBindings.findChildViewById(rootView, id);
            if (bookCover == null) {
                break missingId;
            }

            // For example, if top_left_tips_text is missing, id is that ID at the break, so the
            // exception names it, and the three text views after it are never searched.
            id = R.id.top_left_tips_text;
            TextView topLeftTipsText = ViewBindings.findChildViewById(rootView, id);
            if (topLeftTipsText == null) {
                break missingId;
            }

            id = R.id.book_name_text;
            TextView bookNameText = ViewBindings.findChildViewById(rootView, id);
            if (bookNameText == null) {
                break missingId;
            }

            id = R.id.book_cate_text;
            TextView bookCateText = ViewBindings.findChildViewById(rootView, id);
            if (bookCateText == null) {
                break missingId;
            }

            id = R.id.bottom_msg_text;
            TextView bottomMsgText = ViewBindings.findChildViewById(rootView, id);
            if (bottomMsgText == null) {
                break missingId;
            }

            // Throws ClassCastException when the root is not a LinearLayout.
            return new ItemBookCityType2ItemBinding((LinearLayout) rootView, bookCover, topLeftTipsText, bookNameText, bookCateText, bottomMsgText);
        }
        // getResourceName builds the readable package:type/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
