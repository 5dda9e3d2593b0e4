/*
 * Wraps the activity_wx_entry view tree, rooted at a ConstraintLayout, in typed references to its
 * buttons, texts, check image and guideline. Both inflate overloads end in bind, which looks up
 * nine ids in a fixed order and throws, naming the first absent one. The instance is built only
 * when all nine are found.
 */
package com.renrilio.ninenine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilio.ninenine.R;

/**
 * Holds typed references to the views of the WeChat sign-in screen (layout activity_wx_entry).
 */
public final class ActivityWxEntryBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; it is the same view passed to bind, not a child
   * found by id.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * A Guideline is a View too, so it goes through the same required lookup as the visible widgets.
   * A layout without it fails to bind.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView closeButton;

  @NonNull
  public final LinearLayout redPackView;

  @NonNull
  public final AppCompatTextView redPackText;

  @NonNull
  public final AppCompatTextView loginButton;

  /**
   * Typed as AppCompatImageView, so the layout must place an image view under R.id.agree_check.
   * The binding holds only the view and keeps no checked state.
   */
  @NonNull
  public final AppCompatImageView agreeCheck;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatTextView privacyText;

  @NonNull
  public final AppCompatTextView policyText;

  /**
   * Private; bind is the only caller and passes views already checked against null.
   */
  private ActivityWxEntryBinding(@NonNull ConstraintLayout root, @NonNull Guideline guideline,
      @NonNull AppCompatTextView closeButton, @NonNull LinearLayout redPackView,
      @NonNull AppCompatTextView redPackText, @NonNull AppCompatTextView loginButton,
      @NonNull AppCompatImageView agreeCheck, @NonNull AppCompatTextView message,
      @NonNull AppCompatTextView privacyText, @NonNull AppCompatTextView policyText) {
    this.root = root;
    this.guideline = guideline;
    this.closeButton = closeButton;
    this.redPackView = redPackView;
    this.redPackText = redPackText;
    this.loginButton = loginButton;
    this.agreeCheck = agreeCheck;
    this.message = message;
    this.privacyText = privacyText;
    this.policyText = policyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityWxEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches by hand, so layout params still come from parent.
    // attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_wx_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Every view is required; the first one missing is named in the exception. */
  @NonNull
  public static ActivityWxEntryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores the id before the lookup, so on a break the code after the block knows
      // which id failed.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatTextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.red_pack_view;
      LinearLayout redPackView = ViewBindings.findChildViewById(rootView, id);
      if (redPackView == null) {
        break missingId;
      }

      id = R.id.red_pack_text;
      AppCompatTextView redPackText = ViewBindings.findChildViewById(rootView, id);
      if (redPackText == null) {
        break missingId;
      }

      id = R.id.login_button;
      AppCompatTextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.agree_check;
      AppCompatImageView agreeCheck = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheck == null) {
        break missingId;
      }

      // R.id.message is resolved under this root only, so views with the same id in other layouts
      // do not interfere.
      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.privacy_text;
      AppCompatTextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.policy_text;
      AppCompatTextView policyText = ViewBindings.findChildViewById(rootView, id);
      if (policyText == null) {
        break missingId;
      }

      // The root cast runs last, after all nine views were found. A root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ActivityWxEntryBinding((ConstraintLayout) rootView, guideline, closeButton,
          redPackView, redPackText, loginButton, agreeCheck, message, privacyText, policyText);
    }
    // Example: if login_button is absent, the break there leaves id on login_button, and the text
    // reads "Missing required view with ID:" followed by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
