/*
 * Base for list rows that each show one device as a command target, with a checkbox per element.
 * It stores no selection of its own: default and checked status are read through isDefault and
 * isChecked by device uuid and element id, and toggles go back through onItemSelected. Subclasses
 * bind their own layout, then call checkIsDefault and bindCmdTypeName.
 */
package rogo.iot.module.rogo_app.utils.common_ui.adapter.viewholder

import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding

import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.utils.entity.DeviceValue
import rogo.iot.module.core.utils.sdk.node.GroupHelper
import rogo.iot.module.rogo_app.utils.common_ui.CmdTargetUI
import rogo.iot.module.rogo_app.utils.common_ui.getCmdTypeName
import rogo.iot.module.rogocore.sdk.entity.smart.IoTTargetCmd

abstract class CmdTargetViewHolder(
    binding: ViewDataBinding,
    protected val isDefault: (deviceId: String, elementId: Int) -> Boolean,
    protected val isChecked: (deviceId: String, elementId: Int) -> Boolean,
    protected val onItemSelected: (device: CmdTargetUI.Device, elementId: Int, isChecked: Boolean) -> Unit
) : RogoViewHolder<CmdTargetUI.Device>(binding.root) {

    /**
     * One helper per holder, which subclasses use to turn a device's groupId into the group label
     * shown under the title.
     */
    protected val groupHelpers = GroupHelper()

    companion object {
        const val ALPHA_ENABLE = 1f
        const val ALPHA_DISABLE = 0.5f
    }

    // Default elements are disabled and dimmed so they cannot be toggled
    protected fun checkIsDefault(
        isDefault: Boolean,
        btnItem: RelativeLayout,
        cbBtn: CheckBox,
        imgBtn: AppCompatImageView,
        txtEle: TextView
    ) {
        val alphaValue = if (isDefault) ALPHA_DISABLE else ALPHA_ENABLE
        // Only the container and the checkbox are disabled, so the element ignores taps. The image
        // and text are just dimmed, which makes a default element show at half opacity.
        btnItem.isEnabled = !isDefault
        cbBtn.isEnabled = !isDefault
        btnItem.alpha = alphaValue
        cbBtn.alpha = alphaValue
        imgBtn.alpha = alphaValue
        txtEle.alpha = alphaValue
    }

    protected fun checkIsDefault(
        isDefault: Boolean,
        ctlItem: ConstraintLayout,
        cbDev: CheckBox,
        imgDev: AppCompatImageView,
        txtDevTitle: TextView,
        txtDevDesc: TextView
    ) {
        val alphaValue = if (isDefault) ALPHA_DISABLE else ALPHA_ENABLE
        ctlItem.isEnabled = !isDefault
        cbDev.isEnabled = !isDefault
        ctlItem.alpha = alphaValue
        cbDev.alpha = alphaValue
        imgDev.alpha = alphaValue
        txtDevTitle.alpha = alphaValue
        txtDevDesc.alpha = alphaValue
    }


    /**
     * The view at index i is paired with elementIds[i], so listView must not be longer than
     * elementIds. A missing command falls back to DeviceValue.None with delay 0. For example, with
     * elementIds [3, 4] the second view shows the name for the command under key 4. Without
     * ioTSmartCmd every view is blanked, which also clears text left from a recycled row.
     */
    protected fun bindCmdTypeName(listView: List<TextView>, item: CmdTargetUI.Device) {
        listView.forEachIndexed { index, view ->
            view.text = if (item.ioTSmartCmd != null) {
                (
                        getCmdTypeName(
                            context,
                            DeviceValue.getValue(item.ioTSmartCmd.cmds[item.ioTDevice.elementIds[index]] as IoTTargetCmd?)
                                ?: DeviceValue.None,
                            DeviceValue.getValue(item.ioTSmartCmd.cmds[item.ioTDevice.elementIds[index]] as IoTTargetCmd?)?.timeDelay
                                ?: 0
                        )
                        )
            } else ""
        }
    }

}
