/*
 * Turns an inflated book-city row into typed references to its cover, name and category views
 * under a LinearLayout root. Both inflate overloads call bind, which finds the three IDs in order
 * and builds the binding only if all of them exist. Otherwise it throws a NullPointerException
 * naming the first missing ID.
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
 * Binds the views of R.layout.item_book_city_type3_item, a book row of a book-city card.
 */
public final class ItemBookCityType3ItemBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view bind received, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView bookCover;

    @NonNull
    public final TextView bookNameText;

    @NonNull
    public final TextView bookCateText;

    private ItemBookCityType3ItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView bookCover, @NonNull TextView bookNameText, @NonNull TextView bookCateText) {
        this.rootView = rootView;
        this.bookCover = bookCover;
        this.bookNameText = bookNameText;
        this.bookCateText = bookCateText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBookCityType3ItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the row detached, and with no parent its root layout attributes are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBookCityType3ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so that bind receives the row itself; when attaching, parent must be
        // non-null because it is used directly.
        View root = inflater.inflate(R.layout.item_book_city_type3_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBookCityType3ItemBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the constructor and leaves id set to the failed lookup.
        missingId: {
            id = R.id.book_cover;
            ImageView bookCover = ViewBindings.findChildViewById(rootView, id);
            if (bookCover == null) {
                break missingId;
            }

            // If book_name_text is absent, id already equals it when the check breaks out, so the
            // message reports book_name_text and book_cate_text is never searched.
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

            // A root that is not a LinearLayout fails here with ClassCastException.
            return new ItemBookCityType3ItemBinding((LinearLayout) rootView, bookCover, bookNameText, bookCateText);
        }
        // The numeric ID becomes its package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
