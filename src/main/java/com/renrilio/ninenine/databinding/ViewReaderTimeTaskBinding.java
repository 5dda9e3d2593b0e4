/*
 * Gives typed access to the six children of the time-task badge layout under a LinearLayout root:
 * icon, slide container, total and score texts, progress bar and decor image. inflate inflates
 * without attaching, adds the view to parent when asked, and passes the root to bind. bind checks
 * the ids in declaration order and constructs the binding only once all six are found.
 */
package com.renrilio.ninenine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Holds typed references to the views of the reader's time-task badge (layout view_reader_time_task).
 */
public final class ViewReaderTimeTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout slideContainer;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView ivDecor;

  private ViewReaderTimeTaskBinding(@NonNull LinearLayout root, @NonNull ImageView ivIcon,
      @NonNull LinearLayout slideContainer, @NonNull TextView tvTotal, @NonNull TextView tvScore,
      @NonNull ProgressBar progressBar, @NonNull ImageView ivDecor) {
    this.root = root;
    this.ivIcon = ivIcon;
    this.slideContainer = slideContainer;
    this.tvTotal = tvTotal;
    this.tvScore = tvScore;
    this.progressBar = progressBar;
    this.ivDecor = ivDecor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewReaderTimeTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReaderTimeTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only for layout parameters. The view is attached
    // by the addView below, which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.view_reader_time_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Every view is required; the first one missing is named in the exception. */
  @NonNull
  public static ViewReaderTimeTaskBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the block with id pointing at that view. The order matters for the
    // message, because only the first missing view is reported. For example, with progress_bar and
    // iv_decor both absent, the first four lookups pass and the exception names progress_bar.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.slide_container;
      LinearLayout slideContainer = ViewBindings.findChildViewById(rootView, id);
      if (slideContainer == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.iv_decor;
      ImageView ivDecor = ViewBindings.findChildViewById(rootView, id);
      if (ivDecor == null) {
        break missingId;
      }

      // Reached only when all six views were found. The root must be a LinearLayout or the cast
      // throws.
      return new ViewReaderTimeTaskBinding((LinearLayout) rootView, ivIcon, slideContainer, tvTotal,
          tvScore, progressBar, ivDecor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
