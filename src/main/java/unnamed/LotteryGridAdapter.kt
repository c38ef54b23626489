/*
 * Provides the lottery grid's cells and the top-up list view. LotteryGridAdapter draws each prize
 * as a fixed-height TextView whose background follows the item's isSelected flag. Toggling that
 * flag and redrawing moves the highlight. LotteryCzView rebuilds its rows from a list of strings.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView
import com.garrilix.common.bean.ZfbLotteryData
import com.ralrolio.common_business.R

/** 九宫格奖品格子，转动中的当前格高亮 */
class LotteryGridAdapter(private val context: Context?, private val list: MutableList<ZfbLotteryData>) : BaseAdapter() {
    override fun getCount() = list.size

    override fun getItem(position: Int) = list[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses convertView when it is a TextView and otherwise builds a new cell. A null context
        // falls back to the parent's context.
        val cell = convertView as? TextView ?: TextView(context ?: parent.context).apply {
            gravity = Gravity.CENTER
            setTextColor(Color.parseColor("#333333"))
            // The height is 72 dp, so density 3 gives 216 px. GridView requires
            // AbsListView.LayoutParams on its children.
            layoutParams = AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (72 * resources.displayMetrics.density).toInt())
        }
        val item = list[position]
        cell.text = item.title
        // Set on every call because a recycled cell still carries the previous item's background.
        cell.setBackgroundResource(if (item.isSelected) R.color.ralrolio_cell_selected else R.color.ralrolio_cell)
        return cell
    }
}

/** 充值记录列表 */
class LotteryCzView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    init { orientation = VERTICAL }

    fun setData(list: List<String>) {
        // Clears all rows first, so each call replaces the list and an empty list leaves the view
        // empty.
        removeAllViews()
        list.forEach { addView(TextView(context).apply { text = it; setTextColor(Color.parseColor("#666666")) }) }
    }
}
