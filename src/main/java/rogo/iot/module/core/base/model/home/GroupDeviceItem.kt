/*
 * Wraps a list of IoTDevice with an explicit viewType, an optional groupId and optional
 * background, icon and title resource ids. Normal, Light, MediaBox and Speaker take the list as
 * given. Other and Sensor take a single device instead, keep it in their own device field and also
 * pass it up as a one-element devices list. clone gives a shallow copy.
 */
package rogo.iot.module.core.base.model.home

import rogo.iot.module.core.base.model.UIItem
import rogo.iot.module.rogocore.sdk.entity.IoTDevice

sealed class GroupDeviceItem(
        viewType: Int,
        val backgroundRes: Int? = null,
        val iconRes: Int? = null,
        val titleRes: Int? = null,
        val devices: List<IoTDevice>,
        val groupId: String?
) : UIItem(viewType), Cloneable {
    /**
     * Shallow copy through Object.clone, so the copy shares the same devices list and the same
     * devices; the cast holds because the runtime subclass is kept.
     */
    public override fun clone(): GroupDeviceItem = super.clone() as GroupDeviceItem

    class Normal(
            viewType: Int,
            backgroundRes: Int? = null,
            iconRes: Int? = null,
            titleRes: Int? = null,
            devices: List<IoTDevice>,
            groupId: String?
    ) : GroupDeviceItem(viewType, backgroundRes, iconRes, titleRes, devices, groupId)

    class Light(
            viewType: Int,
            backgroundRes: Int? = null,
            iconRes: Int? = null,
            titleRes: Int? = null,
            devices: List<IoTDevice>,
            groupId: String?
    ) : GroupDeviceItem(viewType, backgroundRes, iconRes, titleRes, devices, groupId)

    /**
     * Here devices is always listOf(device), so devices.size is 1 and devices[0] is this device.
     */
    class Other(
            viewType: Int,
            backgroundRes: Int? = null,
            iconRes: Int? = null,
            titleRes: Int? = null,
            val device: IoTDevice,
            groupId: String?
    ) : GroupDeviceItem(viewType, backgroundRes, iconRes, titleRes, listOf(device), groupId)

    class MediaBox(
            viewType: Int,
            backgroundRes: Int? = null,
            iconRes: Int? = null,
            titleRes: Int? = null,
            devices: List<IoTDevice>,
            groupId: String?
    ) : GroupDeviceItem(viewType, backgroundRes, iconRes, titleRes, devices, groupId)

    class Speaker(
            viewType: Int,
            backgroundRes: Int? = null,
            iconRes: Int? = null,
            titleRes: Int? = null,
            devices: List<IoTDevice>,
            groupId: String?
    ) : GroupDeviceItem(viewType, backgroundRes, iconRes, titleRes, devices, groupId)

    /**
     * As with Other, devices holds only this one device.
     */
    class Sensor(
            viewType: Int,
            backgroundRes: Int? = null,
            iconRes: Int? = null,
            titleRes: Int? = null,
            val device: IoTDevice,
            groupId: String?
    ) : GroupDeviceItem(viewType, backgroundRes, iconRes, titleRes, listOf(device), groupId)
}
