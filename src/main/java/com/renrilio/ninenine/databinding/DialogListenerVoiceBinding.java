/*
 * Gives typed access to the children of the dialog_listener_voice layout: three text views, a
 * close view and a RecyclerView. inflate builds the tree and hands it to bind, which fills the
 * final fields once. getRoot returns the FrameLayout root.
 */
package com.renrilio.ninenine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilio.ninenine.R;

/**
 * Holds typed references to the views of the listener's voice dialog (layout dialog_listener_voice).
 */
public final class DialogListenerVoiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final AppCompatTextView tvTotal;

  @NonNull
  public final AppCompatTextView tvMale;

  @NonNull
  public final AppCompatTextView tvFemale;

  @NonNull
  public final AppCompatTextView viewClose;

  /**
   * bind only finds this RecyclerView and sets no adapter or layout manager, so what it lists
   * depends entirely on what callers attach.
   */
  @NonNull
  public final RecyclerView rvVoice;

  private DialogListenerVoiceBinding(@NonNull FrameLayout root, @NonNull AppCompatTextView tvTotal, @NonNull AppCompatTextView tvMale, @NonNull AppCompatTextView tvFemale, @NonNull AppCompatTextView viewClose, @NonNull RecyclerView rvVoice) {
    this.root = root;
    this.tvTotal = tvTotal;
    this.tvMale = tvMale;
    this.tvFemale = tvFemale;
    this.viewClose = viewClose;
    this.rvVoice = rvVoice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogListenerVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListenerVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed to the inflater for layout params but is not attached to here. With
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_listener_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Every view is required; the first one missing is named in the exception. */
  @NonNull
  public static DialogListenerVoiceBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that, after a break, it names the view that was not
    // found. tv_total is checked first, so it is the one reported when several views are missing.
    missingId: {
      id = R.id.tv_total;
      // findChildViewById searches only below rootView, and its result is cast to the declared
      // type. A view with this id but a different class therefore throws ClassCastException, not
      // the missing-view exception.
      AppCompatTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_male;
      AppCompatTextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tv_female;
      AppCompatTextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.view_close;
      AppCompatTextView viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      id = R.id.rv_voice;
      RecyclerView rvVoice = ViewBindings.findChildViewById(rootView, id);
      if (rvVoice == null) {
        break missingId;
      }

      return new DialogListenerVoiceBinding((FrameLayout) rootView, tvTotal, tvMale, tvFemale, viewClose, rvVoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
