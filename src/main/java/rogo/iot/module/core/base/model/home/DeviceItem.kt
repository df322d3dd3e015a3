/*
 * Wraps one IoTDevice as a list item with an explicit viewType and optional background, icon and
 * title resource ids. The five subclasses add no fields or behaviour and only pass their arguments
 * through. Apart from viewType, the concrete subclass is the only thing that tells two items
 * apart. clone returns a copy of the item through Object.clone.
 */
package rogo.iot.module.core.base.model.home

import rogo.iot.module.core.base.model.UIItem
import rogo.iot.module.rogocore.sdk.entity.IoTDevice

sealed class DeviceItem(
        viewType: Int,
        val backgroundRes: Int? = null,
        val iconRes: Int? = null,
        val titleRes: Int? = null,
        val device: IoTDevice
) : UIItem(viewType), Cloneable {
    /**
     * Shallow copy via Object.clone, so the copy shares the same IoTDevice instance, and a change
     * made through one item's device shows in the other; the cast holds because Object.clone keeps
     * the runtime subclass.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): DeviceItem = super.clone() as DeviceItem

    class Normal(
            viewType: Int,
            backgroundRes: Int? = null,
            iconRes: Int? = null,
            titleRes: Int? = null,
            device: IoTDevice
    ) : DeviceItem(viewType, backgroundRes, iconRes, titleRes, device)

    class Light(
            viewType: Int,
            backgroundRes: Int? = null,
            iconRes: Int? = null,
            titleRes: Int? = null,
            device: IoTDevice
    ) : DeviceItem(viewType, backgroundRes, iconRes, titleRes, device)

    class Other(
            viewType: Int,
            backgroundRes: Int? = null,
            iconRes: Int? = null,
            titleRes: Int? = null,
            device: IoTDevice
    ) : DeviceItem(viewType, backgroundRes, iconRes, titleRes, device)

    class MediaBox(
            viewType: Int,
            backgroundRes: Int? = null,
            iconRes: Int? = null,
            titleRes: Int? = null,
            device: IoTDevice
    ) : DeviceItem(viewType, backgroundRes, iconRes, titleRes, device)

    class Sensor(
            viewType: Int,
            backgroundRes: Int? = null,
            iconRes: Int? = null,
            titleRes: Int? = null,
            device: IoTDevice
    ) : DeviceItem(viewType, backgroundRes, iconRes, titleRes, device)
}
