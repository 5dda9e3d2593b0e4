/*
 * Gives typed access to the children of the dialog_listener_unlock layout. inflate builds the view
 * tree and passes it to bind. bind finds each required child once and stores it in a final field,
 * and getRoot returns the FrameLayout to use as the dialog's content.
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
 * Holds typed references to the views of the listener's unlock dialog (layout dialog_listener_unlock).
 */
public final class DialogListenerUnlockBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to FrameLayout, so a layout with any other root
   * type makes bind throw ClassCastException.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final AppCompatTextView close;

  @NonNull
  public final AppCompatTextView durationText;

  /**
   * Unlike its neighbours this is a LinearLayout container, not a text view, and this class adds
   * nothing to it.
   */
  @NonNull
  public final LinearLayout tasks;

  @NonNull
  public final AppCompatTextView rewardButton;

  @NonNull
  public final AppCompatTextView vipButton;

  private DialogListenerUnlockBinding(@NonNull FrameLayout root, @NonNull AppCompatTextView close, @NonNull AppCompatTextView durationText, @NonNull LinearLayout tasks, @NonNull AppCompatTextView rewardButton, @NonNull AppCompatTextView vipButton) {
    this.root = root;
    this.close = close;
    this.durationText = durationText;
    this.tasks = tasks;
    this.rewardButton = rewardButton;
    this.vipButton = vipButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogListenerUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListenerUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params, and attaching
    // happens below. attachToParent true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_listener_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Every view is required; the first one missing is named in the exception. */
  @NonNull
  public static DialogListenerUnlockBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves the missing id for the exception.
    // Lookups run in field order, so if both duration_text and vip_button are absent,
    // duration_text is the one named.
    missingId: {
      id = R.id.close;
      AppCompatTextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.duration_text;
      AppCompatTextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.tasks;
      LinearLayout tasks = ViewBindings.findChildViewById(rootView, id);
      if (tasks == null) {
        break missingId;
      }

      id = R.id.reward_button;
      AppCompatTextView rewardButton = ViewBindings.findChildViewById(rootView, id);
      if (rewardButton == null) {
        break missingId;
      }

      id = R.id.vip_button;
      AppCompatTextView vipButton = ViewBindings.findChildViewById(rootView, id);
      if (vipButton == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new DialogListenerUnlockBinding((FrameLayout) rootView, close, durationText, tasks, rewardButton, vipButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
