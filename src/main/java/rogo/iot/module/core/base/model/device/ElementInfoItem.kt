/*
 * Item tying an element id to its IoTElementInfo, using the default viewType of -1 from UIItem.
 */
package rogo.iot.module.core.base.model.device

import rogo.iot.module.core.base.model.UIItem
import rogo.iot.module.rogocore.sdk.entity.IoTElementInfo

class ElementInfoItem(
        val elementId: Int,
        val elementInfo: IoTElementInfo
) : UIItem()
