/*
 * Wraps one scenario command as a list item whose view type is always the fixed value 999.
 */
package rogo.iot.module.core.base.model.scenario

import rogo.iot.module.core.base.model.UIItem
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTCmdOldExt

class ScenarioCmd(val cmd: IoTCmdOldExt) : UIItem(VIEW_TYPE) {
    companion object {
        const val VIEW_TYPE = 999
    }
}
