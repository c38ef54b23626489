/*
 * Sets up two settings RecyclerViews: a two-column tool grid and a single-column log-out list.
 * Each gets its own new adapter, filled from a copy of the given items. Clicks are routed by the
 * tapped item's type code: some codes trigger version checks, about-us, log-out or privacy actions
 * through SettingUtil, and every other code opens the item's URL in WebViewActivity. Each setup
 * call replaces the RecyclerView's layout manager and adapter.
 */
package com.common.setting.uitls

import android.text.Html
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.common.setting.ui.adapter.ToolUserAdapter
import com.common.setting.ui.adapter.ToolUserAdapter2
import com.garrilix.common.utils.ScreenUtils
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.common.widget.GridSpacingItemDecoration
import unnamed.Analytics
import unnamed.SettingBean

object UserSettingListHelper {


    private fun onToolItemClick(
        userSettingAdapter: ToolUserAdapter,
        fragment: Fragment,
        activity: AppCompatActivity,
        versionList: List<SettingBean.Item>,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Type 18 runs the version check, and type 11 opens about-us with versionList. Any other
        // type opens the item's URL, with its title converted from HTML to plain text by
        // Html.fromHtml.
        when (userSettingAdapter.data[position].type) {
            18 -> SettingUtil.getNewVersion(fragment)
            11 -> SettingUtil.openAboutUs(activity, versionList)
            else -> WebViewActivity.start(
                activity, userSettingAdapter.data[position].url,
                Html.fromHtml(userSettingAdapter.data[position].title).toString(), true
            )
        }
    }

    private fun onLogOutItemClick(
        userSettingAdapter: ToolUserAdapter2,
        activity: AppCompatActivity,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // In this list, type 11 means the log-out tool rather than about-us, and type 16 opens the
        // privacy dialog. Titles of other types go to the web view as given, without HTML
        // conversion.
        when (userSettingAdapter.data[position].type) {
            11 -> SettingUtil.openToolLogOut(
                activity,
                userSettingAdapter.data[position].url
            )
            16 -> SettingUtil.toUserAgreement(activity)
            else -> WebViewActivity.start(
                activity, userSettingAdapter.data[position].url,
                userSettingAdapter.data[position].title, true
            )


        }
    }

    fun setupToolList(
        fragment: Fragment,
        activity: AppCompatActivity,
        dataList: List<SettingBean.Item>,
        versionList: List<SettingBean.Item>,
        recyclerView: RecyclerView
    ) {
        val userSettingAdapter = ToolUserAdapter()
        // A blank footer 40dp tall leaves empty space after the last grid item.
        val view = View(activity)
        view.layoutParams =
            RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ScreenUtils.dp2px(activity, 40f)
            )
        userSettingAdapter.addFooterView(view)
        recyclerView.layoutManager = GridLayoutManager(activity, 2)
        // Both spacing values are 15dp, converted to pixels for the two-column grid.
        recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                ScreenUtils.dp2px(activity, 15f),
                ScreenUtils.dp2px(activity, 15f),
                true
            )
        )
        recyclerView.adapter = userSettingAdapter
        // toMutableList copies the items, so later changes to the adapter's data leave the
        // caller's list untouched.
        userSettingAdapter.setNewData(dataList.toMutableList())
        userSettingAdapter.setOnItemClickListener { adapter, view, position ->
            onToolItemClick(userSettingAdapter, fragment, activity, versionList, adapter, view, position)
        }
    }

    fun setupLogOutList(
        fragment: Fragment,
        activity: AppCompatActivity,
        dataList: List<SettingBean.Item>,
        recyclerView: RecyclerView
    ) {
        // Every type-11 entry is logged each time this list is set up, before any click.
        for (item in dataList) {
            // Each matching item sends one event, so a list with two type-11 items logs "注销"
            // twice.
            if (item.type == 11) {
                Analytics.getInstance().onEvent(activity, "注销")
            }
        }
        val userSettingAdapter = ToolUserAdapter2()
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = userSettingAdapter
        userSettingAdapter.setNewData(dataList.toMutableList())
        // The item is looked up by position in the adapter's current data at click time, so the
        // click follows any later setNewData call.
        userSettingAdapter.setOnItemClickListener { adapter, view, position ->
            onLogOutItemClick(userSettingAdapter, activity, adapter, view, position)
        }
    }
}
