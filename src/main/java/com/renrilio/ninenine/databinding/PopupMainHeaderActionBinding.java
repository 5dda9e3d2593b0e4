/*
 * Wraps the inflated popup layout in an object whose two text views are reached as fields instead
 * of by id lookups. A caller either goes through inflate, which inflates the layout and hands the
 * root to bind, or calls bind directly on a view that is already inflated. bind checks each
 * required child before building the binding through the private constructor, so no instance
 * exists with a missing view.
 */
package com.renrilio.ninenine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilio.ninenine.R;

/**
 * Holds typed references to the views of the shelf header's action popup (layout popup_main_header_action).
 */
public final class PopupMainHeaderActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView shelfManage;

  @NonNull
  public final TextView shelfMode;

  private PopupMainHeaderActionBinding(@NonNull LinearLayout root, @NonNull TextView shelfManage, @NonNull TextView shelfMode) {
    this.root = root;
    this.shelfManage = shelfManage;
    this.shelfMode = shelfMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopupMainHeaderActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMainHeaderActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent for layout parameters without attaching the view.
    // Attaching happens below, only on request. With attachToParent true, parent must not be null
    // or addView throws.
    View root = inflater.inflate(R.layout.popup_main_header_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Every view is required; the first one missing is named in the exception. */
  @NonNull
  public static PopupMainHeaderActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.shelf_manage;
      TextView shelfManage = ViewBindings.findChildViewById(rootView, id);
      if (shelfManage == null) {
        break missingId;
      }

      id = R.id.shelf_mode;
      TextView shelfMode = ViewBindings.findChildViewById(rootView, id);
      if (shelfMode == null) {
        break missingId;
      }

      return new PopupMainHeaderActionBinding((LinearLayout) rootView, shelfManage, shelfMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
