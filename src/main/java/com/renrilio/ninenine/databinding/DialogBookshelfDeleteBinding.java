/*
 * Wraps the dialog_bookshelf_delete view tree, rooted at a LinearLayout, in typed references to
 * its cancel and confirm texts, check box and two state views. The field names do not mirror the
 * ids: each bookshelf_delete_ id maps to a shorter field, so searching the layout for a field name
 * will not find it. bind resolves five ids in order and throws on the first one missing.
 */
package com.renrilio.ninenine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilio.ninenine.R;

/**
 * Holds typed references to the views of the shelf's delete dialog (layout dialog_bookshelf_delete).
 */
public final class DialogBookshelfDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView deleteButton;

  /**
   * Found under R.id.bookshelf_delete_deleting. It and normalStateView are separate views, and
   * this binding does not decide which of them is shown.
   */
  @NonNull
  public final TextView deletingStateView;

  @NonNull
  public final LinearLayout normalStateView;

  /**
   * Private; only bind calls it, after every argument has passed its null check.
   */
  private DialogBookshelfDeleteBinding(@NonNull LinearLayout root, @NonNull TextView cancelButton, @NonNull CheckBox checkBox, @NonNull TextView deleteButton, @NonNull TextView deletingStateView, @NonNull LinearLayout normalStateView) {
    this.root = root;
    this.cancelButton = cancelButton;
    this.checkBox = checkBox;
    this.deleteButton = deleteButton;
    this.deletingStateView = deletingStateView;
    this.normalStateView = normalStateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogBookshelfDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookshelfDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below rather than to the inflater. A true attachToParent with a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_bookshelf_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Every view is required; the first one missing is named in the exception. */
  @NonNull
  public static DialogBookshelfDeleteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides the reported id: with both cancel and confirm missing, the exception
      // names bookshelf_delete_cancel.
      id = R.id.bookshelf_delete_cancel;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.bookshelf_delete_check;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.bookshelf_delete_confirm;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.bookshelf_delete_deleting;
      TextView deletingStateView = ViewBindings.findChildViewById(rootView, id);
      if (deletingStateView == null) {
        break missingId;
      }

      id = R.id.bookshelf_delete_normal;
      LinearLayout normalStateView = ViewBindings.findChildViewById(rootView, id);
      if (normalStateView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups pass.
      return new DialogBookshelfDeleteBinding((LinearLayout) rootView, cancelButton, checkBox, deleteButton, deletingStateView, normalStateView);
    }
    // id still holds the failed lookup here, because every path into this line is a break right
    // after assigning it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
