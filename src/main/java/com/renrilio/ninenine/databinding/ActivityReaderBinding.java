/*
 * Wraps the inflated activity_reader view tree in typed, final view references so callers do not
 * repeat lookups and casts. Callers either inflate the layout through one of the inflate
 * overloads, which both end in bind, or pass an already inflated root to bind directly. bind
 * checks each required id in a fixed order and builds the object only when all are present. The
 * nested page content is handed to ActivityReaderContentBinding.bind, so those views are reached
 * through readerContent.
 */
package com.renrilio.ninenine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilio.ninenine.R;
import com.torbebex.reader.widget.reader.ReaderInnerVideoView;
import com.torbebex.reader.widget.reader.ReaderLoadingView;
import com.torbebex.reader.widget.reader.ReaderPromptView;
import com.torbebex.reader.widget.reader.ReaderSettingView;

/**
 * Holds typed references to the views of the reading screen (layout activity_reader).
 */
public final class ActivityReaderBinding implements ViewBinding {
  /**
   * Same DrawerLayout object as readerDrawer; it is kept private and exposed through getRoot for
   * the ViewBinding contract.
   */
  @NonNull
  private final DrawerLayout root;

  @NonNull
  public final DrawerLayout readerDrawer;

  /**
   * Nested binding for the included content layout, built from the view found under
   * R.id.reader_content rather than held as a plain view reference.
   */
  @NonNull
  public final ActivityReaderContentBinding readerContent;

  @NonNull
  public final ReaderSettingView readerSetting;

  @NonNull
  public final ReaderPromptView readerPrompt;

  @NonNull
  public final TextView readerGuide;

  @NonNull
  public final ReaderLoadingView readerLoading;

  @NonNull
  public final ReaderInnerVideoView readerInnerVideo;

  /**
   * Private, so bind is the only way to build an instance, which means every field was checked for
   * null first.
   */
  private ActivityReaderBinding(@NonNull DrawerLayout root,
      @NonNull DrawerLayout readerDrawer,
      @NonNull ActivityReaderContentBinding readerContent,
      @NonNull ReaderSettingView readerSetting,
      @NonNull ReaderPromptView readerPrompt,
      @NonNull TextView readerGuide,
      @NonNull ReaderLoadingView readerLoading,
      @NonNull ReaderInnerVideoView readerInnerVideo) {
    this.root = root;
    this.readerDrawer = readerDrawer;
    this.readerContent = readerContent;
    this.readerSetting = readerSetting;
    this.readerPrompt = readerPrompt;
    this.readerGuide = readerGuide;
    this.readerLoading = readerLoading;
    this.readerInnerVideo = readerInnerVideo;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToParent false even when the caller asks to attach, so the root
    // still takes layout params from parent but is added by hand below. When attachToParent is
    // true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Every view is required; the first one missing is named in the exception. */
  @NonNull
  public static ActivityReaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is both the binding's root and readerDrawer. This cast runs before any lookup, so
      // a root of another type fails with ClassCastException rather than the missing-view message.
      DrawerLayout readerDrawer = (DrawerLayout) rootView;

      id = R.id.reader_content;
      View readerContentView = ViewBindings.findChildViewById(rootView, id);
      if (readerContentView == null) {
        break missingId;
      }
      // A missing view inside the content layout is reported by the nested bind with its own id,
      // not by the throw at the end of this method.
      ActivityReaderContentBinding readerContent = ActivityReaderContentBinding.bind(readerContentView);

      id = R.id.reader_setting;
      ReaderSettingView readerSetting = ViewBindings.findChildViewById(rootView, id);
      if (readerSetting == null) {
        break missingId;
      }

      id = R.id.reader_prompt;
      ReaderPromptView readerPrompt = ViewBindings.findChildViewById(rootView, id);
      if (readerPrompt == null) {
        break missingId;
      }

      id = R.id.reader_guide;
      TextView readerGuide = ViewBindings.findChildViewById(rootView, id);
      if (readerGuide == null) {
        break missingId;
      }

      id = R.id.reader_loading;
      ReaderLoadingView readerLoading = ViewBindings.findChildViewById(rootView, id);
      if (readerLoading == null) {
        break missingId;
      }

      id = R.id.reader_inner_video;
      ReaderInnerVideoView readerInnerVideo = ViewBindings.findChildViewById(rootView, id);
      if (readerInnerVideo == null) {
        break missingId;
      }

      return new ActivityReaderBinding((DrawerLayout) rootView,
          readerDrawer,
          readerContent,
          readerSetting,
          readerPrompt,
          readerGuide,
          readerLoading,
          readerInnerVideo);
    }
    // Reached only by a break, with id still holding the lookup that failed. For example, if
    // reader_setting is absent while reader_content was found, the message ends with the full
    // resource name of reader_setting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
