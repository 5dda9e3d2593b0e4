/*
 * Wraps the activity_reader_content view tree, rooted at a RelativeLayout, in typed references for
 * the reading page's pager, header, footer and the widgets between them. It is built either on its
 * own through inflate or, as part of the reader screen, by ActivityReaderBinding.bind passing it
 * the view found under reader_content. bind looks each id up in a fixed order and stops at the
 * first one missing, so one exception reports at most one absent view even when several are gone.
 */
package com.renrilio.ninenine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilio.ninenine.R;
import com.torbebex.reader.widget.banner.ReaderBannerView;
import com.torbebex.reader.widget.reader.ReaderPagerView;
import com.torbebex.reader.widget.reader.ReaderTimeTaskView;

/**
 * Holds typed references to the views of the reading page under the reader's panels (layout activity_reader_content).
 */
public final class ActivityReaderContentBinding implements ViewBinding {
  /**
   * The RelativeLayout passed to bind. getRoot returns it with its concrete type, which the
   * ViewBinding interface allows as a covariant return.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ReaderPagerView readerPager;

  @NonNull
  public final LinearLayout readerHeader;

  @NonNull
  public final ImageView readerBack;

  @NonNull
  public final TextView readerChapterName;

  @NonNull
  public final TextView readListener;

  @NonNull
  public final FrameLayout readerSettingEntry;

  @NonNull
  public final ImageView readerSettingIcon;

  @NonNull
  public final TextView readerTaskPrompt;

  @NonNull
  public final ReaderTimeTaskView readerTimeTask;

  @NonNull
  public final ReaderBannerView readerBanner;

  @NonNull
  public final LinearLayout readerFooter;

  @NonNull
  public final TextView readerStatusText;

  @NonNull
  public final TextView readerInfoText;

  @NonNull
  public final TextView readerPageIndex;

  private ActivityReaderContentBinding(@NonNull RelativeLayout root,
      @NonNull ReaderPagerView readerPager,
      @NonNull LinearLayout readerHeader,
      @NonNull ImageView readerBack,
      @NonNull TextView readerChapterName,
      @NonNull TextView readListener,
      @NonNull FrameLayout readerSettingEntry,
      @NonNull ImageView readerSettingIcon,
      @NonNull TextView readerTaskPrompt,
      @NonNull ReaderTimeTaskView readerTimeTask,
      @NonNull ReaderBannerView readerBanner,
      @NonNull LinearLayout readerFooter,
      @NonNull TextView readerStatusText,
      @NonNull TextView readerInfoText,
      @NonNull TextView readerPageIndex) {
    this.root = root;
    this.readerPager = readerPager;
    this.readerHeader = readerHeader;
    this.readerBack = readerBack;
    this.readerChapterName = readerChapterName;
    this.readListener = readListener;
    this.readerSettingEntry = readerSettingEntry;
    this.readerSettingIcon = readerSettingIcon;
    this.readerTaskPrompt = readerTaskPrompt;
    this.readerTimeTask = readerTimeTask;
    this.readerBanner = readerBanner;
    this.readerFooter = readerFooter;
    this.readerStatusText = readerStatusText;
    this.readerInfoText = readerInfoText;
    this.readerPageIndex = readerPageIndex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityReaderContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReaderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflated root gets layout params suited to it. Attaching is
    // done by addView below, which is why a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_reader_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads funnel into bind, so an inflated layout that lacks a view fails the
    // same way as a root passed in by hand.
    return bind(root);
  }

  /** Every view is required; the first one missing is named in the exception. */
  @NonNull
  public static ActivityReaderContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order sets which id is reported. With both reader_pager and reader_footer
      // missing, the break at the first check leaves id on reader_pager.
      id = R.id.reader_pager;
      // findChildViewById is generic, so the cast to ReaderPagerView happens at this assignment. A
      // view of another type under this id fails with ClassCastException, not the missing-view
      // exception.
      ReaderPagerView readerPager = ViewBindings.findChildViewById(rootView, id);
      if (readerPager == null) {
        break missingId;
      }

      id = R.id.reader_header;
      LinearLayout readerHeader = ViewBindings.findChildViewById(rootView, id);
      if (readerHeader == null) {
        break missingId;
      }

      id = R.id.reader_back;
      ImageView readerBack = ViewBindings.findChildViewById(rootView, id);
      if (readerBack == null) {
        break missingId;
      }

      id = R.id.reader_chapter_name;
      TextView readerChapterName = ViewBindings.findChildViewById(rootView, id);
      if (readerChapterName == null) {
        break missingId;
      }

      id = R.id.read_listener;
      TextView readListener = ViewBindings.findChildViewById(rootView, id);
      if (readListener == null) {
        break missingId;
      }

      id = R.id.reader_setting_entry;
      FrameLayout readerSettingEntry = ViewBindings.findChildViewById(rootView, id);
      if (readerSettingEntry == null) {
        break missingId;
      }

      id = R.id.reader_setting_icon;
      ImageView readerSettingIcon = ViewBindings.findChildViewById(rootView, id);
      if (readerSettingIcon == null) {
        break missingId;
      }

      id = R.id.reader_task_prompt;
      TextView readerTaskPrompt = ViewBindings.findChildViewById(rootView, id);
      if (readerTaskPrompt == null) {
        break missingId;
      }

      id = R.id.reader_time_task;
      ReaderTimeTaskView readerTimeTask = ViewBindings.findChildViewById(rootView, id);
      if (readerTimeTask == null) {
        break missingId;
      }

      id = R.id.reader_banner;
      ReaderBannerView readerBanner = ViewBindings.findChildViewById(rootView, id);
      if (readerBanner == null) {
        break missingId;
      }

      id = R.id.reader_footer;
      LinearLayout readerFooter = ViewBindings.findChildViewById(rootView, id);
      if (readerFooter == null) {
        break missingId;
      }

      id = R.id.reader_status_text;
      TextView readerStatusText = ViewBindings.findChildViewById(rootView, id);
      if (readerStatusText == null) {
        break missingId;
      }

      id = R.id.reader_info_text;
      TextView readerInfoText = ViewBindings.findChildViewById(rootView, id);
      if (readerInfoText == null) {
        break missingId;
      }

      id = R.id.reader_page_index;
      TextView readerPageIndex = ViewBindings.findChildViewById(rootView, id);
      if (readerPageIndex == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all fourteen lookups succeed. So a root of the
      // wrong type that also lacks a view reports the missing view first, unlike
      // ActivityReaderBinding, which casts its root up front.
      return new ActivityReaderContentBinding((RelativeLayout) rootView,
          readerPager,
          readerHeader,
          readerBack,
          readerChapterName,
          readListener,
          readerSettingEntry,
          readerSettingIcon,
          readerTaskPrompt,
          readerTimeTask,
          readerBanner,
          readerFooter,
          readerStatusText,
          readerInfoText,
          readerPageIndex);
    }
    // Only reachable through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the signal both here and in ActivityReaderBinding. A failure inside
    // this nested bind therefore propagates out of the outer bind unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
