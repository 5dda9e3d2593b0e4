/*
 * Gives typed access to a dialog layout whose root is a LinearLayout. It covers nested
 * LinearLayouts, text views, images, a plain divider View and a CustomClockPacketProgressBar.
 * inflate creates the tree and passes it to bind. bind resolves seventeen children one after
 * another and hands them to the private constructor in the order of the fields. A binding
 * therefore exists only if every one of those views was found with the expected class. Afterwards
 * all fields are final, and the root is reachable only through getRoot.
 */
package com.renrilio.ninenine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeno.novel.widget.CustomClockPacketProgressBar;
import com.renrilio.ninenine.R;

/**
 * Binding for the coin exchange result dialog (layout dialog_new_task_exchange): the success
 * parts (amounts, withdraw progress) and the failure parts (coins still missing), with the rule
 * title, the reward button and the close icon.
 */
public final class DialogNewTaskExchangeBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. It is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * bind requires the success-side and failure-side views together, so the layout must contain
   * both groups at the same time.
   */
  @NonNull
  public final LinearLayout drawSuccessTopLay;

  @NonNull
  public final AppCompatTextView drawSuccessTitle;

  @NonNull
  public final AppCompatTextView drawFailedTitle;

  @NonNull
  public final AppCompatImageView muchMoreMoneyIcon;

  @NonNull
  public final LinearLayout drawSuccessRedLay;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final LinearLayout drawSuccessContentLay;

  @NonNull
  public final AppCompatTextView pointsText;

  @NonNull
  public final AppCompatTextView bonusText;

  @NonNull
  public final AppCompatTextView drawFailedDesText;

  @NonNull
  public final LinearLayout progressLayout;

  /**
   * The view under R.id.progress_bar must be a CustomClockPacketProgressBar. A different class
   * throws ClassCastException in bind rather than the missing-view error.
   */
  @NonNull
  public final CustomClockPacketProgressBar progressBar;

  @NonNull
  public final AppCompatTextView exchangeSuccessTips;

  /**
   * Typed as a plain View, so any view class under R.id.divider_line is accepted.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView rewardText;

  @NonNull
  public final AppCompatImageView iconImage;

  /**
   * Private, so the only way to get an instance is bind, after every argument has passed its null
   * check.
   */
  private DialogNewTaskExchangeBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout drawSuccessTopLay,
      @NonNull AppCompatTextView drawSuccessTitle,
      @NonNull AppCompatTextView drawFailedTitle,
      @NonNull AppCompatImageView muchMoreMoneyIcon,
      @NonNull LinearLayout drawSuccessRedLay,
      @NonNull AppCompatTextView countText,
      @NonNull LinearLayout drawSuccessContentLay,
      @NonNull AppCompatTextView pointsText,
      @NonNull AppCompatTextView bonusText,
      @NonNull AppCompatTextView drawFailedDesText,
      @NonNull LinearLayout progressLayout,
      @NonNull CustomClockPacketProgressBar progressBar,
      @NonNull AppCompatTextView exchangeSuccessTips,
      @NonNull View dividerLine,
      @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView rewardText,
      @NonNull AppCompatImageView iconImage) {
    this.root = root;
    this.drawSuccessTopLay = drawSuccessTopLay;
    this.drawSuccessTitle = drawSuccessTitle;
    this.drawFailedTitle = drawFailedTitle;
    this.muchMoreMoneyIcon = muchMoreMoneyIcon;
    this.drawSuccessRedLay = drawSuccessRedLay;
    this.countText = countText;
    this.drawSuccessContentLay = drawSuccessContentLay;
    this.pointsText = pointsText;
    this.bonusText = bonusText;
    this.drawFailedDesText = drawFailedDesText;
    this.progressLayout = progressLayout;
    this.progressBar = progressBar;
    this.exchangeSuccessTips = exchangeSuccessTips;
    this.dividerLine = dividerLine;
    this.titleText = titleText;
    this.rewardText = rewardText;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogNewTaskExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. Without a parent, the root's own layout_
    // attributes get no container to produce layout params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewTaskExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated layout and not parent. With true,
    // bind would search the parent instead.
    View root = inflater.inflate(R.layout.dialog_new_task_exchange, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Every listed id is required; the first one missing is reported. */
  @NonNull
  public static DialogNewTaskExchangeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step assigns id first, so after a break id names the view that was not found. Only a
    // break reaches the code after this block.
    missingId: {
      id = R.id.draw_success_top_lay;
      // The generic lookup result is cast to the local's type on assignment, so a view of the
      // wrong class fails here with ClassCastException.
      LinearLayout drawSuccessTopLay = ViewBindings.findChildViewById(rootView, id);
      if (drawSuccessTopLay == null) {
        break missingId;
      }

      id = R.id.draw_success_title;
      AppCompatTextView drawSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (drawSuccessTitle == null) {
        break missingId;
      }

      id = R.id.draw_failed_title;
      AppCompatTextView drawFailedTitle = ViewBindings.findChildViewById(rootView, id);
      if (drawFailedTitle == null) {
        break missingId;
      }

      id = R.id.much_more_money_icon;
      AppCompatImageView muchMoreMoneyIcon = ViewBindings.findChildViewById(rootView, id);
      if (muchMoreMoneyIcon == null) {
        break missingId;
      }

      id = R.id.draw_success_red_lay;
      LinearLayout drawSuccessRedLay = ViewBindings.findChildViewById(rootView, id);
      if (drawSuccessRedLay == null) {
        break missingId;
      }

      id = R.id.count_text;
      AppCompatTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.draw_success_content_lay;
      LinearLayout drawSuccessContentLay = ViewBindings.findChildViewById(rootView, id);
      if (drawSuccessContentLay == null) {
        break missingId;
      }

      id = R.id.points_text;
      AppCompatTextView pointsText = ViewBindings.findChildViewById(rootView, id);
      if (pointsText == null) {
        break missingId;
      }

      id = R.id.bonus_text;
      AppCompatTextView bonusText = ViewBindings.findChildViewById(rootView, id);
      if (bonusText == null) {
        break missingId;
      }

      id = R.id.draw_failed_des_text;
      AppCompatTextView drawFailedDesText = ViewBindings.findChildViewById(rootView, id);
      if (drawFailedDesText == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CustomClockPacketProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.exchange_success_tips;
      AppCompatTextView exchangeSuccessTips = ViewBindings.findChildViewById(rootView, id);
      if (exchangeSuccessTips == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.reward_text;
      AppCompatTextView rewardText = ViewBindings.findChildViewById(rootView, id);
      if (rewardText == null) {
        break missingId;
      }

      id = R.id.icon_image;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned non-null. The root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new DialogNewTaskExchangeBinding((LinearLayout) rootView, drawSuccessTopLay, drawSuccessTitle, drawFailedTitle, muchMoreMoneyIcon, drawSuccessRedLay, countText, drawSuccessContentLay, pointsText, bonusText, drawFailedDesText, progressLayout, progressBar, exchangeSuccessTips, dividerLine, titleText, rewardText, iconImage);
    }
    // For example, if R.id.progress_bar is absent, eleven lookups succeed first and id stays at
    // R.id.progress_bar. getResourceName then expands it into its package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
