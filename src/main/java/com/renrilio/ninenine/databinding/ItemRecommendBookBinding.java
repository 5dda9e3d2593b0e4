/*
 * Inflates or wraps item_recommend_book and resolves four required views under a ConstraintLayout
 * root: a cover image plus name, intro and author texts. Both inflate overloads end in bind. bind
 * checks the views in order and builds the binding only when all are found. Otherwise it throws a
 * NullPointerException naming the missing resource.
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
 * Holds typed references to the views of a recommended book row (layout item_recommend_book).
 */
public final class ItemRecommendBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView intro;

  @NonNull
  public final AppCompatTextView author;

  /**
   * name, intro and author share the AppCompatTextView type. The order here must match the call in
   * bind, since a swap compiles and binds the wrong text view.
   */
  private ItemRecommendBookBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView cover, @NonNull AppCompatTextView name, @NonNull AppCompatTextView intro, @NonNull AppCompatTextView author) {
    this.root = root;
    this.cover = cover;
    this.name = name;
    this.intro = intro;
    this.author = author;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRecommendBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. parent only supplies layout params, and the addView below
    // attaches the view when asked, which fails if parent is null.
    View root = inflater.inflate(R.layout.item_recommend_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Every view is required; the first one missing is named in the exception. */
  @NonNull
  public static ItemRecommendBookBinding bind(@NonNull View rootView) {
    int id;
    // Each miss breaks out with id still set to the id that failed, and that id is reported after
    // the block. Lookups run cover, name, intro, author, so with name and author both missing,
    // name is reported.
    missingId: {
      id = R.id.cover;
      // The generic result is cast on assignment. A view under cover that is not an
      // AppCompatImageView throws ClassCastException here.
      AppCompatImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.intro;
      AppCompatTextView intro = ViewBindings.findChildViewById(rootView, id);
      if (intro == null) {
        break missingId;
      }

      id = R.id.author;
      AppCompatTextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      // The ConstraintLayout cast on the root is checked only after all four lookups pass.
      return new ItemRecommendBookBinding((ConstraintLayout) rootView, cover, name, intro, author);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
