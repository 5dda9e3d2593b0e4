/*
 * Hands this application to BasicApplication.init right after the platform's onCreate, so subclass
 * code that runs after its super.onCreate call finds the shared code ready.
 */
package net.ralterio.kit.app.base

import android.app.Application
import com.torbebex.basic.BasicApplication

/**
 * Base of the app's Application: makes the application context available to the shared code
 * before the subclass runs its own start steps.
 */
open class ReadApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        BasicApplication.init(this)
    }
}
