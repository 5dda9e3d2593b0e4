/*
 * Inflates or wraps item_reader_task and resolves four required views into typed final fields
 * under a FrameLayout root. They are a ReaderActionView, a ReaderTaskProgressView, and two action
 * texts. Both inflate overloads finish in bind. bind checks the views in a fixed order and builds
 * the binding only when all four exist. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.renrilio.ninenine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilio.ninenine.R;
import com.torbebex.reader.widget.reader.ReaderActionView;
import com.torbebex.reader.widget.reader.ReaderTaskProgressView;

/**
 * Holds typed references to the views of the chapter reward page (layout item_reader_task).
 */
public final class ItemReaderTaskBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ReaderActionView actionView;

  /**
   * Typed as ReaderTaskProgressView. The view under progress_view must be that class or a
   * subclass, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ReaderTaskProgressView progressView;

  @NonNull
  public final TextView doubleAction;

  @NonNull
  public final TextView normalAction;

  /**
   * doubleAction and normalAction are both TextViews. Their order here must match the call in
   * bind, because a swap would compile and bind each field to the other's view.
   */
  private ItemReaderTaskBinding(@NonNull FrameLayout root,
      @NonNull ReaderActionView actionView,
      @NonNull ReaderTaskProgressView progressView,
      @NonNull TextView doubleAction,
      @NonNull TextView normalAction) {
    this.root = root;
    this.actionView = actionView;
    this.progressView = progressView;
    this.doubleAction = doubleAction;
    this.normalAction = normalAction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemReaderTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReaderTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. parent only provides layout params, and attaching is left to
    // the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_reader_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Every view is required; the first one missing is named in the exception. */
  @NonNull
  public static ItemReaderTaskBinding bind(@NonNull View rootView) {
    int id;
    // A miss breaks out with id still holding the searched id. Order is action_view,
    // progress_view, double_action, normal_action, so if both action texts are missing,
    // double_action is named.
    missingId: {
      id = R.id.action_view;
      ReaderActionView actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ReaderTaskProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.double_action;
      TextView doubleAction = ViewBindings.findChildViewById(rootView, id);
      if (doubleAction == null) {
        break missingId;
      }

      id = R.id.normal_action;
      TextView normalAction = ViewBindings.findChildViewById(rootView, id);
      if (normalAction == null) {
        break missingId;
      }

      // The FrameLayout cast on the root is checked only after all lookups succeed. A different
      // root class gives ClassCastException.
      return new ItemReaderTaskBinding((FrameLayout) rootView,
          actionView,
          progressView,
          doubleAction,
          normalAction);
    }
    // getResourceName maps the failing int id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
