/*
 * Pager adapter that keeps one DeviceListFragment per group id in currentList, whose order is the
 * page order. Callers add, remove or refresh pages by group id and get back the page index, or -1
 * when no page has that id. submitList swaps the whole list.
 */
package rogo.iot.module.rogo_app.devices.home

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder

import rogo.iot.module.rogo_app.devices.home.content.DeviceListFragment

class GroupPagerFragment(fragment: Fragment) : FragmentStateAdapter(fragment) {
	private var currentList = mutableListOf<DeviceListFragment>()
	override fun getItemCount(): Int = currentList.size
	// ViewPager2 asks again for a page it destroyed: a new fragment for its room, as the destroyed
	// one keeps its controllers tied to its destroyed lifecycle.
	override fun createFragment(position: Int): Fragment =
		DeviceListFragment(currentList[position].groupId).also { currentList[position] = it }
	override fun onBindViewHolder(
		holder: FragmentViewHolder,
		position: Int,
		payloads: MutableList<Any>
	) {
		// Updates that carry payloads come from notifyTab. Each Payload entry triggers the
		// two-argument bind, and any other payload is ignored.
		if (payloads.isEmpty()) super.onBindViewHolder(holder, position, payloads)
		else payloads.forEach {
			if (it is Payload) {
				onBindViewHolder(holder, position)
			}
		}
	}

	fun notifyTab(uuid: String): Int {
		currentList.forEachIndexed { index, deviceListFragment ->
			if (uuid == deviceListFragment.groupId) {
				notifyItemChanged(index, Payload())
				return index
			}
		}
		return -1
	}

	/**
	 * Only the first page with this id is removed, and it is notified at its old index.
	 */
	fun notifyRemovedTab(uuid: String): Int {
		currentList.forEachIndexed { index, deviceListFragment ->
			if (uuid == deviceListFragment.groupId) {
				currentList.removeAt(index)
				notifyItemRemoved(index)
				return index
			}
		}
		return -1
	}

	fun addItem(groupId: String) {
		val size = currentList.size
		currentList.add(DeviceListFragment(groupId))
		notifyItemInserted(size)
	}

	fun submitList(list: List<DeviceListFragment>) {
		// When the old and new lists both hold exactly one page, nothing changes: sizes 1 and 1
		// keep the old fragment, while sizes 1 and 3 replace everything.
		if (list.size != 1 || currentList.size != 1) {
			currentList = list.toMutableList()
			notifyDataSetChanged()
		}
	}

	class Payload
}
