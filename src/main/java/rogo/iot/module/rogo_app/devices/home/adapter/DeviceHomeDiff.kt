/*
 * Decides item identity and content equality for the home list. Group items are the same item when
 * their devices' uuids, joined in order, form the same string. Their contents match when each
 * device's label plus group id text joins equal. Temperature items compare humid and temp in both
 * checks, and other types defer to UIDiff.
 */
package rogo.iot.module.rogo_app.devices.home.adapter

import rogo.iot.module.core.base.model.UIItem
import rogo.iot.module.core.base.model.home.GroupDeviceItem
import rogo.iot.module.core.base.model.home.TemperatureItem

class DeviceHomeDiff : UIDiff() {
	override fun areItemsTheSame(oldItem: UIItem, newItem: UIItem): Boolean {
		if (oldItem is GroupDeviceItem && newItem is GroupDeviceItem)
			return oldItem.devices.map {
				it.uuid
			}.reduce { acc, s -> acc + s } == newItem.devices.map {
				it.uuid
			}.reduce { acc, s -> acc + s }
		if (oldItem is TemperatureItem && newItem is TemperatureItem)
		return oldItem.humid == newItem.humid && oldItem.temp == newItem.temp
		return super.areItemsTheSame(oldItem, newItem)
	}

	override fun areContentsTheSame(oldItem: UIItem, newItem: UIItem): Boolean {
		if (oldItem is GroupDeviceItem && newItem is GroupDeviceItem)
			return oldItem.devices.map {
				// A null groupId becomes the text null, so a device labelled Lamp with no group
				// gives Lampnull.
				it.label + it.groupId?.toString()
			}.reduce { acc, s -> acc + s } == newItem.devices.map {
				it.label + it.groupId?.toString()
			}.reduce { acc, s -> acc + s }
		if (oldItem is TemperatureItem && newItem is TemperatureItem)
			return oldItem.humid == newItem.humid && oldItem.temp == newItem.temp
		return super.areItemsTheSame(oldItem, newItem)
	}
}
