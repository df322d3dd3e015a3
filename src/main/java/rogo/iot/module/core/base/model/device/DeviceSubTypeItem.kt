/*
 * Item pairing image and title resource ids with a device type and subtype, with viewType left at
 * -1.
 */
package rogo.iot.module.core.base.model.device

import rogo.iot.module.core.base.model.UIItem

class DeviceSubTypeItem(
        val imgRes: Int,
        val titleRes: Int,
        val devType: Int,
        val devSubType: Int
) : UIItem()
