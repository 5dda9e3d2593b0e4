/*
 * Gives typed access to the eight required children of the dialog_login_prmpt layout, whose root
 * is a ConstraintLayout. inflate builds the tree and passes it to bind. bind looks up close_button
 * through policy_text in order and stores each in a final field, and getRoot returns the root for
 * the dialog to show.
 */
package com.renrilio.ninenine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilio.ninenine.R;

/**
 * Holds typed references to the views of the login prompt dialog (layout dialog_login_prmpt).
 */
public final class DialogLoginPrmptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView closeButton;

  /**
   * redPackIcon and agreeCheckbox are the only AppCompatImageView fields; the rest are
   * AppCompatTextView. agreeCheckbox is therefore an image with no checked state of its own,
   * unlike a CheckBox.
   */
  @NonNull
  public final AppCompatImageView redPackIcon;

  @NonNull
  public final AppCompatTextView amountText;

  @NonNull
  public final AppCompatTextView loginButton;

  @NonNull
  public final AppCompatImageView agreeCheckbox;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatTextView privacyText;

  @NonNull
  public final AppCompatTextView policyText;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null.
   */
  private DialogLoginPrmptBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatTextView closeButton, @NonNull AppCompatImageView redPackIcon,
      @NonNull AppCompatTextView amountText, @NonNull AppCompatTextView loginButton,
      @NonNull AppCompatImageView agreeCheckbox, @NonNull AppCompatTextView message,
      @NonNull AppCompatTextView privacyText, @NonNull AppCompatTextView policyText) {
    this.root = root;
    this.closeButton = closeButton;
    this.redPackIcon = redPackIcon;
    this.amountText = amountText;
    this.loginButton = loginButton;
    this.agreeCheckbox = agreeCheckbox;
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
  public static DialogLoginPrmptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginPrmptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent, if any, only supplies layout params. With
    // attachToParent true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_login_prmpt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Every view is required; the first one missing is named in the exception. */
  @NonNull
  public static DialogLoginPrmptBinding bind(@NonNull View rootView) {
    int id;
    // A break from any step skips the return and falls through to the exception, with id still set
    // to the failed lookup. For example, if message and policy_text are both missing, message is
    // reported, because it is checked sixth and policy_text eighth.
    missingId: {
      id = R.id.close_button;
      // Only descendants of rootView are searched, and the result is cast to the declared type. A
      // view with the right id but another class throws ClassCastException here.
      AppCompatTextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.red_pack_icon;
      AppCompatImageView redPackIcon = ViewBindings.findChildViewById(rootView, id);
      if (redPackIcon == null) {
        break missingId;
      }

      id = R.id.amount_text;
      AppCompatTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.login_button;
      AppCompatTextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.agree_checkbox;
      AppCompatImageView agreeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheckbox == null) {
        break missingId;
      }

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

      // The cast requires the inflated root to be a ConstraintLayout.
      return new DialogLoginPrmptBinding((ConstraintLayout) rootView, closeButton, redPackIcon,
          amountText, loginButton, agreeCheckbox, message, privacyText, policyText);
    }
    // getResourceName gives the full resource name of id (package, type and entry) for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
