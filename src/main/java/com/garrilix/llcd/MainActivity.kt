/*
 * Bottom tab host: each tab pairs a title with a fragment factory, and the tab bar is built from
 * that list. Select shows one fragment and hides the rest. Fragments are found by tag, so ones
 * restored by the fragment manager are reused. The chosen index is saved and restored. A resume,
 * or a tab change while resumed, posts a refresh to the shared app view model.
 */
package com.garrilix.llcd

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.common.setting.ui.fragment.ToolMineFragment
import com.garrilix.common.app.getAppViewModel
import com.garrilix.llcd.ui.fragment.ToolHomeFragment
import com.garrilix.llcd.ui.fragment.ToolMainWallpaperFragment

/**
 * Launcher: the app's tabs, each showing its fragment.
 */
class MainActivity : AppCompatActivity() {
    /**
     * The order here sets both the bar's order and the index used in tags and saved state.
     */
    private val tabs: List<Pair<Int, () -> Fragment>> = listOf(
        R.string.tab_home to { ToolHomeFragment() },
        R.string.tab_wallpaper to { ToolMainWallpaperFragment() },
        R.string.tab_mine to { ToolMineFragment() },
    )
    private var current = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val bar = findViewById<LinearLayout>(R.id.main_tabs)
        tabs.forEachIndexed { index, (title, _) ->
            bar.addView(TextView(this).apply {
                setText(title)
                textSize = 16f
                setTextColor(getColorStateList(R.color.tab_text))
                gravity = android.view.Gravity.CENTER
                setOnClickListener { select(index) }
            }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
        }
        // Restores the saved tab, or the first tab on a fresh start.
        select(savedInstanceState?.getInt(KEY_TAB) ?: 0)
    }

    /** Shows the tab's fragment, made once and kept (hidden) while another tab shows. */
    fun select(index: Int) {
        current = index
        val bar = findViewById<LinearLayout>(R.id.main_tabs)
        // Marks only the chosen tab view as selected.
        for (i in 0 until bar.childCount) bar.getChildAt(i).isSelected = i == index
        val transaction = supportFragmentManager.beginTransaction()
        tabs.forEachIndexed { i, (_, make) ->
            val fragment = supportFragmentManager.findFragmentByTag("tab$i")
            when {
                i != index -> fragment?.let { transaction.hide(it) }
                fragment == null -> transaction.add(R.id.main_container, make(), "tab$i")
                else -> transaction.show(fragment)
            }
        }
        // commitNow applies the changes before returning, so the shown fragment exists when the
        // refresh below fires.
        transaction.commitNow()
        // During onCreate the activity is not yet resumed, so this is skipped and onResume sends
        // the one refresh.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) refreshState()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_TAB, current)
    }

    override fun onResume() {
        super.onResume()
        refreshState()
    }

    /** Tells the shown tab to re-read its state (the home tab's media count). */
    private fun refreshState() {
        getAppViewModel().stateEvent.value = false
    }

    companion object {
        private const val KEY_TAB = "tab"
    }
}
