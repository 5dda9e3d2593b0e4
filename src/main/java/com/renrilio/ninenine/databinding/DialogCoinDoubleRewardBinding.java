/*
 * Wraps the dialog_coin_double_reward view tree, rooted at a FrameLayout, in typed references to
 * its close text, score text and double button, all of them AppCompatTextView. Inflating and
 * binding share one path: both inflate overloads call bind, which checks the three ids in order
 * and throws on the first absent one.
 */
package com.renrilio.ninenine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilio.ninenine.R;

/**
 * Holds typed references to the views of the listener's doubled-reward dialog (layout dialog_coin_double_reward).
 */
public final class DialogCoinDoubleRewardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final AppCompatTextView close;

  /**
   * The binding gives this text no value; it only holds the view.
   */
  @NonNull
  public final AppCompatTextView scoreText;

  @NonNull
  public final AppCompatTextView doubleButton;

  /**
   * Private, so every instance comes from bind with all three views non-null.
   */
  private DialogCoinDoubleRewardBinding(@NonNull FrameLayout root, @NonNull AppCompatTextView close, @NonNull AppCompatTextView scoreText, @NonNull AppCompatTextView doubleButton) {
    this.root = root;
    this.close = close;
    this.scoreText = scoreText;
    this.doubleButton = doubleButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogCoinDoubleRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not generated for any container at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoinDoubleRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_coin_double_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Every view is required; the first one missing is named in the exception. */
  @NonNull
  public static DialogCoinDoubleRewardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // R.id.close is also used by other dialog layouts here. The lookup is scoped to rootView, so
      // only this dialog's view is found.
      id = R.id.close;
      AppCompatTextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.score_text;
      AppCompatTextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.double_button;
      AppCompatTextView doubleButton = ViewBindings.findChildViewById(rootView, id);
      if (doubleButton == null) {
        break missingId;
      }

      return new DialogCoinDoubleRewardBinding((FrameLayout) rootView, close, scoreText, doubleButton);
    }
    // Only reached by a break. For example, a missing double_button leaves id on double_button for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
