/*
 * Wraps the dialog_listener_speed view tree, rooted at a FrameLayout, in typed references to its
 * close text and the speeds LinearLayout. bind checks both ids in order and throws, naming the
 * first missing one; both inflate overloads end there.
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
 * Holds typed references to the views of the listener's speed dialog (layout dialog_listener_speed).
 */
public final class DialogListenerSpeedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final AppCompatTextView close;

  /**
   * Held as a plain LinearLayout; the binding has no per-speed entries, so any children are
   * reached through this container.
   */
  @NonNull
  public final LinearLayout speeds;

  private DialogListenerSpeedBinding(@NonNull FrameLayout root, @NonNull AppCompatTextView close, @NonNull LinearLayout speeds) {
    this.root = root;
    this.close = close;
    this.speeds = speeds;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogListenerSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListenerSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it below, so passing attachToParent true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_listener_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Every view is required; the first one missing is named in the exception. */
  @NonNull
  public static DialogListenerSpeedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      AppCompatTextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // Checked after close, so when both are missing the exception names close, not speeds.
      id = R.id.speeds;
      LinearLayout speeds = ViewBindings.findChildViewById(rootView, id);
      if (speeds == null) {
        break missingId;
      }

      // The root cast to FrameLayout happens only once both views are found.
      return new DialogListenerSpeedBinding((FrameLayout) rootView, close, speeds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
