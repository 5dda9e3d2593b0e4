/*
 * Turns an inflated rank-list row into typed references to its rank number, cover, name and info
 * views under a LinearLayout root. Both inflate overloads pass the inflated root to bind. bind
 * searches the four IDs in the order listed and constructs the binding only when every one is
 * found. The first ID that is not found is reported in a NullPointerException, and the views after
 * it are never searched.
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
 * Binds the views of R.layout.item_book_rank_inner_list_item, a row of a book-city rank card.
 */
public final class ItemBookRankInnerListItemBinding implements ViewBinding {
    /**
     * Private and returned through getRoot as the row's outer LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView rankText;

    @NonNull
    public final ImageView bookCover;

    @NonNull
    public final TextView bookNameText;

    @NonNull
    public final TextView bookInfoText;

    /**
     * Reached only from bind, after all four lookups have succeeded.
     */
    private ItemBookRankInnerListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView rankText, @NonNull ImageView bookCover, @NonNull TextView bookNameText, @NonNull TextView bookInfoText) {
        this.rootView = rootView;
        this.rankText = rankText;
        this.bookCover = bookCover;
        this.bookNameText = bookNameText;
        this.bookInfoText = bookInfoText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBookRankInnerListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies no parent and no attach, so the caller places the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBookRankInnerListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so that the row, not the parent, goes to bind; the parent
        // only shapes the root's layout params. Attaching needs a non-null parent.
        View root = inflater.inflate(R.layout.item_book_rank_inner_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBookRankInnerListItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break from this block carries the failing ID down to the
        // exception.
        missingId: {
            // rank_text is checked first. If it is missing, the message names rank_text even when
            // cover, name and info are also absent.
            id = R.id.rank_text;
            TextView rankText = ViewBindings.findChildViewById(rootView, id);
            if (rankText == null) {
                break missingId;
            }

            id = R.id.book_cover;
            ImageView bookCover = ViewBindings.findChildViewById(rootView, id);
            if (bookCover == null) {
                break missingId;
            }

            id = R.id.book_name_text;
            TextView bookNameText = ViewBindings.findChildViewById(rootView, id);
            if (bookNameText == null) {
                break missingId;
            }

            id = R.id.book_info_text;
            TextView bookInfoText = ViewBindings.findChildViewById(rootView, id);
            if (bookInfoText == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ItemBookRankInnerListItemBinding((LinearLayout) rootView, rankText, bookCover, bookNameText, bookInfoText);
        }
        // getResourceName gives the package:type/entry form of the missing ID, and it throws
        // Resources.NotFoundException if these resources do not define that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
