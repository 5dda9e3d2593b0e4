/*
 * Builds the settings screen. Two rows open web pages for URLs taken from AppConfigHelper, and a
 * text view shows the version name.
 */
package com.talrovan.reader.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.mitabex.basic.config.AppConfigHelper
import com.mitabex.basic.util.CommonUtil
import com.renrezo.base.BaseActivity
import com.renrilio.ninenine.R
import net.ralterio.kit.mob.ui.activity.MobWebViewActivity

/**
 * The settings screen: the user agreement and privacy policy pages, and the app's version.
 */
class SettingActivity : BaseActivity() {

    companion object {
        /**
         * Starts the screen from any activity with an explicit intent and no extras.
         */
        @JvmStatic
        fun startSettingActivity(activity: Activity) {
            activity.startActivity(Intent(activity, SettingActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)
        title = getString(R.string.mine_setting)
        // The !! turns a view missing from activity_setting into a NullPointerException during
        // onCreate. Each click opens MobWebViewActivity with the loaded URL and 0 as its third
        // argument.
        findViewById<View>(R.id.setting_policy)!!.setOnClickListener {
            MobWebViewActivity.start(this, AppConfigHelper.loadPolicyUrl(), 0)
        }
        findViewById<View>(R.id.setting_privacy)!!.setOnClickListener {
            MobWebViewActivity.start(this, AppConfigHelper.loadPrivacyUrl(), 0)
        }
        findViewById<TextView>(R.id.setting_version)!!.text = "当前版本 ${CommonUtil.versionName}"
    }
}
