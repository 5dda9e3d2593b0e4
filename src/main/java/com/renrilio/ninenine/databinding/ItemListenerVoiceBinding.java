/*
 * Inflates or wraps the item_listener_voice layout and resolves its five required views into typed
 * final fields, so callers do not repeat lookups. Both inflate overloads end in bind. bind checks
 * the views in a fixed order and builds an instance only when all of them are found. A missing
 * view stops it with a NullPointerException that names that view's resource. The constructor is
 * private and is reached only from bind, which is why every field can be marked NonNull.
 */
package com.renrilio.ninenine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilio.ninenine.R;

/**
 * Holds typed references to the views of a voice row in the voice dialog (layout item_listener_voice).
 */
public final class ItemListenerVoiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView progress;

  @NonNull
  public final AppCompatImageView selectedMark;

  private ItemListenerVoiceBinding(@NonNull FrameLayout root, @NonNull ConstraintLayout container, @NonNull AppCompatTextView title, @NonNull AppCompatTextView description, @NonNull AppCompatTextView progress, @NonNull AppCompatImageView selectedMark) {
    this.root = root;
    this.container = container;
    this.title = title;
    this.description = description;
    this.progress = progress;
    this.selectedMark = selectedMark;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemListenerVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListenerVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The inflater still uses parent to build the root's layout
    // params but does not add the view. Attaching happens separately below, so attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_listener_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Every view is required; the first one missing is named in the exception. */
  @NonNull
  public static ItemListenerVoiceBinding bind(@NonNull View rootView) {
    int id;
    // This is a labeled block. Each failed lookup breaks out while id still holds the id that was
    // searched, and the code after the block uses that id for the message. If both title and
    // progress are absent, title is checked first and is the one named.
    missingId: {
      id = R.id.container;
      // findChildViewById returns a generic result that is cast on assignment. If the layout
      // declares this id on a view of another class, bind throws ClassCastException here, not the
      // missing-view exception.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.progress;
      AppCompatTextView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.selected_mark;
      AppCompatImageView selectedMark = ViewBindings.findChildViewById(rootView, id);
      if (selectedMark == null) {
        break missingId;
      }

      // The root cast is checked only after every lookup passes. A root that is not a FrameLayout
      // gives a ClassCastException instead of the missing-view message.
      return new ItemListenerVoiceBinding((FrameLayout) rootView, container, title, description, progress, selectedMark);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows a
    // readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
