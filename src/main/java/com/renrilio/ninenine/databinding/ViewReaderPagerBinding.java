/*
 * Binds the single ViewPager2 of the reader's page container layout so callers reach it as a
 * field. inflate inflates the layout and passes its root to bind. bind looks up the pager among
 * the root's children and throws with the id's resource name if it is absent.
 */
package com.renrilio.ninenine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.renrilio.ninenine.R;

/**
 * Holds typed references to the views of the reader's page container (layout view_reader_pager).
 */
public final class ViewReaderPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ViewPager2 container;

  private ViewReaderPagerBinding(@NonNull FrameLayout root,
      @NonNull ViewPager2 container) {
    this.root = root;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewReaderPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReaderPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters. The view is added by hand when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_reader_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Every view is required; the first one missing is named in the exception. */
  @NonNull
  public static ViewReaderPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      ViewPager2 container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose root is another type fails here with a
      // ClassCastException.
      return new ViewReaderPagerBinding((FrameLayout) rootView,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
