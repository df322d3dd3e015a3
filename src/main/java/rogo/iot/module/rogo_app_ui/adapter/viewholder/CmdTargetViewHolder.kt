/*
 * Base for rows where the user picks device elements as command targets. Subclasses bind a
 * CmdTargetUI.Device and use these helpers to dim and lock default elements and to label elements
 * with their command type. The three constructor lambdas link the row to its list. isDefault and
 * isChecked are queried by device uuid and element id while binding, and onItemSelected reports
 * each checkbox change.
 */
package rogo.iot.module.rogo_app_ui.adapter.viewholder

import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.utils.entity.DeviceValue
import rogo.iot.module.core.utils.sdk.node.GroupHelper
import rogo.iot.module.rogo_app_ui.CmdTargetUI
import rogo.iot.module.rogo_app_ui.getCmdTypeName
import rogo.iot.module.rogocore.sdk.entity.smart.IoTTargetCmd

abstract class CmdTargetViewHolder(
    binding: ViewDataBinding,
    protected val isDefault: (uuid: String, eleId: Int) -> Boolean,
    protected val isChecked: (uuid: String, eleId: Int) -> Boolean,
    protected val onItemSelected: (item: CmdTargetUI.Device, eleId: Int, isChecked: Boolean) -> Unit
) : RogoViewHolder<CmdTargetUI.Device>(binding.root) {

    /**
     * Subclasses use this to turn a device's groupId into the label shown in its description.
     */
    protected val groupHelpers = GroupHelper()

    companion object {
        const val ALPHA_ENABLE = 1f
        const val ALPHA_DISABLE = 0.5f
    }

    /**
     * A default element drops to half opacity and has its row and checkbox disabled, so taps can't
     * toggle it. A non-default element goes back to full opacity and is enabled again, which
     * matters because rows are reused.
     */
    protected fun checkIsDefault(
        isDefault: Boolean,
        btnItem: RelativeLayout,
        cbBtn: CheckBox,
        imgBtn: AppCompatImageView,
        txtEle: TextView
    ) {
        val alpha = if (isDefault) ALPHA_DISABLE else ALPHA_ENABLE
        btnItem.isEnabled = !isDefault
        cbBtn.isEnabled = !isDefault
        btnItem.alpha = alpha
        cbBtn.alpha = alpha
        imgBtn.alpha = alpha
        txtEle.alpha = alpha
    }

    /**
     * Applies the same rule as the element overload to a whole-device row that has a title and a
     * description.
     */
    protected fun checkIsDefault(
        isDefault: Boolean,
        ctlItem: ConstraintLayout,
        cbDev: CheckBox,
        imgDev: AppCompatImageView,
        txtDevTitle: TextView,
        txtDevDesc: TextView
    ) {
        val alpha = if (isDefault) ALPHA_DISABLE else ALPHA_ENABLE
        ctlItem.isEnabled = !isDefault
        cbDev.isEnabled = !isDefault
        ctlItem.alpha = alpha
        cbDev.alpha = alpha
        imgDev.alpha = alpha
        txtDevTitle.alpha = alpha
        txtDevDesc.alpha = alpha
    }

    /**
     * The i-th TextView shows the command for elementIds[i], so the list must not be longer than
     * elementIds. With no ioTSmartCmd every text is empty. When getValue yields null,
     * DeviceValue.None and a delay of 0 are passed.
     */
    protected fun bindCmdTypeName(listView: List<TextView>, item: CmdTargetUI.Device) {
        listView.forEachIndexed { index, textView ->
            textView.text = if (item.ioTSmartCmd != null)
                getCmdTypeName(
                    context,
                    DeviceValue.getValue(item.ioTSmartCmd.cmds[item.ioTDevice.elementIds[index]] as IoTTargetCmd?)
                        ?: DeviceValue.None,
                    DeviceValue.getValue(item.ioTSmartCmd.cmds[item.ioTDevice.elementIds[index]] as IoTTargetCmd?)?.timeDelay
                        ?: 0
                )
            else ""
        }
    }
}
