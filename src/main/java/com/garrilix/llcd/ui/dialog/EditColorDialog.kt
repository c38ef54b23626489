/*
 * A bottom popup lets the user pick one of eight battery color schemes from a four-column grid and
 * saves the chosen index. onCreate assigns rvColor and wires the buttons, then sets up the grid
 * and fills it, in that order. Tapping a swatch moves the single selected flag and updates
 * selectedIndex. Confirm writes that index under "BATTERY_COLOR_TYPE" through SpUtils, runs the
 * caller's callback and dismisses; cancel only dismisses.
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
import com.garrilix.llcd.ui.adapter.ToolBatteryColorAdapter
import com.garrilix.llcd.utils.ColorSchemes
import com.garrilix.mvvm.ext.bindRecyclerView
import com.lxj.xpopup.core.BottomPopupView
import unnamed.SpUtils

class EditColorDialog(
    context: Context,
    private val confirmCallback: Function0<Unit>
) : BottomPopupView(context) {

    private val batteryColorAdapter: ToolBatteryColorAdapter by lazy {
        ToolBatteryColorAdapter()
    }

    /**
     * Starts at 0 to match the item that loadColors marks as selected, so confirming without a tap
     * stores 0. The previously saved value is not read back into it.
     */
    private var selectedIndex: Int = 0
    private lateinit var rvColor:RecyclerView


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_edit_color
    }

    override fun onCreate() {
        super.onCreate()

        // This must be assigned before setupRecyclerView, which reads this lateinit field.
        rvColor = findViewById(R.id.rvColor)

        findViewById<ShapeTextView>(R.id.tvConfirm).setOnClickListener {
            onConfirmClick(it)
        }
        findViewById<ShapeTextView>(R.id.tvCancel).setOnClickListener {
            onCancelClick(it)
        }

        setupRecyclerView()
        loadColors()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setupRecyclerView() {
        rvColor.bindRecyclerView(
            GridLayoutManager(context, 4), batteryColorAdapter, false
        )
        batteryColorAdapter.setOnItemClickListener { adapter, view, position ->
            onColorItemClick(adapter, view, position)
        }
    }
    /**
     * Every flag is cleared, then the tapped one is set, so exactly one item stays selected. For
     * example, tapping position 3 clears 0..7 and marks 3. The full refresh redraws both the old
     * highlight and the new one.
     */
    private fun onColorItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        (0 until batteryColorAdapter.data.size).forEach {
            batteryColorAdapter.data[it].isSelect = false
        }
        selectedIndex = position
        batteryColorAdapter.data[position].isSelect = true
        batteryColorAdapter.notifyDataSetChanged()
    }


    private fun loadColors() {
        val colorList = mutableListOf<BatteryStyleModel>()
        val schemeCount = 8
        // Builds schemes 0..7 from ColorSchemes, and each model takes that scheme's background and
        // foreground colors. Only index 0 starts selected.
        for (i in 0 until schemeCount) {
            colorList.add(
                BatteryStyleModel(
                    backgroundColor = ColorSchemes.getColorScheme(i).backgroundColor,
                    foregroundColor = ColorSchemes.getColorScheme(i).foregroundColor,
                    isSelect = i == 0
                )
            )
        }
        batteryColorAdapter.setList(colorList)
    }

    private fun onConfirmClick(view: View) {
        // The value is saved before the callback runs, so a callback that reads this key sees the
        // new choice.
        SpUtils.putInt("BATTERY_COLOR_TYPE", selectedIndex)
        confirmCallback.invoke()
        dismiss()
    }

    private fun onCancelClick(view: View?) {
        dismiss()
    }
}
