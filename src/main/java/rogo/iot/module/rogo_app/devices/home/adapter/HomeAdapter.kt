/*
 * List adapter for the home screen whose diffing uses DeviceHomeDiff. View types and view holders
 * both come from HomeViewHolderFactory, so any type returned for an item must be one the factory
 * can build.
 */
package rogo.iot.module.rogo_app.devices.home.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.base.model.UIItem

class HomeAdapter(val onItemClick: (UIItem) -> Unit) :
	ListAdapter<UIItem, RogoViewHolder<UIItem>>(DeviceHomeDiff()) {
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RogoViewHolder<UIItem> {
		return HomeViewHolderFactory.getViewHolder(viewType, parent)
	}

	override fun onBindViewHolder(holder: RogoViewHolder<UIItem>, position: Int) {
		val item = currentList[position]
		holder.onBind(item, onItemClick)
	}

	override fun getItemViewType(position: Int): Int {
		return HomeViewHolderFactory.getViewType(currentList[position])
	}

	override fun onBindViewHolder(
		holder: RogoViewHolder<UIItem>,
		position: Int,
		payloads: MutableList<Any>
	) {
		// Partial updates rebind once per payload entry with no click callback, and the payload
		// contents are not read.
		if (payloads.isEmpty()) super.onBindViewHolder(holder, position, payloads)
		else payloads.forEach {
			val item = currentList[position]
			holder.onBind(item)
		}
	}
}
