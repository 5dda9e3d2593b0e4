/*
 * Wraps an inflated player sentence row, a FrameLayout root holding one AppCompatTextView found by
 * ID. inflate passes the row to bind, which returns the binding or throws, naming the missing ID.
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
 * Holds typed references to the views of a sentence row in the player (layout item_listener_period).
 */
public final class ItemListenerPeriodBinding implements ViewBinding {
  /**
   * The FrameLayout given to bind; getRoot returns it.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final AppCompatTextView content;

  private ItemListenerPeriodBinding(@NonNull FrameLayout root, @NonNull AppCompatTextView content) {
    this.root = root;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemListenerPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row is returned detached and the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListenerPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so that bind receives the row rather than the parent; it is added manually
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_listener_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Every view is required; the first one missing is named in the exception. */
  @NonNull
  public static ItemListenerPeriodBinding bind(@NonNull View rootView) {
    int id;
    // Only the content ID is searched, so any break reports that ID.
    missingId: {
      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // A root of any other type than FrameLayout throws ClassCastException here.
      return new ItemListenerPeriodBinding((FrameLayout) rootView, content);
    }
    // getResourceName supplies the package:type/entry form of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
