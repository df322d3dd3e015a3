/*
 * Wraps one IoTGroup as a list item with the default viewType of -1.
 */
package rogo.iot.module.core.base.model.group

import rogo.iot.module.core.base.model.UIItem
import rogo.iot.module.rogocore.sdk.entity.IoTGroup

class GroupSelectionItem(val group: IoTGroup) : UIItem()
