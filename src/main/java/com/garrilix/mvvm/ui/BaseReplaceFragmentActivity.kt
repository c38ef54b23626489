/*
 * Hosts a single fragment in a FrameLayout. Callers hand the fragment object over through a static
 * map keyed by an int, and the key travels in the launching intent; onCreate takes the fragment
 * back out and shows it. The back callback starts disabled, so back works normally until
 * setNavigationEnabled(true) redirects presses into backEvent.
 */
package com.garrilix.mvvm.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

/**
 * Activity that shows one fragment, handed in by the static start methods.
 */
open class BaseReplaceFragmentActivity : AppCompatActivity() {
    /** Back presses while navigation is enabled: the shown fragment decides what back does. */
    val backEvent = MutableLiveData<Boolean>()
    private val backCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() { backEvent.value = true }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, backCallback)
        setContentView(FrameLayout(this).apply { id = CONTAINER_ID })
        // A missing extra gives -1. The entry is removed even on a restore, so the map does not
        // keep the fragment. After a restore the fragment manager brings back the shown fragment
        // itself, and a fresh start with no pending fragment just finishes.
        val fragment = pending.remove(intent.getIntExtra(KEY_FRAGMENT, -1))
        if (savedInstanceState == null && fragment != null) show(fragment)
        else if (savedInstanceState == null) finish()
    }

    fun setNavigationEnabled(enabled: Boolean) { backCallback.isEnabled = enabled }

    /**
     * show() never adds to the back stack, so this stays true unless other code pushes entries.
     */
    fun isRootPage() = supportFragmentManager.backStackEntryCount == 0

    fun show(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(CONTAINER_ID, fragment).commitAllowingStateLoss()
    }

    companion object {
        private const val KEY_FRAGMENT = "fragment_key"
        private val CONTAINER_ID = com.garrilix.common.R.id.replace_container
        private val pending = HashMap<Int, Fragment>()
        private var nextKey = 0

        @JvmStatic
        fun start(fragment: Fragment, context: Context?) {
            context ?: return
            // Keys count up from zero, so the first start uses 0 and the next uses 1.
            val key = nextKey++
            pending[key] = fragment
            val intent = Intent(context, BaseReplaceFragmentActivity::class.java).putExtra(KEY_FRAGMENT, key)
            // Starting an activity from a context that is not an activity requires
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startFragment(fragment: Fragment, context: Context?) = start(fragment, context)

        @JvmStatic
        fun startWithArgs(fragment: Fragment, context: Context?, args: Bundle) {
            fragment.arguments = args
            start(fragment, context)
        }

        /** Shows the fragment in place of the current one when the host is this activity, else starts it. */
        @JvmStatic
        fun replaceFragment(fragment: Fragment, activity: Activity?) {
            if (activity is BaseReplaceFragmentActivity) activity.show(fragment) else start(fragment, activity)
        }
    }
}
