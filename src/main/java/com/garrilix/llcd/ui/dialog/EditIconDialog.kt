/*
 * A bottom popup lets the user pick one of six battery icons from a three-column grid and saves
 * the chosen index. onCreate assigns rvIcon and wires the buttons before setting up and filling
 * the grid. A tap moves the single selected flag and records the position. Confirm writes it under
 * "BATTERY_ICON_TYPE" through SpUtils, then invokes the callback and dismisses; cancel only
 * dismisses.
 */
package com.garrilix.llcd.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.view.ShapeTextView
import com.garrilix.common.model.walk.BatteryStyleModel
import com.garrilix.llcd.R
import com.garrilix.llcd.ui.adapter.ToolBatteryIconAdapter
import com.garrilix.llcd.utils.ColorSchemes
import com.garrilix.mvvm.ext.bindRecyclerView
import com.lxj.xpopup.core.BottomPopupView
import unnamed.SpUtils

class EditIconDialog(
    context: Context,
    private val confirmCallback: Function0<Unit>
) : BottomPopupView(context) {

    private val batteryIconAdapter: ToolBatteryIconAdapter by lazy {
        ToolBatteryIconAdapter()
    }

    /**
     * Starts at 0 to match the item preselected in loadIcons, so confirming without a tap stores
     * 0. The stored value is not read back.
     */
    private var selectedIndex: Int = 0
    private lateinit var rvIcon: RecyclerView

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_edit_icon
    }

    override fun onCreate() {
        super.onCreate()
        // This must be assigned before setupRecyclerView uses the lateinit field.
        rvIcon = findViewById(R.id.rvIcon)
        findViewById<ShapeTextView>(R.id.tvConfirm).setOnClickListener {
            onConfirmClick(it)
        }
        findViewById<ShapeTextView>(R.id.tvCancel).setOnClickListener {
            onCancelClick(it)
        }
        setupRecyclerView()
        loadIcons()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setupRecyclerView() {
        rvIcon.bindRecyclerView(
            GridLayoutManager(context, 3),
            batteryIconAdapter,
            false
        )
        batteryIconAdapter.setOnItemClickListener { adapter, view, position ->
            onIconItemClick(adapter, view, position)
        }
    }


    /**
     * All flags are cleared before the tapped position is set, which keeps one selection. For
     * example, tapping 2 clears 0..5 and marks 2. notifyDataSetChanged then redraws the old
     * highlight and the new one.
     */
    private fun onIconItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        (0 until batteryIconAdapter.data.size).forEach {
            batteryIconAdapter.data[it].isSelect = false
        }
        selectedIndex = position
        batteryIconAdapter.data[position].isSelect = true
        batteryIconAdapter.notifyDataSetChanged()
    }


    private fun loadIcons() {
        val iconList = mutableListOf<BatteryStyleModel>()
        val iconCount = 6
        // Entries 0..5 take only the iconRes of the matching ColorSchemes entry, with item 0
        // selected.
        for (i in 0 until iconCount) {
            iconList.add(
                BatteryStyleModel(
                    resourceId = ColorSchemes.getColorScheme(i).iconRes,
                    isSelect = i == 0
                )
            )
        }
        batteryIconAdapter.setList(iconList)
    }

    private fun onConfirmClick(view: View) {
        // The value is saved first, so the callback can read the updated key.
        SpUtils.putInt("BATTERY_ICON_TYPE", selectedIndex)
        confirmCallback.invoke()
        dismiss()
    }

    private fun onCancelClick(view: View?) {
        dismiss()
    }
}
