package rogo.iot.module.rogo_app.main

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages of the main screen. Pages are the given fragment instances themselves, and createFragment
 * returns them rather than building new ones.
 */
class MainPagerFragment(fragment: Fragment, val fragments: List<Fragment>) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
