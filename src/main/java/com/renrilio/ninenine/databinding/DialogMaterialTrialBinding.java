/*
 * Binds the views of layout R.layout.b8, whose root is a ConstraintLayout. inflate creates the
 * tree without attaching it and passes it to bind. bind resolves eight children by id in a fixed
 * order and throws NullPointerException naming the first one not found. The root view fills both
 * root and materialLayout, and every field is final once the private constructor has run.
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

public final class DialogMaterialTrialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView confirmText;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatImageView iconImage;

  /**
   * Not found by id. It is the root view itself, so it equals what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout materialLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView countImage;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView toastText;

  private DialogMaterialTrialBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatTextView confirmText, @NonNull AppCompatTextView contentText,
      @NonNull AppCompatImageView iconImage, @NonNull ConstraintLayout materialLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageView countImage,
      @NonNull AppCompatTextView countText, @NonNull AppCompatTextView statusText,
      @NonNull AppCompatTextView toastText) {
    this.root = root;
    this.confirmText = confirmText;
    this.contentText = contentText;
    this.iconImage = iconImage;
    this.materialLayout = materialLayout;
    this.contentLayout = contentLayout;
    this.countImage = countImage;
    this.countText = countText;
    this.statusText = statusText;
    this.toastText = toastText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogMaterialTrialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMaterialTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root, not parent, which is what
    // bind needs. Attaching afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.b8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMaterialTrialBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Setting id before each lookup means a break carries the failing id out to the throw below.
    missingId: {
      id = R.id.ai;
      AppCompatTextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.a5;
      AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.f1;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // This line does no lookup and so does not update id. It cannot break, so the stale id is
      // never reported. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout materialLayout = (ConstraintLayout) rootView;

      id = R.id.ya;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.cdg;
      AppCompatImageView countImage = ViewBindings.findChildViewById(rootView, id);
      if (countImage == null) {
        break missingId;
      }

      id = R.id.xyk;
      AppCompatTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.j1;
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.K2;
      AppCompatTextView toastText = ViewBindings.findChildViewById(rootView, id);
      if (toastText == null) {
        break missingId;
      }

      // The same materialLayout reference fills both the root and materialLayout parameters.
      return new DialogMaterialTrialBinding(materialLayout, confirmText,
          contentText, iconImage, materialLayout, contentLayout, countImage, countText,
          statusText, toastText);
    }
    // For example, if R.id.xyk is missing, the lookups for ai, a5, f1, ya and cdg succeed first.
    // The message then carries the full resource name of xyk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
