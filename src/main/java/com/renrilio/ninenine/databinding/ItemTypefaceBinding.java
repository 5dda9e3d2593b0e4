/*
 * Gives typed access to the seven child views of the item_typeface layout under a FrameLayout
 * root. Both inflate overloads build the view tree and pass it to bind. bind looks each child up
 * by id and breaks at the first absent one; otherwise it calls the private constructor. The fields
 * are final, so a binding stays tied to the tree it was bound to.
 */
package com.renrilio.ninenine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilio.ninenine.R;

/**
 * Holds typed references to the views of a font row (layout item_typeface).
 */
public final class ItemTypefaceBinding implements ViewBinding {
  /**
   * getRoot returns this field; it is the inflated FrameLayout, not a looked-up child.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * progressGroup and progressBar are found by separate searches from the root, so bind does not
   * check that one encloses the other.
   */
  @NonNull
  public final FrameLayout progressGroup;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView title;

  private ItemTypefaceBinding(@NonNull FrameLayout root, @NonNull TextView actionText, @NonNull LinearLayout content, @NonNull ProgressBar progressBar, @NonNull FrameLayout progressGroup, @NonNull ImageView selectedIcon, @NonNull TextView size, @NonNull TextView title) {
    this.root = root;
    this.actionText = actionText;
    this.content = content;
    this.progressBar = progressBar;
    this.progressGroup = progressGroup;
    this.selectedIcon = selectedIcon;
    this.size = size;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTypefaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypefaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned and the parent only lends layout
    // parameters.
    View root = inflater.inflate(R.layout.item_typeface, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Every view is required; the first one missing is named in the exception. */
  @NonNull
  public static ItemTypefaceBinding bind(@NonNull View rootView) {
    // Set before each search; after a break it names the first child that was not found.
    int id;
    missingId: {
      id = R.id.typeface_action;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.typeface_content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // A view under typeface_progress that is not a ProgressBar fails the assignment with
      // ClassCastException, not a missing-id error.
      id = R.id.typeface_progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.typeface_progress_group;
      FrameLayout progressGroup = ViewBindings.findChildViewById(rootView, id);
      if (progressGroup == null) {
        break missingId;
      }

      id = R.id.typeface_selected;
      ImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      id = R.id.typeface_size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.typeface_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise this cast throws ClassCastException after every
      // child was found.
      return new ItemTypefaceBinding((FrameLayout) rootView, actionText, content, progressBar, progressGroup, selectedIcon, size, title);
    }
    // Reached only through a break; the id's resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
