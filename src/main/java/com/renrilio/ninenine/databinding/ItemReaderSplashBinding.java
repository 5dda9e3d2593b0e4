/*
 * Inflates or wraps item_reader_splash and resolves seven required views into typed final fields
 * under a FrameLayout root. They are a ReaderActionView, a content container, a platform icon, a
 * click label, and a skip area holding a countdown text and a close icon. Both inflate overloads
 * lead into bind. bind checks the views in a fixed order and constructs the binding only when
 * every one is found. The first absent view ends bind with a NullPointerException naming its
 * resource, so renaming any of these ids in the layout breaks all callers at bind time.
 */
package com.renrilio.ninenine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilio.ninenine.R;
import com.torbebex.reader.widget.reader.ReaderActionView;

/**
 * Holds typed references to the views of the in-chapter splash page (layout item_reader_splash).
 */
public final class ItemReaderSplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * Typed as ReaderActionView from the reader widget package. The view under action_view must be
   * that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ReaderActionView actionView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView platformIcon;

  @NonNull
  public final TextView adClickView;

  @NonNull
  public final LinearLayout skipView;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final ImageView closeIcon;

  /**
   * The parameter order must match the call in bind. platformIcon and closeIcon are both
   * ImageViews, and adClickView and countdownText are both TextViews, so swapping either pair
   * compiles and silently binds the wrong view.
   */
  private ItemReaderSplashBinding(@NonNull FrameLayout root,
      @NonNull ReaderActionView actionView,
      @NonNull FrameLayout container,
      @NonNull ImageView platformIcon,
      @NonNull TextView adClickView,
      @NonNull LinearLayout skipView,
      @NonNull TextView countdownText,
      @NonNull ImageView closeIcon) {
    this.root = root;
    this.actionView = actionView;
    this.container = container;
    this.platformIcon = platformIcon;
    this.adClickView = adClickView;
    this.skipView = skipView;
    this.countdownText = countdownText;
    this.closeIcon = closeIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemReaderSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReaderSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. parent only shapes layout params, and the addView below does
    // the attaching when requested. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_reader_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Every view is required; the first one missing is named in the exception. */
  @NonNull
  public static ItemReaderSplashBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each miss breaks out with id still naming the searched view, and the code
    // after the block reports it. Lookups run action_view, container, platform_icon,
    // ad_click_view, skip_view, countdown_text, close_icon. If skip_view and close_icon are both
    // absent, skip_view is reported.
    missingId: {
      id = R.id.action_view;
      // The generic lookup result is cast on assignment. A wrong view class under an id throws
      // ClassCastException at that line instead of the missing-view exception.
      ReaderActionView actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.platform_icon;
      ImageView platformIcon = ViewBindings.findChildViewById(rootView, id);
      if (platformIcon == null) {
        break missingId;
      }

      id = R.id.ad_click_view;
      TextView adClickView = ViewBindings.findChildViewById(rootView, id);
      if (adClickView == null) {
        break missingId;
      }

      id = R.id.skip_view;
      LinearLayout skipView = ViewBindings.findChildViewById(rootView, id);
      if (skipView == null) {
        break missingId;
      }

      id = R.id.countdown_text;
      TextView countdownText = ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all seven lookups succeed. A root of another
      // class yields ClassCastException here.
      return new ItemReaderSplashBinding((FrameLayout) rootView,
          actionView,
          container,
          platformIcon,
          adClickView,
          skipView,
          countdownText,
          closeIcon);
    }
    // getResourceName turns the int id into its package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
