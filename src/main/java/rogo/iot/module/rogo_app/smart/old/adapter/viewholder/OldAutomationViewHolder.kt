/*
 * Binds an automation row from the device it belongs to: the command count, the device label as
 * title, the label of the device's group as description, and the product image.
 */
package rogo.iot.module.rogo_app.smart.old.adapter.viewholder

import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.utils.sdk.node.DeviceHelper
import rogo.iot.module.core.utils.sdk.node.GroupHelper
import rogo.iot.module.resource.ProductResourceHelper
import rogo.iot.module.rogo_app.smart.old.entity.OldSmartUIItem
import rogo.iot.module.rogo_app_ui.databinding.AutomationByDeviceItemBinding

class OldAutomationViewHolder(private val binding: AutomationByDeviceItemBinding) :
    RogoViewHolder<OldSmartUIItem>(binding.root) {

    /**
     * Both helpers are made once per holder and reused on every bind.
     */
    private val deviceHelper = DeviceHelper()
    private val groupHelper = GroupHelper()
    override fun onBind(item: OldSmartUIItem) {
        super.onBind(item)
        val automation = item as OldSmartUIItem.Automation
        binding.txtAutomationCmds.setText(automation.ioTAutomation.cmds.size.toString())
        val deviceId = automation.ioTAutomation.deviceId
        // A missing device gives a null label, group and product id, which leave the title and
        // description empty and let the image fall back to transparent.
        val device = deviceHelper.getNullableDeviceById(deviceId)
        binding.txtAutomationTitle.setText(device?.label)
        val groupId = device?.groupId
        val group = groupId?.let { groupHelper.getGroup(it) }
        binding.txtAutomationDesc.setText(group?.label)
        val resImage = device?.productId?.let { productId ->
            ProductResourceHelper.getResImage(productId)
        } ?: android.R.color.transparent
        binding.imgAutomation.setImageResource(resImage)
    }
}
