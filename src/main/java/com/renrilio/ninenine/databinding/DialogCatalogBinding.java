/*
 * Wraps the dialog_catalog view tree, rooted at a FrameLayout, in typed references to its title,
 * close text and chapter RecyclerView. bind looks up the three ids in order and builds the
 * instance only when all exist; otherwise it throws, naming the first missing one.
 */
package com.renrilio.ninenine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilio.ninenine.R;

/**
 * Holds typed references to the views of the catalog dialog (layout dialog_catalog).
 */
public final class DialogCatalogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView close;

  /**
   * Only the RecyclerView itself is held; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView chapterList;

  private DialogCatalogBinding(@NonNull FrameLayout root, @NonNull AppCompatTextView title, @NonNull AppCompatTextView close, @NonNull RecyclerView chapterList) {
    this.root = root;
    this.title = title;
    this.close = close;
    this.chapterList = chapterList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params. Attaching is done by addView, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Every view is required; the first one missing is named in the exception. */
  @NonNull
  public static DialogCatalogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Generic lookup: a view of another type under R.id.title fails with ClassCastException at
      // this assignment.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatTextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.chapter_list;
      RecyclerView chapterList = ViewBindings.findChildViewById(rootView, id);
      if (chapterList == null) {
        break missingId;
      }

      // The FrameLayout cast of the root runs only after all three lookups succeed.
      return new DialogCatalogBinding((FrameLayout) rootView, title, close, chapterList);
    }
    // For example, a layout without chapter_list breaks out at the last check, so the message
    // names chapter_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
