/*
 * Turns an inflated search-result row into typed references to its cover, name, intro, score and
 * state views. inflate produces the root view and hands it to bind. bind searches the five child
 * IDs in order, stops at the first one missing and reports it; when all are found, it builds the
 * binding in one constructor call.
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
 * Binds the views of R.layout.item_book_search_result, a search result row. The root must be a
 * LinearLayout, and each listed child ID must be present under it.
 */
public final class ItemBookSearchResultBinding implements ViewBinding {
    /**
     * Returned from getRoot; it holds the view given to bind after the LinearLayout cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView bookCover;

    @NonNull
    public final TextView bookName;

    @NonNull
    public final TextView bookIntro;

    @NonNull
    public final TextView bookScore;

    @NonNull
    public final TextView bookState;

    /**
     * Private, so an instance only ever comes from bind with all five views found.
     */
    private ItemBookSearchResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView bookCover,
            @NonNull TextView bookName, @NonNull TextView bookIntro, @NonNull TextView bookScore,
            @NonNull TextView bookState) {
        this.rootView = rootView;
        this.bookCover = bookCover;
        this.bookName = bookName;
        this.bookIntro = bookIntro;
        this.bookScore = bookScore;
        this.bookState = bookState;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBookSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies a null parent, so the row is returned unattached and its root layout attributes
        // have no container to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBookSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so that the row itself reaches bind; the parent is still
        // used to build the root's layout params. attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.item_book_search_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBookSearchResultBinding bind(@NonNull View rootView) {
        int id;
        // A break lands at the exception below with id unchanged since its last assignment.
        missingId: {
            id = R.id.book_cover;
            ImageView bookCover = ViewBindings.findChildViewById(rootView, id);
            if (bookCover == null) {
                break missingId;
            }

            id = R.id.book_name;
            TextView bookName = ViewBindings.findChildViewById(rootView, id);
            if (bookName == null) {
                break missingId;
            }

            id = R.id.book_intro;
            TextView bookIntro = ViewBindings.findChildViewById(rootView, id);
            if (bookIntro == null) {
                break missingId;
            }

            // Suppose book_score is missing: id equals R.id.book_score at the break, so the
            // message names it, and book_state is never searched.
            id = R.id.book_score;
            TextView bookScore = ViewBindings.findChildViewById(rootView, id);
            if (bookScore == null) {
                break missingId;
            }

            id = R.id.book_state;
            TextView bookState = ViewBindings.findChildViewById(rootView, id);
            if (bookState == null) {
                break missingId;
            }

            // The LinearLayout cast throws ClassCastException for any other root type.
            return new ItemBookSearchResultBinding((LinearLayout) rootView, bookCover, bookName, bookIntro, bookScore,
                    bookState);
        }
        // getResourceName turns the stored ID into the package:type/entry name shown in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
