/*
 * Binds the views of layout R.layout.b7, a ConstraintLayout root holding an animation view, text
 * views, images, nested ConstraintLayouts and a Flow helper. Both inflate overloads inflate the
 * layout unattached and hand it to bind. bind then resolves fifteen children by id in a fixed
 * order and fails with NullPointerException at the first one it cannot find. The root is stored
 * twice, as root and as materialLayout, so both refer to one view object. All fields are final and
 * set only in the private constructor, whose arguments bind supplies in declaration order.
 */
package com.renrilio.ninenine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.renrilio.ninenine.R;

public final class DialogMaterialInstallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatTextView confirmText1;

  @NonNull
  public final AppCompatTextView confirmText2;

  /**
   * Flow is a ConstraintLayout helper. bind still treats it as a required child and fails if
   * R.id.e0 is absent.
   */
  @NonNull
  public final Flow contentFlow;

  @NonNull
  public final AppCompatImageView iconImage;

  /**
   * Not looked up by id. It is the root view itself, so it is always the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout materialLayout;

  @NonNull
  public final ConstraintLayout toastLayout;

  @NonNull
  public final AppCompatTextView toastText;

  @NonNull
  public final AppCompatImageView toastToggleImage1;

  @NonNull
  public final AppCompatImageView toastToggleImage2;

  /**
   * Declared as a plain View, so the view under R.id.dei may be of any class without a
   * ClassCastException.
   */
  @NonNull
  public final View view;

  @NonNull
  public final AppCompatTextView toastText1;

  @NonNull
  public final ConstraintLayout toastLayout1;

  @NonNull
  public final AppCompatTextView toastText2;

  @NonNull
  public final AppCompatTextView toastTitle;

  @NonNull
  public final AppCompatTextView hintText;

  private DialogMaterialInstallBinding(@NonNull ConstraintLayout root,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatTextView confirmText1,
      @NonNull AppCompatTextView confirmText2, @NonNull Flow contentFlow,
      @NonNull AppCompatImageView iconImage, @NonNull ConstraintLayout materialLayout,
      @NonNull ConstraintLayout toastLayout, @NonNull AppCompatTextView toastText,
      @NonNull AppCompatImageView toastToggleImage1, @NonNull AppCompatImageView toastToggleImage2,
      @NonNull View view, @NonNull AppCompatTextView toastText1,
      @NonNull ConstraintLayout toastLayout1, @NonNull AppCompatTextView toastText2,
      @NonNull AppCompatTextView toastTitle, @NonNull AppCompatTextView hintText) {
    this.root = root;
    this.animationView = animationView;
    this.confirmText1 = confirmText1;
    this.confirmText2 = confirmText2;
    this.contentFlow = contentFlow;
    this.iconImage = iconImage;
    this.materialLayout = materialLayout;
    this.toastLayout = toastLayout;
    this.toastText = toastText;
    this.toastToggleImage1 = toastToggleImage1;
    this.toastToggleImage2 = toastToggleImage2;
    this.view = view;
    this.toastText1 = toastText1;
    this.toastLayout1 = toastLayout1;
    this.toastText2 = toastText2;
    this.toastTitle = toastTitle;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogMaterialInstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMaterialInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false, so the inflated layout rather than parent
    // comes back and can be bound. Attaching happens separately below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.b7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMaterialInstallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id is overwritten before every lookup, so on break it names the failed one. Only a break
    // leaves this block without returning.
    missingId: {
      id = R.id.ai;
      // Assigning the generic lookup to a typed local casts it. A view under R.id.ai that is not a
      // LottieAnimationView causes ClassCastException, not the missing-view error.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.ao;
      AppCompatTextView confirmText1 = ViewBindings.findChildViewById(rootView, id);
      if (confirmText1 == null) {
        break missingId;
      }

      id = R.id.a5;
      AppCompatTextView confirmText2 = ViewBindings.findChildViewById(rootView, id);
      if (confirmText2 == null) {
        break missingId;
      }

      id = R.id.e0;
      Flow contentFlow = ViewBindings.findChildViewById(rootView, id);
      if (contentFlow == null) {
        break missingId;
      }

      id = R.id.f1;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // No lookup is done here, so id keeps the previous value. That is harmless because nothing
      // between here and the next assignment can break. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout materialLayout = (ConstraintLayout) rootView;

      id = R.id.ya;
      ConstraintLayout toastLayout = ViewBindings.findChildViewById(rootView, id);
      if (toastLayout == null) {
        break missingId;
      }

      id = R.id.zw;
      AppCompatTextView toastText = ViewBindings.findChildViewById(rootView, id);
      if (toastText == null) {
        break missingId;
      }

      id = R.id.bcr;
      AppCompatImageView toastToggleImage1 = ViewBindings.findChildViewById(rootView, id);
      if (toastToggleImage1 == null) {
        break missingId;
      }

      id = R.id.cdg;
      AppCompatImageView toastToggleImage2 = ViewBindings.findChildViewById(rootView, id);
      if (toastToggleImage2 == null) {
        break missingId;
      }

      id = R.id.dei;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.xyk;
      AppCompatTextView toastText1 = ViewBindings.findChildViewById(rootView, id);
      if (toastText1 == null) {
        break missingId;
      }

      id = R.id.xym;
      ConstraintLayout toastLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (toastLayout1 == null) {
        break missingId;
      }

      id = R.id.z0h;
      AppCompatTextView toastText2 = ViewBindings.findChildViewById(rootView, id);
      if (toastText2 == null) {
        break missingId;
      }

      id = R.id.j1;
      AppCompatTextView toastTitle = ViewBindings.findChildViewById(rootView, id);
      if (toastTitle == null) {
        break missingId;
      }

      id = R.id.K2;
      AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // materialLayout is passed both as root and as its own field, which is what makes getRoot
      // and materialLayout identical.
      return new DialogMaterialInstallBinding(materialLayout, animationView,
          confirmText1, confirmText2, contentFlow, iconImage, materialLayout, toastLayout, toastText,
          toastToggleImage1, toastToggleImage2, view, toastText1, toastLayout1, toastText2,
          toastTitle, hintText);
    }
    // For example, if R.id.dei is absent, nine lookups succeed first and id stays at R.id.dei.
    // getResourceName then expands it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
