/*
 * Holds one typed, non-null reference to each view of the activity_listener layout, found by id.
 * bind is the only way to make a binding. It looks up every view under the root in declaration
 * order, then either builds the binding or throws, naming the first id it could not find. The
 * inflate methods inflate the layout and pass its root to bind. getRoot returns that root, which
 * must be a ConstraintLayout. Every field is final and set once, so a binding never changes after
 * bind returns.
 */
package com.renrilio.ninenine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.reader.widget.listener.ListenerProgressView;

import com.renrilio.ninenine.R;

/**
 * Holds typed references to the views of the listener screen (layout activity_listener).
 */
public final class ActivityListenerBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot as ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Typed as plain View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View topBackground;

  @NonNull
  public final View gradientBackground;

  /**
   * A Guideline is a View too, so bind finds and checks it like the others.
   */
  @NonNull
  public final Guideline statusGuideline;

  @NonNull
  public final AppCompatTextView close;

  /**
   * Typed as NestedScrollView, so its scroll methods can be called without a cast.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final AppCompatTextView bookName;

  @NonNull
  public final AppCompatTextView detail;

  @NonNull
  public final AppCompatTextView chapterName;

  /**
   * Comes without an adapter or layout manager; nothing here sets them.
   */
  @NonNull
  public final RecyclerView periodList;

  @NonNull
  public final LinearLayout voiceContainer;

  /**
   * The only field of the app's own view type; bind casts the found view to it.
   */
  @NonNull
  public final ListenerProgressView progress;

  @NonNull
  public final AppCompatTextView previous;

  @NonNull
  public final AppCompatTextView previousTime;

  @NonNull
  public final AppCompatImageView action;

  @NonNull
  public final AppCompatTextView nextTime;

  @NonNull
  public final AppCompatTextView next;

  @NonNull
  public final LinearLayout duration;

  @NonNull
  public final AppCompatTextView durationVip;

  @NonNull
  public final AppCompatTextView durationText;

  @NonNull
  public final AppCompatTextView durationTips;

  @NonNull
  public final AppCompatTextView catalog;

  @NonNull
  public final AppCompatTextView catalogTips;

  @NonNull
  public final AppCompatTextView voice;

  @NonNull
  public final AppCompatTextView voiceTips;

  @NonNull
  public final AppCompatTextView speech;

  @NonNull
  public final AppCompatTextView speechTips;

  @NonNull
  public final AppCompatTextView timing;

  @NonNull
  public final AppCompatTextView timingTips;

  @NonNull
  public final LinearLayout insert;

  @NonNull
  public final AppCompatImageView insertIcon;

  @NonNull
  public final AppCompatTextView insertText;

  @NonNull
  public final AppCompatTextView recommendTitle;

  @NonNull
  public final RecyclerView recommendList;

  /**
   * Last in the lookup order, so it is only searched for once every view before it was found.
   */
  @NonNull
  public final FrameLayout loadingContainer;

  /**
   * Private, so bind is the only caller. It receives every view already checked non-null, in the
   * order the fields are declared.
   */
  private ActivityListenerBinding(@NonNull ConstraintLayout root, @NonNull View topBackground, @NonNull View gradientBackground, @NonNull Guideline statusGuideline, @NonNull AppCompatTextView close, @NonNull NestedScrollView scrollView, @NonNull AppCompatImageView cover, @NonNull AppCompatTextView bookName, @NonNull AppCompatTextView detail, @NonNull AppCompatTextView chapterName, @NonNull RecyclerView periodList, @NonNull LinearLayout voiceContainer, @NonNull ListenerProgressView progress, @NonNull AppCompatTextView previous, @NonNull AppCompatTextView previousTime, @NonNull AppCompatImageView action, @NonNull AppCompatTextView nextTime, @NonNull AppCompatTextView next, @NonNull LinearLayout duration, @NonNull AppCompatTextView durationVip, @NonNull AppCompatTextView durationText, @NonNull AppCompatTextView durationTips, @NonNull AppCompatTextView catalog, @NonNull AppCompatTextView catalogTips, @NonNull AppCompatTextView voice, @NonNull AppCompatTextView voiceTips, @NonNull AppCompatTextView speech, @NonNull AppCompatTextView speechTips, @NonNull AppCompatTextView timing, @NonNull AppCompatTextView timingTips, @NonNull LinearLayout insert, @NonNull AppCompatImageView insertIcon, @NonNull AppCompatTextView insertText, @NonNull AppCompatTextView recommendTitle, @NonNull RecyclerView recommendList, @NonNull FrameLayout loadingContainer) {
    this.root = root;
    this.topBackground = topBackground;
    this.gradientBackground = gradientBackground;
    this.statusGuideline = statusGuideline;
    this.close = close;
    this.scrollView = scrollView;
    this.cover = cover;
    this.bookName = bookName;
    this.detail = detail;
    this.chapterName = chapterName;
    this.periodList = periodList;
    this.voiceContainer = voiceContainer;
    this.progress = progress;
    this.previous = previous;
    this.previousTime = previousTime;
    this.action = action;
    this.nextTime = nextTime;
    this.next = next;
    this.duration = duration;
    this.durationVip = durationVip;
    this.durationText = durationText;
    this.durationTips = durationTips;
    this.catalog = catalog;
    this.catalogTips = catalogTips;
    this.voice = voice;
    this.voiceTips = voiceTips;
    this.speech = speech;
    this.speechTips = speechTips;
    this.timing = timing;
    this.timingTips = timingTips;
    this.insert = insert;
    this.insertIcon = insertIcon;
    this.insertText = insertText;
    this.recommendTitle = recommendTitle;
    this.recommendList = recommendList;
    this.loadingContainer = loadingContainer;
  }

  /**
   * Returns the root given to bind, the view the caller sets as content or adds to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityListenerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, so the returned view is the layout's
    // root and not the parent; a given parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.activity_listener, parent, false);
    if (attachToParent) {
      // attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    // bind checks the views the same way whether or not the root was attached.
    return bind(root);
  }

  /** Every view is required; the first one missing is named in the exception. */
  @NonNull
  public static ActivityListenerBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so after a break it is the missing one.
    int id;
    // Leaving this labeled block early means a view was missing; finishing it returns the binding.
    missingId: {
      id = R.id.top_background;
      // findChildViewById searches the views under rootView. Its result is cast to the variable's
      // type on assignment, so a view of another class with this id throws ClassCastException.
      View topBackground = ViewBindings.findChildViewById(rootView, id);
      // The first missing view ends the search; views after it are never looked up.
      if (topBackground == null) {
        break missingId;
      }

      id = R.id.gradient_background;
      View gradientBackground = ViewBindings.findChildViewById(rootView, id);
      if (gradientBackground == null) {
        break missingId;
      }

      id = R.id.status_guideline;
      Guideline statusGuideline = ViewBindings.findChildViewById(rootView, id);
      if (statusGuideline == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatTextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // Each step sets id before its lookup; setting it afterwards would name the wrong view in
      // the exception.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.cover;
      AppCompatImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.book_name;
      AppCompatTextView bookName = ViewBindings.findChildViewById(rootView, id);
      if (bookName == null) {
        break missingId;
      }

      id = R.id.detail;
      AppCompatTextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.chapter_name;
      AppCompatTextView chapterName = ViewBindings.findChildViewById(rootView, id);
      if (chapterName == null) {
        break missingId;
      }

      id = R.id.period_list;
      RecyclerView periodList = ViewBindings.findChildViewById(rootView, id);
      if (periodList == null) {
        break missingId;
      }

      id = R.id.voice_container;
      LinearLayout voiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (voiceContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      // A view with this id that is not a ListenerProgressView fails at the cast, before the null
      // check.
      ListenerProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.previous;
      AppCompatTextView previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.previous_time;
      AppCompatTextView previousTime = ViewBindings.findChildViewById(rootView, id);
      if (previousTime == null) {
        break missingId;
      }

      id = R.id.action;
      // Typed as an image view, unlike the text views around it, so a text view with this id fails
      // the cast.
      AppCompatImageView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.next_time;
      AppCompatTextView nextTime = ViewBindings.findChildViewById(rootView, id);
      if (nextTime == null) {
        break missingId;
      }

      id = R.id.next;
      AppCompatTextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.duration;
      // Example: if duration is absent, id is R.id.duration at the break and the message names it;
      // durationVip and the views after it are not searched.
      LinearLayout duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.duration_vip;
      AppCompatTextView durationVip = ViewBindings.findChildViewById(rootView, id);
      if (durationVip == null) {
        break missingId;
      }

      id = R.id.duration_text;
      AppCompatTextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.duration_tips;
      AppCompatTextView durationTips = ViewBindings.findChildViewById(rootView, id);
      if (durationTips == null) {
        break missingId;
      }

      id = R.id.catalog;
      AppCompatTextView catalog = ViewBindings.findChildViewById(rootView, id);
      if (catalog == null) {
        break missingId;
      }

      id = R.id.catalog_tips;
      AppCompatTextView catalogTips = ViewBindings.findChildViewById(rootView, id);
      if (catalogTips == null) {
        break missingId;
      }

      id = R.id.voice;
      AppCompatTextView voice = ViewBindings.findChildViewById(rootView, id);
      if (voice == null) {
        break missingId;
      }

      id = R.id.voice_tips;
      AppCompatTextView voiceTips = ViewBindings.findChildViewById(rootView, id);
      if (voiceTips == null) {
        break missingId;
      }

      id = R.id.speech;
      AppCompatTextView speech = ViewBindings.findChildViewById(rootView, id);
      if (speech == null) {
        break missingId;
      }

      id = R.id.speech_tips;
      AppCompatTextView speechTips = ViewBindings.findChildViewById(rootView, id);
      if (speechTips == null) {
        break missingId;
      }

      id = R.id.timing;
      AppCompatTextView timing = ViewBindings.findChildViewById(rootView, id);
      if (timing == null) {
        break missingId;
      }

      id = R.id.timing_tips;
      AppCompatTextView timingTips = ViewBindings.findChildViewById(rootView, id);
      if (timingTips == null) {
        break missingId;
      }

      id = R.id.insert;
      // Lookups only read the tree, so a failed bind leaves rootView as it was.
      LinearLayout insert = ViewBindings.findChildViewById(rootView, id);
      if (insert == null) {
        break missingId;
      }

      id = R.id.insert_icon;
      AppCompatImageView insertIcon = ViewBindings.findChildViewById(rootView, id);
      if (insertIcon == null) {
        break missingId;
      }

      id = R.id.insert_text;
      AppCompatTextView insertText = ViewBindings.findChildViewById(rootView, id);
      if (insertText == null) {
        break missingId;
      }

      id = R.id.recommend_title;
      AppCompatTextView recommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendTitle == null) {
        break missingId;
      }

      id = R.id.recommend_list;
      RecyclerView recommendList = ViewBindings.findChildViewById(rootView, id);
      if (recommendList == null) {
        break missingId;
      }

      id = R.id.loading_container;
      // The last lookup; passing it means every required view exists.
      FrameLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a layout whose root has another class throws
      // ClassCastException here. The views go to the constructor in field order.
      return new ActivityListenerBinding((ConstraintLayout) rootView, topBackground, gradientBackground, statusGuideline, close, scrollView, cover, bookName, detail, chapterName, periodList, voiceContainer, progress, previous, previousTime, action, nextTime, next, duration, durationVip, durationText, durationTips, catalog, catalogTips, voice, voiceTips, speech, speechTips, timing, timingTips, insert, insertIcon, insertText, recommendTitle, recommendList, loadingContainer);
    }
    // getResourceName gives the id's full resource name. An id not among the resources makes it
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see a missing view as that exception type, with
    // the id's name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
