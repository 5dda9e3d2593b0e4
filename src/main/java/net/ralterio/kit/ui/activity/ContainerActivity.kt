/*
 * Hosts a single fragment chosen by class name. startFragment puts the fragment's name and
 * arguments in the intent, and onCreate builds the fragment through the fragment factory into a
 * plain FrameLayout. On recreation the fragment manager restores the fragment itself, so it is
 * added only when there is no saved state.
 */
package net.ralterio.kit.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.renrezo.base.BaseActivity

/**
 * A screen that hosts one fragment, named with its arguments in the intent.
 */
class ContainerActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = CONTAINER_ID }
        setContentView(container)
        if (savedInstanceState == null) {
            // A missing name closes the screen, and return finish() leaves onCreate at that point.
            val name = intent.getStringExtra(EXTRA_FRAGMENT) ?: return finish()
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
            fragment.arguments = intent.getBundleExtra(EXTRA_ARGUMENTS)
            supportFragmentManager.beginTransaction().replace(CONTAINER_ID, fragment).commit()
        }
    }

    companion object {
        private const val EXTRA_FRAGMENT = "fragment"
        private const val EXTRA_ARGUMENTS = "arguments"
        /**
         * A framework id, so the container needs no id resource of its own.
         */
        private const val CONTAINER_ID = android.R.id.widget_frame

        @JvmStatic
        fun startFragment(activity: Activity, fragment: Class<out Fragment>, arguments: Bundle?) {
            activity.startActivity(
                Intent(activity, ContainerActivity::class.java)
                    .putExtra(EXTRA_FRAGMENT, fragment.name)
                    .putExtra(EXTRA_ARGUMENTS, arguments)
            )
        }
    }
}
