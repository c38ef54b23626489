package com.garrilix.common.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical list spacing: spacing between items, edgeSpacing on both sides, and before the first
 * and after the last item when includeEdge.
 */
class LinearSpacingItemDecoration(
    private val spacing: Int,
    private val edgeSpacing: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.left = edgeSpacing
        outRect.right = edgeSpacing
        outRect.top = if (includeEdge && position == 0) spacing else 0
        outRect.bottom = if (includeEdge || position < state.itemCount - 1) spacing else 0
    }
}
