/*
 * Pager adapter that serves a held list of SmartUIFragment pages to ViewPager2, handing back the
 * stored instance for each position.
 */
package rogo.iot.module.rogo_app.smart

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import rogo.iot.module.rogo_app.smart.command.content.SmartUIFragment

class SmartPagerFragment(fragment: Fragment) : FragmentStateAdapter(fragment) {

    var currentList: List<SmartUIFragment> = mutableListOf()

    override fun getItemCount() = currentList.size

    override fun createFragment(position: Int): Fragment = currentList[position]

    fun submitList(list: List<SmartUIFragment>) {
        // A single page that is already shown is not replaced
        if (list.size == 1 && currentList.size == 1) return
        // Takes a copy of the given list, then rebinds every page.
        currentList = list.toMutableList()
        notifyDataSetChanged()
    }
}
