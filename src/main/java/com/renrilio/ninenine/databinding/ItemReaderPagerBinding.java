/*
 * Inflates or wraps item_reader_pager and resolves five required views into typed final fields
 * under a ConstraintLayout root. Two of them are custom classes from the reader widget package:
 * pagerView is a ReaderContentView and readerView is a ReaderActionView. Both inflate overloads
 * finish in bind. bind checks the views in a fixed order and builds the binding only when all are
 * present. Otherwise it throws a NullPointerException that names the first id it could not find.
 */
package com.renrilio.ninenine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilio.ninenine.R;
import com.torbebex.reader.widget.reader.ReaderActionView;
import com.torbebex.reader.widget.reader.ReaderContentView;

/**
 * Holds typed references to the views of a reader text page (layout item_reader_pager).
 */
public final class ItemReaderPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * The field name does not match the class: this is the ReaderContentView found under
   * R.id.pager_view. readerView below is the ReaderActionView.
   */
  @NonNull
  public final ReaderContentView pagerView;

  @NonNull
  public final ReaderActionView readerView;

  @NonNull
  public final ConstraintLayout widgetContainer;

  @NonNull
  public final TextView action;

  @NonNull
  public final TextView exempt;

  private ItemReaderPagerBinding(@NonNull ConstraintLayout root,
      @NonNull ReaderContentView pagerView,
      @NonNull ReaderActionView readerView,
      @NonNull ConstraintLayout widgetContainer,
      @NonNull TextView action,
      @NonNull TextView exempt) {
    this.root = root;
    this.pagerView = pagerView;
    this.readerView = readerView;
    this.widgetContainer = widgetContainer;
    this.action = action;
    this.exempt = exempt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemReaderPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReaderPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. parent is used only for layout params, and attaching is done
    // by the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_reader_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Every view is required; the first one missing is named in the exception. */
  @NonNull
  public static ItemReaderPagerBinding bind(@NonNull View rootView) {
    int id;
    // A miss breaks out with id still holding the searched id. Lookups run pager_view,
    // reader_view, widget_container, action, exempt, so if both action and exempt are missing,
    // action is reported.
    missingId: {
      id = R.id.pager_view;
      // The generic result is cast on assignment. A view under pager_view that is not a
      // ReaderContentView throws ClassCastException here.
      ReaderContentView pagerView = ViewBindings.findChildViewById(rootView, id);
      if (pagerView == null) {
        break missingId;
      }

      id = R.id.reader_view;
      ReaderActionView readerView = ViewBindings.findChildViewById(rootView, id);
      if (readerView == null) {
        break missingId;
      }

      id = R.id.widget_container;
      ConstraintLayout widgetContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetContainer == null) {
        break missingId;
      }

      id = R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.exempt;
      TextView exempt = ViewBindings.findChildViewById(rootView, id);
      if (exempt == null) {
        break missingId;
      }

      // The ConstraintLayout cast on the root is checked only now, after every lookup has passed.
      // A mismatched root gives ClassCastException.
      return new ItemReaderPagerBinding((ConstraintLayout) rootView,
          pagerView,
          readerView,
          widgetContainer,
          action,
          exempt);
    }
    // getResourceName converts the int id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
