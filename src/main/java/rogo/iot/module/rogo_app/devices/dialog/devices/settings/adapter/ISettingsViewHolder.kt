/*
 * Base for the settings row holders: subclasses report taps through onItemClickListener as an item
 * id plus a SettingDataType, and can update their views in place through onRefreshItem.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices.settings.adapter

import android.view.View
import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.base.model.UIItem
import rogo.iot.module.rogo_app.devices.dialog.devices.settings.entities.SettingDataType

abstract class ISettingsViewHolder(view: View) : RogoViewHolder<UIItem>(view) {
    /**
     * Starts as a no-op, so taps before the first three-argument bind do nothing.
     */
    protected var onItemClickListener: (id: Int, type: SettingDataType) -> Unit =
        { _: Int, _: SettingDataType -> }

    fun onBind(item: UIItem, position: Int, onItemClick: (id: Int, type: SettingDataType) -> Unit) {
        onBind(item, position)
        this.onItemClickListener = onItemClick

    }

    open fun onRefreshItem(item: UIItem, vararg info: String?) {

    }
}
