/*
 * Wraps the dialog_listener_timing view tree, rooted at a FrameLayout, in typed references to its
 * close text and options LinearLayout. Its structure matches the speed dialog's binding: inflate
 * always ends in bind, which checks both ids in order and throws, naming the first missing one.
 */
package com.renrilio.ninenine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilio.ninenine.R;

/**
 * Holds typed references to the views of the listener's sleep timer dialog (layout dialog_listener_timing).
 */
public final class DialogListenerTimingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final AppCompatTextView close;

  /**
   * Only the container is held; the binding keeps no reference to the individual views inside it.
   */
  @NonNull
  public final LinearLayout options;

  private DialogListenerTimingBinding(@NonNull FrameLayout root, @NonNull AppCompatTextView close, @NonNull LinearLayout options) {
    this.root = root;
    this.close = close;
    this.options = options;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogListenerTimingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListenerTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_listener_timing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Every view is required; the first one missing is named in the exception. */
  @NonNull
  public static DialogListenerTimingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      AppCompatTextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // A view of another type under R.id.options fails with ClassCastException at this assignment
      // rather than with the missing-view exception.
      id = R.id.options;
      LinearLayout options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      return new DialogListenerTimingBinding((FrameLayout) rootView, close, options);
    }
    // Reached only after a break, with id holding the failed lookup, so the message names either
    // close or options.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
