package com.torbebex.reader.module.splash

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.torbebex.reader.module.home.HomeActivity

/**
 * The launcher: opens the home screen and finishes.
 */
class SplashActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }
}
