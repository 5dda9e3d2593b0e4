/*
 * Wraps an inflated catalog chapter row, a FrameLayout root holding one AppCompatTextView found by
 * ID. inflate hands its result to bind, which either returns the binding or throws, naming the
 * missing ID.
 */
package com.renrilio.ninenine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilio.ninenine.R;

/**
 * Holds typed references to the views of a chapter row in the catalog dialog (layout item_catalog_chapter).
 */
public final class ItemCatalogChapterBinding implements ViewBinding {
  /**
   * The FrameLayout passed to bind, exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final AppCompatTextView name;

  private ItemCatalogChapterBinding(@NonNull FrameLayout root, @NonNull AppCompatTextView name) {
    this.root = root;
    this.name = name;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCatalogChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attach: the row comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach true would return the parent, so the row is inflated unattached, then
    // added by hand when asked; that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_catalog_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Every view is required; the first one missing is named in the exception. */
  @NonNull
  public static ItemCatalogChapterBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always reports the name ID.
    missingId: {
      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a FrameLayout.
      return new ItemCatalogChapterBinding((FrameLayout) rootView, name);
    }
    // The package:type/entry name of the ID goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
