/*
 * Gives typed access to the nine mob_media views of the mob_view_dialog_list_flow layout, rooted
 * in a FrameLayout. inflate builds the tree and hands it to bind. bind resolves each child by id
 * in a fixed order and throws at the first one absent. The private constructor then stores all
 * nine along with the root. Nothing here fills the views; the binding only locates them.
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

/**
 * Holds typed references to the views of a dialog's list-flow ad slot (layout mob_view_dialog_list_flow).
 */
public final class MobViewDialogListFlowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final TextView mobMediaAction;

  /**
   * mobMediaContainer and mobMediaTemplate are both FrameLayouts found by separate ids; bind does
   * not relate them.
   */
  @NonNull
  public final FrameLayout mobMediaContainer;

  @NonNull
  public final TextView mobMediaDesc;

  @NonNull
  public final ImageView mobMediaIcon;

  /**
   * Searched from the root like every other field, so it is found wherever it sits in the tree.
   */
  @NonNull
  public final LinearLayout mobMediaMaterial;

  @NonNull
  public final ImageView mobMediaPicture;

  @NonNull
  public final ImageView mobMediaPlatform;

  @NonNull
  public final FrameLayout mobMediaTemplate;

  @NonNull
  public final TextView mobMediaTitle;

  private MobViewDialogListFlowBinding(@NonNull FrameLayout root, @NonNull TextView mobMediaAction, @NonNull FrameLayout mobMediaContainer, @NonNull TextView mobMediaDesc, @NonNull ImageView mobMediaIcon, @NonNull LinearLayout mobMediaMaterial, @NonNull ImageView mobMediaPicture, @NonNull ImageView mobMediaPlatform, @NonNull FrameLayout mobMediaTemplate, @NonNull TextView mobMediaTitle) {
    this.root = root;
    this.mobMediaAction = mobMediaAction;
    this.mobMediaContainer = mobMediaContainer;
    this.mobMediaDesc = mobMediaDesc;
    this.mobMediaIcon = mobMediaIcon;
    this.mobMediaMaterial = mobMediaMaterial;
    this.mobMediaPicture = mobMediaPicture;
    this.mobMediaPlatform = mobMediaPlatform;
    this.mobMediaTemplate = mobMediaTemplate;
    this.mobMediaTitle = mobMediaTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static MobViewDialogListFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobViewDialogListFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root; any parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.mob_view_dialog_list_flow, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Every view is required; the first one missing is named in the exception. */
  @NonNull
  public static MobViewDialogListFlowBinding bind(@NonNull View rootView) {
    // Holds the id of the current search, so after a break it names the missing view.
    int id;
    missingId: {
      // Lookups follow id name order, from action through title. When several views are absent,
      // the earliest is reported, so mob_media_action is named ahead of mob_media_title.
      id = R.id.mob_media_action;
      TextView mobMediaAction = ViewBindings.findChildViewById(rootView, id);
      if (mobMediaAction == null) {
        break missingId;
      }

      id = R.id.mob_media_container;
      FrameLayout mobMediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mobMediaContainer == null) {
        break missingId;
      }

      id = R.id.mob_media_desc;
      TextView mobMediaDesc = ViewBindings.findChildViewById(rootView, id);
      if (mobMediaDesc == null) {
        break missingId;
      }

      id = R.id.mob_media_icon;
      ImageView mobMediaIcon = ViewBindings.findChildViewById(rootView, id);
      if (mobMediaIcon == null) {
        break missingId;
      }

      id = R.id.mob_media_material;
      LinearLayout mobMediaMaterial = ViewBindings.findChildViewById(rootView, id);
      if (mobMediaMaterial == null) {
        break missingId;
      }

      // Each ImageView id must map to an ImageView or a subclass; another widget type throws
      // ClassCastException on assignment, not the missing-id error.
      id = R.id.mob_media_picture;
      ImageView mobMediaPicture = ViewBindings.findChildViewById(rootView, id);
      if (mobMediaPicture == null) {
        break missingId;
      }

      id = R.id.mob_media_platform;
      ImageView mobMediaPlatform = ViewBindings.findChildViewById(rootView, id);
      if (mobMediaPlatform == null) {
        break missingId;
      }

      id = R.id.mob_media_template;
      FrameLayout mobMediaTemplate = ViewBindings.findChildViewById(rootView, id);
      if (mobMediaTemplate == null) {
        break missingId;
      }

      id = R.id.mob_media_title;
      TextView mobMediaTitle = ViewBindings.findChildViewById(rootView, id);
      if (mobMediaTitle == null) {
        break missingId;
      }

      // Reached only when all nine children were found; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new MobViewDialogListFlowBinding((FrameLayout) rootView, mobMediaAction, mobMediaContainer, mobMediaDesc, mobMediaIcon, mobMediaMaterial, mobMediaPicture, mobMediaPlatform, mobMediaTemplate, mobMediaTitle);
    }
    // The numeric id is converted to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
