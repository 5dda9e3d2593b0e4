package com.renrilio.ninenine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.basic.BarlowTextView;
import com.calmeno.novel.widget.CustomClockPacketProgressBar;
import com.calmeno.novel.widget.roundview.RoundConstraintLayout;
import com.renrilio.ninenine.R;

/**
 * Binding for the new task exchange dialog with 21 required views below a ConstraintLayout root.
 * Fields typed as platform TextView or ImageView also accept their subclasses, since the lookup
 * result is only cast to the declared type.
 */
public final class DialogNewTaskExchangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final ImageView clip;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final AppCompatTextView quotaNameText;

  @NonNull
  public final AppCompatTextView quotaValueText;

  @NonNull
  public final RelativeLayout rowLayout;

  @NonNull
  public final TextView topLabel;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final BarlowTextView tvDesc;

  @NonNull
  public final BarlowTextView tvDesc2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final LinearLayout tvTitleLayout;

  @NonNull
  public final TextView tvTxt;

  @NonNull
  public final LinearLayout zoneLayout;

  @NonNull
  public final ImageView zoneVip;

  @NonNull
  public final CustomClockPacketProgressBar zoneView;

  @NonNull
  public final RoundConstraintLayout zoneZoneLayout;

  @NonNull
  public final TextView zoneZoneText;

  @NonNull
  public final TextView zoneZoneText1;

  /**
   * The fields are final, so this constructor is the only place they are set, and it is private so
   * only bind can call it.
   */
  private DialogNewTaskExchangeBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatTextView headerText, @NonNull ImageView clip,
      @NonNull LinearLayout contentLayout, @NonNull ImageView ivIcon,
      @NonNull AppCompatTextView quotaNameText, @NonNull AppCompatTextView quotaValueText,
      @NonNull RelativeLayout rowLayout, @NonNull TextView topLabel,
      @NonNull LinearLayout topLayout, @NonNull BarlowTextView tvDesc,
      @NonNull BarlowTextView tvDesc2, @NonNull TextView tvName, @NonNull AppCompatTextView tvTitle,
      @NonNull LinearLayout tvTitleLayout, @NonNull TextView tvTxt,
      @NonNull LinearLayout zoneLayout, @NonNull ImageView zoneVip,
      @NonNull CustomClockPacketProgressBar zoneView,
      @NonNull RoundConstraintLayout zoneZoneLayout, @NonNull TextView zoneZoneText,
      @NonNull TextView zoneZoneText1) {
    this.root = root;
    this.headerText = headerText;
    this.clip = clip;
    this.contentLayout = contentLayout;
    this.ivIcon = ivIcon;
    this.quotaNameText = quotaNameText;
    this.quotaValueText = quotaValueText;
    this.rowLayout = rowLayout;
    this.topLabel = topLabel;
    this.topLayout = topLayout;
    this.tvDesc = tvDesc;
    this.tvDesc2 = tvDesc2;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvTitleLayout = tvTitleLayout;
    this.tvTxt = tvTxt;
    this.zoneLayout = zoneLayout;
    this.zoneVip = zoneVip;
    this.zoneView = zoneView;
    this.zoneZoneLayout = zoneZoneLayout;
    this.zoneZoneText = zoneZoneText;
    this.zoneZoneText1 = zoneZoneText1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Without a parent, layout params in the root's XML are not applied against any container.
   */
  @NonNull
  public static DialogNewTaskExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, or addView throws. Inflating detached keeps the
   * returned root the layout's own view.
   */
  @NonNull
  public static DialogNewTaskExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.b9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first null, and the views after it are not examined. A layout missing
   * several views therefore reports them one at a time.
   */
  @NonNull
  public static DialogNewTaskExchangeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.xb;
      AppCompatTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.z6;
      ImageView clip = ViewBindings.findChildViewById(rootView, id);
      if (clip == null) {
        break missingId;
      }

      id = R.id.aae;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.bbc;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.bbz;
      AppCompatTextView quotaNameText = ViewBindings.findChildViewById(rootView, id);
      if (quotaNameText == null) {
        break missingId;
      }

      id = R.id.cc0;
      AppCompatTextView quotaValueText = ViewBindings.findChildViewById(rootView, id);
      if (quotaValueText == null) {
        break missingId;
      }

      id = R.id.cc1;
      RelativeLayout rowLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout == null) {
        break missingId;
      }

      id = R.id.cc2;
      TextView topLabel = ViewBindings.findChildViewById(rootView, id);
      if (topLabel == null) {
        break missingId;
      }

      id = R.id.cc3;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.cc4;
      BarlowTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.cc5;
      BarlowTextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.bbx;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.cc6;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.bby;
      LinearLayout tvTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLayout == null) {
        break missingId;
      }

      id = R.id.ccz;
      TextView tvTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt == null) {
        break missingId;
      }

      id = R.id.yzl;
      LinearLayout zoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (zoneLayout == null) {
        break missingId;
      }

      id = R.id.c1f;
      ImageView zoneVip = ViewBindings.findChildViewById(rootView, id);
      if (zoneVip == null) {
        break missingId;
      }

      // These two are custom widget classes. The views under these ids must be those classes or
      // subclasses, or the assignment throws ClassCastException.
      id = R.id.y0m;
      CustomClockPacketProgressBar zoneView = ViewBindings.findChildViewById(rootView, id);
      if (zoneView == null) {
        break missingId;
      }

      id = R.id.y0t;
      RoundConstraintLayout zoneZoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (zoneZoneLayout == null) {
        break missingId;
      }

      id = R.id.F0;
      TextView zoneZoneText = ViewBindings.findChildViewById(rootView, id);
      if (zoneZoneText == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView zoneZoneText1 = ViewBindings.findChildViewById(rootView, id);
      if (zoneZoneText1 == null) {
        break missingId;
      }

      // tvDesc and tvDesc2 are both BarlowTextView, and several TextView arguments sit side by
      // side. A reordered argument list still compiles but binds the wrong view to a field.
      return new DialogNewTaskExchangeBinding((ConstraintLayout) rootView, headerText, clip,
          contentLayout, ivIcon, quotaNameText, quotaValueText, rowLayout, topLabel,
          topLayout, tvDesc, tvDesc2, tvName, tvTitle, tvTitleLayout, tvTxt, zoneLayout, zoneVip,
          zoneView, zoneZoneLayout, zoneZoneText, zoneZoneText1);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
