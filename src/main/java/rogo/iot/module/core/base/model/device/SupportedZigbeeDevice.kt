/*
 * Data item of a device type with its title and image resource ids; equality ignores viewType.
 */
package rogo.iot.module.core.base.model.device

import rogo.iot.module.core.base.model.UIItem

data class SupportedZigbeeDevice(
        val deviceType: Int,
        val titleRes: Int,
        val imgRes: Int
) : UIItem()
