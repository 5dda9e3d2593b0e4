package com.calmeno.novel.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.mitabex.basic.config.AppConfigHelper

/**
 * Opens the app's pages and outside links.
 */
object NavHelper {

    /** Opens the web page in the browser, when one is there to open it. */
    @JvmStatic
    fun openWebPage(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (intent.resolveActivity(context.packageManager) != null) context.startActivity(intent)
    }

    @JvmStatic
    fun openUrl(activity: Activity, url: String) = openWebPage(activity, url)

    /** How rewards turn into money: the coin exchange rules page, which the coin dialogs' titles open. */
    @JvmStatic
    fun openRewardDetail(activity: Activity) = openWebPage(activity, AppConfigHelper.getConfig().coin_exchange_rule_url)
}
