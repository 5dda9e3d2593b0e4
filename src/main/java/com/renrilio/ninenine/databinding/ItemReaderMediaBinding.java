/*
 * Inflates or wraps item_reader_media and resolves twenty-one required views into typed final
 * fields. They run from the overlay action view through the media area, the text and app detail
 * rows, the labels, and the next-page countdown and arrow. Both inflate overloads funnel into
 * bind. bind checks the views one by one in a fixed sequence and constructs the binding only after
 * the last one, arrow, is found. Any single absent view stops the whole bind with a
 * NullPointerException that names that view's resource. So a layout edit that drops or renames one
 * of these ids makes every caller fail at bind time rather than at first use.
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
import com.torbebex.reader.widget.reader.ReaderActionView;

/**
 * Holds typed references to the views of the in-chapter media page (layout item_reader_media).
 */
public final class ItemReaderMediaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * Typed as ReaderActionView from the reader widget package. The layout must declare this id on
   * that class or a subclass, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ReaderActionView overlay;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout template;

  @NonNull
  public final LinearLayout material;

  @NonNull
  public final FrameLayout mediaView;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView action;

  @NonNull
  public final LinearLayout appInfo;

  @NonNull
  public final TextView publisher;

  @NonNull
  public final TextView versionName;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextView permission;

  @NonNull
  public final TextView functionDesc;

  @NonNull
  public final ImageView platformLogo;

  @NonNull
  public final TextView adLabel;

  @NonNull
  public final TextView freeAd;

  @NonNull
  public final LinearLayout nextPage;

  @NonNull
  public final TextView countdown;

  @NonNull
  public final ImageView arrow;

  /**
   * The argument order must match the call at the end of bind. Several parameters share a type:
   * container, template and mediaView are FrameLayouts, and most of the rest are TextViews.
   * Swapping two of them still compiles but wires the wrong view to a field.
   */
  private ItemReaderMediaBinding(@NonNull FrameLayout root,
      @NonNull ReaderActionView overlay,
      @NonNull FrameLayout container,
      @NonNull FrameLayout template,
      @NonNull LinearLayout material,
      @NonNull FrameLayout mediaView,
      @NonNull ImageView picture,
      @NonNull TextView title,
      @NonNull TextView description,
      @NonNull TextView action,
      @NonNull LinearLayout appInfo,
      @NonNull TextView publisher,
      @NonNull TextView versionName,
      @NonNull TextView privacy,
      @NonNull TextView permission,
      @NonNull TextView functionDesc,
      @NonNull ImageView platformLogo,
      @NonNull TextView adLabel,
      @NonNull TextView freeAd,
      @NonNull LinearLayout nextPage,
      @NonNull TextView countdown,
      @NonNull ImageView arrow) {
    this.root = root;
    this.overlay = overlay;
    this.container = container;
    this.template = template;
    this.material = material;
    this.mediaView = mediaView;
    this.picture = picture;
    this.title = title;
    this.description = description;
    this.action = action;
    this.appInfo = appInfo;
    this.publisher = publisher;
    this.versionName = versionName;
    this.privacy = privacy;
    this.permission = permission;
    this.functionDesc = functionDesc;
    this.platformLogo = platformLogo;
    this.adLabel = adLabel;
    this.freeAd = freeAd;
    this.nextPage = nextPage;
    this.countdown = countdown;
    this.arrow = arrow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemReaderMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params. They come
    // from whatever container later adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReaderMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. parent only supplies layout params, and the addView call below
    // does the attaching. Passing attachToParent true with a null parent fails at that addView.
    View root = inflater.inflate(R.layout.item_reader_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Every view is required; the first one missing is named in the exception. */
  @NonNull
  public static ItemReaderMediaBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that misses breaks out of this labeled block with id still set to the id it
    // searched, and the code after the block reports that id. The order below is therefore the
    // order of reporting: if picture and countdown are both missing, picture is named, because it
    // is checked sixth and countdown twentieth.
    missingId: {
      id = R.id.overlay;
      // The search covers only rootView's subtree. Ids such as container, title, description and
      // action also appear in other layouts, but those layouts do not interfere with this binding.
      ReaderActionView overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.template;
      FrameLayout template = ViewBindings.findChildViewById(rootView, id);
      if (template == null) {
        break missingId;
      }

      id = R.id.material;
      LinearLayout material = ViewBindings.findChildViewById(rootView, id);
      if (material == null) {
        break missingId;
      }

      id = R.id.media_view;
      FrameLayout mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.title;
      // A view that exists under this id but is not a TextView fails here with ClassCastException,
      // because the generic result is cast on assignment.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.app_info;
      LinearLayout appInfo = ViewBindings.findChildViewById(rootView, id);
      if (appInfo == null) {
        break missingId;
      }

      id = R.id.publisher;
      TextView publisher = ViewBindings.findChildViewById(rootView, id);
      if (publisher == null) {
        break missingId;
      }

      id = R.id.version_name;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.permission;
      TextView permission = ViewBindings.findChildViewById(rootView, id);
      if (permission == null) {
        break missingId;
      }

      id = R.id.function_desc;
      TextView functionDesc = ViewBindings.findChildViewById(rootView, id);
      if (functionDesc == null) {
        break missingId;
      }

      id = R.id.platform_logo;
      ImageView platformLogo = ViewBindings.findChildViewById(rootView, id);
      if (platformLogo == null) {
        break missingId;
      }

      id = R.id.ad_label;
      TextView adLabel = ViewBindings.findChildViewById(rootView, id);
      if (adLabel == null) {
        break missingId;
      }

      id = R.id.free_ad;
      TextView freeAd = ViewBindings.findChildViewById(rootView, id);
      if (freeAd == null) {
        break missingId;
      }

      id = R.id.next_page;
      LinearLayout nextPage = ViewBindings.findChildViewById(rootView, id);
      if (nextPage == null) {
        break missingId;
      }

      id = R.id.countdown;
      TextView countdown = ViewBindings.findChildViewById(rootView, id);
      if (countdown == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // The FrameLayout cast on the root is checked only here, after all twenty-one lookups
      // succeed. A different root class surfaces as a ClassCastException, never as the
      // missing-view message.
      return new ItemReaderMediaBinding((FrameLayout) rootView,
          overlay,
          container,
          template,
          material,
          mediaView,
          picture,
          title,
          description,
          action,
          appInfo,
          publisher,
          versionName,
          privacy,
          permission,
          functionDesc,
          platformLogo,
          adLabel,
          freeAd,
          nextPage,
          countdown,
          arrow);
    }
    // getResourceName maps the failing int id to its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
