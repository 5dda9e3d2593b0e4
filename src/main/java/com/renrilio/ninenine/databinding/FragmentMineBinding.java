/*
 * Gives typed access to the twenty-five required children of the fragment_mine layout under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind, which looks each id up
 * once in a fixed order and stores the results in final fields. getRoot returns the root for the
 * fragment to use as its view. The binding only finds views, so their content, visibility and
 * click handling come from callers or the layout.
 */
package com.renrilio.ninenine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilio.ninenine.R;

/**
 * Binds the views of R.layout.fragment_mine, the "Mine" page: user, coins, VIP card, last read book and the
 * entries below.
 */
public final class FragmentMineBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A Guideline, a zero-size ConstraintLayout helper view that draws nothing. bind still
     * requires it, so removing it from the layout makes bind throw.
     */
    @NonNull
    public final Guideline statusBarGuideline;

    @NonNull
    public final ImageView nightModeIcon;

    /**
     * userInfoLayout, coinLayout, vipCardLayout and lateReadBookContainer are LinearLayouts bound
     * as containers. The views listed after each are found from the root, not from inside them, so
     * moving a child between containers does not change binding.
     */
    @NonNull
    public final LinearLayout userInfoLayout;

    @NonNull
    public final ImageView avatarIcon;

    @NonNull
    public final TextView nicknameText;

    @NonNull
    public final TextView userIdText;

    @NonNull
    public final LinearLayout coinLayout;

    @NonNull
    public final TextView moneyText;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final TextView toWithdrawBtn;

    @NonNull
    public final TextView coinExchangeBtn;

    @NonNull
    public final LinearLayout vipCardLayout;

    @NonNull
    public final TextView vipTitle;

    @NonNull
    public final TextView vipSubtitle;

    @NonNull
    public final TextView vipRenewBtn;

    @NonNull
    public final LinearLayout lateReadBookContainer;

    /**
     * Bound under R.id.cover, the same id that FragmentBookstoreNewBinding binds. Each bind
     * searches only its own tree, so the two do not clash.
     */
    @NonNull
    public final ImageView cover;

    @NonNull
    public final TextView lateReadBookName;

    @NonNull
    public final TextView lateReadProgress;

    /**
     * continueReadBtn is a TextView, and the binding attaches no click listener to it or to any
     * other button-named TextView.
     */
    @NonNull
    public final TextView continueReadBtn;

    /**
     * historyLayout and the entries after it down to connectService are TextViews, except
     * helpReportRL, which is a RelativeLayout.
     */
    @NonNull
    public final TextView historyLayout;

    @NonNull
    public final TextView setting;

    @NonNull
    public final TextView preferencesSetting;

    /**
     * Found under R.id.help_report_r_l; it is the only RelativeLayout among the fields.
     */
    @NonNull
    public final RelativeLayout helpReportRL;

    @NonNull
    public final TextView connectService;

    private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline statusBarGuideline, @NonNull ImageView nightModeIcon, @NonNull LinearLayout userInfoLayout, @NonNull ImageView avatarIcon, @NonNull TextView nicknameText, @NonNull TextView userIdText, @NonNull LinearLayout coinLayout, @NonNull TextView moneyText, @NonNull TextView scoreText, @NonNull TextView toWithdrawBtn, @NonNull TextView coinExchangeBtn, @NonNull LinearLayout vipCardLayout, @NonNull TextView vipTitle, @NonNull TextView vipSubtitle, @NonNull TextView vipRenewBtn, @NonNull LinearLayout lateReadBookContainer, @NonNull ImageView cover, @NonNull TextView lateReadBookName, @NonNull TextView lateReadProgress, @NonNull TextView continueReadBtn, @NonNull TextView historyLayout, @NonNull TextView setting, @NonNull TextView preferencesSetting, @NonNull RelativeLayout helpReportRL, @NonNull TextView connectService) {
        this.rootView = rootView;
        this.statusBarGuideline = statusBarGuideline;
        this.nightModeIcon = nightModeIcon;
        this.userInfoLayout = userInfoLayout;
        this.avatarIcon = avatarIcon;
        this.nicknameText = nicknameText;
        this.userIdText = userIdText;
        this.coinLayout = coinLayout;
        this.moneyText = moneyText;
        this.scoreText = scoreText;
        this.toWithdrawBtn = toWithdrawBtn;
        this.coinExchangeBtn = coinExchangeBtn;
        this.vipCardLayout = vipCardLayout;
        this.vipTitle = vipTitle;
        this.vipSubtitle = vipSubtitle;
        this.vipRenewBtn = vipRenewBtn;
        this.lateReadBookContainer = lateReadBookContainer;
        this.cover = cover;
        this.lateReadBookName = lateReadBookName;
        this.lateReadProgress = lateReadProgress;
        this.continueReadBtn = continueReadBtn;
        this.historyLayout = historyLayout;
        this.setting = setting;
        this.preferencesSetting = preferencesSetting;
        this.helpReportRL = helpReportRL;
        this.connectService = connectService;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no layout params from a parent and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so the parent only supplies layout params. attachToParent true needs
        // a non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the twenty-five ids from status_bar_guideline to connect_service in field order and,
     * if any is missing, throws naming the first one not found.
     */
    @NonNull
    public static FragmentMineBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break out of this block leaves the failed id for the
        // exception. With both avatar_icon and connect_service missing, avatar_icon is named, as
        // it is the fourth check and connect_service the twenty-fifth.
        missingId: {
            id = R.id.status_bar_guideline;
            // findChildViewById matches descendants of rootView only, and its result is cast to
            // the declared type on assignment. A view with this id but another class throws
            // ClassCastException instead of the missing-view exception.
            Guideline statusBarGuideline = ViewBindings.findChildViewById(rootView, id);
            if (statusBarGuideline == null) {
                break missingId;
            }

            id = R.id.night_mode_icon;
            ImageView nightModeIcon = ViewBindings.findChildViewById(rootView, id);
            if (nightModeIcon == null) {
                break missingId;
            }

            id = R.id.user_info_layout;
            LinearLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (userInfoLayout == null) {
                break missingId;
            }

            id = R.id.avatar_icon;
            ImageView avatarIcon = ViewBindings.findChildViewById(rootView, id);
            if (avatarIcon == null) {
                break missingId;
            }

            id = R.id.nickname_text;
            TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
            if (nicknameText == null) {
                break missingId;
            }

            id = R.id.user_id_text;
            TextView userIdText = ViewBindings.findChildViewById(rootView, id);
            if (userIdText == null) {
                break missingId;
            }

            id = R.id.coin_layout;
            LinearLayout coinLayout = ViewBindings.findChildViewById(rootView, id);
            if (coinLayout == null) {
                break missingId;
            }

            id = R.id.money_text;
            TextView moneyText = ViewBindings.findChildViewById(rootView, id);
            if (moneyText == null) {
                break missingId;
            }

            id = R.id.score_text;
            TextView scoreText = ViewBindings.findChildViewById(rootView, id);
            if (scoreText == null) {
                break missingId;
            }

            id = R.id.to_withdraw_btn;
            TextView toWithdrawBtn = ViewBindings.findChildViewById(rootView, id);
            if (toWithdrawBtn == null) {
                break missingId;
            }

            id = R.id.coin_exchange_btn;
            TextView coinExchangeBtn = ViewBindings.findChildViewById(rootView, id);
            if (coinExchangeBtn == null) {
                break missingId;
            }

            id = R.id.vip_card_layout;
            LinearLayout vipCardLayout = ViewBindings.findChildViewById(rootView, id);
            if (vipCardLayout == null) {
                break missingId;
            }

            id = R.id.vip_title;
            TextView vipTitle = ViewBindings.findChildViewById(rootView, id);
            if (vipTitle == null) {
                break missingId;
            }

            id = R.id.vip_subtitle;
            TextView vipSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (vipSubtitle == null) {
                break missingId;
            }

            id = R.id.vip_renew_btn;
            TextView vipRenewBtn = ViewBindings.findChildViewById(rootView, id);
            if (vipRenewBtn == null) {
                break missingId;
            }

            id = R.id.late_read_book_container;
            LinearLayout lateReadBookContainer = ViewBindings.findChildViewById(rootView, id);
            if (lateReadBookContainer == null) {
                break missingId;
            }

            id = R.id.cover;
            ImageView cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.late_read_book_name;
            TextView lateReadBookName = ViewBindings.findChildViewById(rootView, id);
            if (lateReadBookName == null) {
                break missingId;
            }

            id = R.id.late_read_progress;
            TextView lateReadProgress = ViewBindings.findChildViewById(rootView, id);
            if (lateReadProgress == null) {
                break missingId;
            }

            id = R.id.continue_read_btn;
            TextView continueReadBtn = ViewBindings.findChildViewById(rootView, id);
            if (continueReadBtn == null) {
                break missingId;
            }

            id = R.id.history_layout;
            TextView historyLayout = ViewBindings.findChildViewById(rootView, id);
            if (historyLayout == null) {
                break missingId;
            }

            id = R.id.setting;
            TextView setting = ViewBindings.findChildViewById(rootView, id);
            if (setting == null) {
                break missingId;
            }

            id = R.id.preferences_setting;
            TextView preferencesSetting = ViewBindings.findChildViewById(rootView, id);
            if (preferencesSetting == null) {
                break missingId;
            }

            // The id entry is help_report_r_l; renaming only the id in the layout, or only this
            // lookup, makes bind throw here.
            id = R.id.help_report_r_l;
            RelativeLayout helpReportRL = ViewBindings.findChildViewById(rootView, id);
            if (helpReportRL == null) {
                break missingId;
            }

            id = R.id.connect_service;
            TextView connectService = ViewBindings.findChildViewById(rootView, id);
            if (connectService == null) {
                break missingId;
            }

            // Reached only when all twenty-five lookups succeeded. The cast needs the layout's
            // root to be a ConstraintLayout, or it throws ClassCastException.
            return new FragmentMineBinding((ConstraintLayout) rootView, statusBarGuideline, nightModeIcon, userInfoLayout, avatarIcon, nicknameText, userIdText, coinLayout, moneyText, scoreText, toWithdrawBtn, coinExchangeBtn, vipCardLayout, vipTitle, vipSubtitle, vipRenewBtn, lateReadBookContainer, cover, lateReadBookName, lateReadProgress, continueReadBtn, historyLayout, setting, preferencesSetting, helpReportRL, connectService);
        }
        // getResourceName turns the int id into its full resource name, so the message reports a
        // name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
