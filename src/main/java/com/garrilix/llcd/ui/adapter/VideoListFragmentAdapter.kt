package com.garrilix.llcd.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 adapter that makes one page fragment per item with the given factory.
 */
class VideoListFragmentAdapter<T : Any>(fragment: Fragment, private val factory: (position: Int, item: T) -> Fragment) :
    FragmentStateAdapter(fragment) {
    private val items = mutableListOf<T>()

    fun setData(list: List<T>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun addData(list: List<T>) {
        items.addAll(list)
        notifyItemRangeInserted(items.size - list.size, list.size)
    }

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment = factory(position, items[position])

    // A replaced list gets new pages rather than the old items' fragments
    override fun getItemId(position: Int): Long = System.identityHashCode(items[position]).toLong()

    override fun containsItem(itemId: Long): Boolean = items.any { System.identityHashCode(it).toLong() == itemId }
}
