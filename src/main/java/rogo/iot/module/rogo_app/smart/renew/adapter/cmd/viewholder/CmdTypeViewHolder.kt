/*
 * Base for command rows: subclasses get the shared onDeviceValueChange callback and track
 * expansion in showingContent. They must load values in showContent and report them in
 * onNotifyDeviceValue.
 */
package rogo.iot.module.rogo_app.smart.renew.adapter.cmd.viewholder

import android.view.View
import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.utils.entity.DeviceValue
import rogo.iot.module.rogo_app.smart.renew.entity.CmdTypeUIItem

abstract class CmdTypeViewHolder(
    protected val onDeviceValueChange: (DeviceValue, Int) -> Unit,
    view: View
) : RogoViewHolder<CmdTypeUIItem>(view) {

    protected var showingContent: Boolean = false

    open fun onBind(item: CmdTypeUIItem, devValue: DeviceValue?) {
        onBind(item)
    }

    abstract fun showContent(isShow: Boolean, devValue: DeviceValue? = null)
    abstract fun onNotifyDeviceValue()
}
