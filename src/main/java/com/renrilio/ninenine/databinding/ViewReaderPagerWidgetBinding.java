/*
 * Gives typed access to the backdrop image and note text of the page widget layout, under a
 * ConstraintLayout root. inflate inflates the layout without attaching and calls bind. bind checks
 * backdrop, then tv_note, and returns a binding only when both exist.
 */
package com.renrilio.ninenine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilio.ninenine.R;

/**
 * Holds typed references to the views of a page's red-packet widget (layout view_reader_pager_widget).
 */
public final class ViewReaderPagerWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView backdrop;

  @NonNull
  public final TextView tvNote;

  private ViewReaderPagerWidgetBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView backdrop,
      @NonNull TextView tvNote) {
    this.root = root;
    this.backdrop = backdrop;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewReaderPagerWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReaderPagerWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the inflater from attaching the view. The manual addView below
    // runs only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.view_reader_pager_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Every view is required; the first one missing is named in the exception. */
  @NonNull
  public static ViewReaderPagerWidgetBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of the block with id still set to the failing view. If backdrop is
    // found but tv_note is not, the exception names tv_note. When both views are present, the root
    // is cast to ConstraintLayout.
    missingId: {
      id = R.id.backdrop;
      ImageView backdrop = ViewBindings.findChildViewById(rootView, id);
      if (backdrop == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      return new ViewReaderPagerWidgetBinding((ConstraintLayout) rootView,
          backdrop,
          tvNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
