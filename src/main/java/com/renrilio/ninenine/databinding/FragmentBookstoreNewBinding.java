/*
 * Gives typed access to the eleven required children of the fragment_bookstore_new layout under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind, which finds each view once
 * in field order and keeps it in a final field. getRoot returns the root. Setting up the pager,
 * the indicator and the card contents is left to callers.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilio.ninenine.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the views of R.layout.fragment_bookstore_new, the bookstore page: channel tabs, search bar, channel pager
 * and the continue-reading card.
 */
public final class FragmentBookstoreNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A Guideline is a zero-size ConstraintLayout helper view. It is found and required like any
     * other child even though it draws nothing.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final LinearLayout search;

    @NonNull
    public final TextView searchText;

    /**
     * MagicIndicator comes from the net.lucode.hackware library. The binding only finds it and
     * does not link it to viewPager.
     */
    @NonNull
    public final MagicIndicator indicator;

    /**
     * No adapter is set here, so the pager shows no pages until callers give it one.
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Bound under R.id.history as a LinearLayout, while FragmentBookHistoryBinding binds the same
     * id as a RecyclerView. Each bind searches only its own tree, so the two do not clash.
     */
    @NonNull
    public final LinearLayout history;

    @NonNull
    public final ImageView cover;

    @NonNull
    public final TextView bookName;

    @NonNull
    public final TextView progress;

    @NonNull
    public final TextView btnAction;

    /**
     * An ImageView here, while DialogListenerUnlockBinding binds R.id.close as an
     * AppCompatTextView.
     */
    @NonNull
    public final ImageView close;

    private FragmentBookstoreNewBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline, @NonNull LinearLayout search, @NonNull TextView searchText, @NonNull MagicIndicator indicator, @NonNull ViewPager2 viewPager, @NonNull LinearLayout history, @NonNull ImageView cover, @NonNull TextView bookName, @NonNull TextView progress, @NonNull TextView btnAction, @NonNull ImageView close) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.search = search;
        this.searchText = searchText;
        this.indicator = indicator;
        this.viewPager = viewPager;
        this.history = history;
        this.cover = cover;
        this.bookName = bookName;
        this.progress = progress;
        this.btnAction = btnAction;
        this.close = close;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBookstoreNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBookstoreNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so the parent only supplies layout params. A null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.fragment_bookstore_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the eleven ids from guideline to close in that order and throws naming the first one
     * not found. The root must be a ConstraintLayout for the final cast.
     */
    @NonNull
    public static FragmentBookstoreNewBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so a break hands the failed one to the exception. If
        // both search_text and close are missing, search_text is named, since it is checked third
        // and close eleventh.
        missingId: {
            id = R.id.guideline;
            // findChildViewById matches descendants of rootView only, and the result is cast to
            // the declared type. A view with this id but another class throws ClassCastException
            // rather than the missing-view exception.
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.search;
            LinearLayout search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }

            id = R.id.search_text;
            TextView searchText = ViewBindings.findChildViewById(rootView, id);
            if (searchText == null) {
                break missingId;
            }

            id = R.id.indicator;
            MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.history;
            LinearLayout history = ViewBindings.findChildViewById(rootView, id);
            if (history == null) {
                break missingId;
            }

            id = R.id.cover;
            ImageView cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.book_name;
            TextView bookName = ViewBindings.findChildViewById(rootView, id);
            if (bookName == null) {
                break missingId;
            }

            id = R.id.progress;
            TextView progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.btn_action;
            TextView btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            return new FragmentBookstoreNewBinding((ConstraintLayout) rootView, guideline, search, searchText, indicator, viewPager, history, cover, bookName, progress, btnAction, close);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
