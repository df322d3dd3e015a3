/*
 * Binds one automation row: a title, a primary trigger icon, an optional secondary icon with a
 * divider, and a description. For SmartUIItem.Automation rows that have triggers, smart.subType
 * chooses the layout. 64 shows both trigger product images, and 65, 70, 67 or 68 go to their own
 * helpers. Every other value uses showCustomTriggerInfo. AutomationOld rows take the title from
 * the device looked up by deviceId and the icon from getOldIoTAutomationIcon. Holders are
 * recycled, so the branches hide the secondary slot or clear text and images they do not fill,
 * though some paths leave an earlier image in place.
 */
package rogo.iot.module.rogo_app.smart.adapter.view_holder

import com.google.gson.Gson
import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.base.model.UIItem
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.show
import rogo.iot.module.core.utils.sdk.node.DeviceHelper
import rogo.iot.module.resource.ProductResourceHelper
import rogo.iot.module.rogo_app.smart.entity.AutomationEventType
import rogo.iot.module.rogo_app.smart.entity.SmartTriggerUIItem
import rogo.iot.module.rogo_app.smart.entity.SmartUIItem
import rogo.iot.module.rogo_app.smart.old.entity.getOldIoTAutomationIcon
import rogo.iot.module.rogo_app.smart.renew.res.CmdRes
import rogo.iot.module.rogo_app_ui.databinding.AutomationItemBinding
import rogo.iot.module.rogocore.basesdk.ILogR

class AutomationViewHolder(val binding: AutomationItemBinding) :
    RogoViewHolder<UIItem>(binding.root) {
    /**
     * Used for device lookups by id in the AutomationOld branch and in the custom and notification
     * helpers.
     */
    private val deviceHelper = DeviceHelper()
    override fun onBind(item: UIItem) {
        super.onBind(item)
        // The cast runs before the when, so an item that is not a SmartUIItem throws
        // ClassCastException here. The else branch is reached only by other SmartUIItem subtypes,
        // and it leaves the views as they were.
        val smart = item as SmartUIItem
        when (item) {
            is SmartUIItem.Automation -> {
                binding.txtAutomationTitle.text = smart.smart.label
                if (smart.triggers.isNotEmpty()) {

                    // Subtype 64 shows the product images of both trigger devices
                    if (smart.smart.subType == 64) {
                        binding.txtAutomationDesc.text = ""
                        show(binding.viewDiv)
                        show(binding.imgSecondaryTrigger)
                        // This branch needs at least two triggers, each a SmartTriggerUIItem with
                        // a non-null ioTDevice, because it indexes triggers[0] and triggers[1] and
                        // uses !! on both.
                        binding.imgPrimaryTrigger.setImageResource(
                            ProductResourceHelper.getResImage((smart.triggers[0] as SmartTriggerUIItem).ioTDevice!!.productId)
                        )
                        binding.imgSecondaryTrigger.setImageResource(
                            ProductResourceHelper.getResImage(
                                (smart.triggers[1] as SmartTriggerUIItem).ioTDevice!!.productId
                            )
                        )
                    } else if (smart.smart.subType == 65) {
                        showNotificationInfo(smart)
                    } else if (smart.smart.subType == 70) {
                        showSelfReverseInfo(smart)
                    } else if (smart.smart.subType == 67 || smart.smart.subType == 68) {
                        showMotionNotDetectInfo(smart)
                    } else {
                        showCustomTriggerInfo(smart)
                    }
                } else {
                    // With no triggers the icon and description are cleared, and the secondary
                    // slot and divider are hidden, so a recycled row shows nothing from an earlier
                    // item.
                    binding.imgPrimaryTrigger.setImageDrawable(null)
                    binding.txtAutomationDesc.text = ""
                    gone(binding.viewDiv)
                    gone(binding.imgSecondaryTrigger)
                }
            }

            is SmartUIItem.AutomationOld -> {
                // When no device matches deviceId the title is set to null and the TextView shows
                // nothing.
                binding.txtAutomationTitle.text =
                    deviceHelper.getNullableDeviceById(item.ioTAutomation.deviceId)?.label
                binding.imgPrimaryTrigger.setImageResource(
                    getOldIoTAutomationIcon(item.ioTAutomation)
                )
                gone(binding.imgSecondaryTrigger)
                gone(binding.viewDiv)
                binding.txtAutomationDesc.text = ""
            }
            else -> {}
        }
    }

    /**
     * The description is the command count followed by the lowercased command string. For example,
     * with 3 cmds it reads "3 " followed by that text.
     */
    private fun showCustomTriggerInfo(item: SmartUIItem) {
        binding.txtAutomationDesc.text =
            "${item.cmds.size} ${binding.root.context.getString(rogo.iot.module.resource.R.string.command).lowercase()}"
        val triggerItem = item.triggers[0]
        if ((triggerItem as SmartTriggerUIItem).ioTDevice == null) {
            binding.imgPrimaryTrigger.setImageDrawable(null)
        } else {
            triggerItem.ioTSmartTrigger?.let {
                deviceHelper.getNullableDeviceById(it.devId)?.let { device ->
                    val resource = if (it.value.size > 1) {
                        CmdRes.getResource(it.value[0], intArrayOf(it.value[1]), device.devType)
                    } else {
                        CmdRes.getResource(it.value[0], intArrayOf(), device.devType)
                    }
                    // resource[1] holds the image, and -1 means none. In that case, or when the
                    // device lookup fails, the primary icon keeps whatever the recycled view last
                    // showed.
                    if (resource[1] != -1) {
                        binding.imgPrimaryTrigger.setImageResource(resource[1])
                    }
                }
            }
        }

        // With one trigger the secondary slot and divider are hidden. With more, only triggers[1]
        // is shown, and triggers beyond the second are ignored.
        if (item.triggers.size == 1) {
            gone(binding.viewDiv)
            gone(binding.imgSecondaryTrigger)
        } else {
            val secondTriggerItem = item.triggers[1]
            // When the second trigger has no device, only the image is cleared, and the visibility
            // of the divider and the secondary view stays as the last bind left it.
            if ((secondTriggerItem as SmartTriggerUIItem).ioTDevice == null) {
                binding.imgSecondaryTrigger.setImageDrawable(null)
            } else {
                show(binding.viewDiv)
                show(binding.imgSecondaryTrigger)
                // The icon comes from the AutomationEventType that matches the trigger's
                // selectionTypeByDevice and its first event type, and both !! require a match.
                binding.imgSecondaryTrigger.setImageResource(
                    AutomationEventType.getEventType(
                        secondTriggerItem.selectionTypeByDevice,
                        secondTriggerItem.eventTypes!![0]
                    )!!.iconRes
                )
            }
        }
    }

    /**
     * Works like showCustomTriggerInfo but reads ioTSmartMotionNotDetected. It does no device
     * lookup, passes intArrayOf(0) instead of value[1] when value has two or more entries, and
     * sets resource[1] without the -1 check.
     */
    private fun showMotionNotDetectInfo(item: SmartUIItem) {
        binding.txtAutomationDesc.text =
            "${item.cmds.size} ${binding.root.context.getString(rogo.iot.module.resource.R.string.command).lowercase()}"
        val triggerItem = item.triggers[0]
        if ((triggerItem as SmartTriggerUIItem).ioTDevice == null) {
            binding.imgPrimaryTrigger.setImageDrawable(null)
        } else {
            triggerItem.ioTSmartMotionNotDetected?.let {
                val resource = if (it.value.size > 1) {
                    CmdRes.getResource(it.value[0], intArrayOf(0))
                } else {
                    CmdRes.getResource(it.value[0], intArrayOf())
                }
                binding.imgPrimaryTrigger.setImageResource(resource[1])
            }

        }


        if (item.triggers.size == 1) {
            gone(binding.viewDiv)
            gone(binding.imgSecondaryTrigger)
        } else {
            val secondTriggerItem = item.triggers[1]
            if ((secondTriggerItem as SmartTriggerUIItem).ioTDevice == null) {
                binding.imgSecondaryTrigger.setImageDrawable(null)
            } else {
                show(binding.viewDiv)
                show(binding.imgSecondaryTrigger)
                binding.imgSecondaryTrigger.setImageResource(
                    AutomationEventType.getEventType(
                        secondTriggerItem.selectionTypeByDevice,
                        secondTriggerItem.eventTypes!![0]
                    )!!.iconRes
                )
            }
        }
    }

    /**
     * Uses a single-icon layout. It hides the secondary slot and divider, clears the description,
     * and logs the item as JSON when the trigger has no device.
     */
    private fun showNotificationInfo(item: SmartUIItem) {
        gone(binding.imgSecondaryTrigger)
        gone(binding.viewDiv)
        binding.txtAutomationDesc.text = ""

        val triggerItem = item.triggers[0]
        if ((triggerItem as SmartTriggerUIItem).ioTDevice == null) {
            binding.imgPrimaryTrigger.setImageDrawable(null)
            ILogR.D("AUTOMATION_VIEWHOLDER", Gson().toJson(item))
        } else {
            // Nothing is set when there is no notification trigger, no matching device or a -1
            // resource, so the primary icon can keep a recycled image.
            triggerItem.ioTSmartNotification?.let {
                deviceHelper.getNullableDeviceById(it.devId)?.let { device ->
                    val resource = if (it.value.size > 1) {
                        CmdRes.getResource(it.value[0], intArrayOf(it.value[1]), device.devType)
                    } else {
                        CmdRes.getResource(it.value[0], intArrayOf(), device.devType)
                    }
                    if (resource[1] != -1) {
                        binding.imgPrimaryTrigger.setImageResource(resource[1])
                    }
                }
            }
        }
    }

    /**
     * The icon comes from AutomationEventType for triggers[0] rather than from CmdRes, and the
     * item is logged as JSON in both branches.
     */
    private fun showSelfReverseInfo(item: SmartUIItem) {
        gone(binding.imgSecondaryTrigger)
        gone(binding.viewDiv)
        binding.txtAutomationDesc.text = ""

        val triggerItem = item.triggers[0]
        if ((triggerItem as SmartTriggerUIItem).ioTDevice == null) {
            binding.imgPrimaryTrigger.setImageDrawable(null)
            ILogR.D("AUTOMATION_VIEWHOLDER", Gson().toJson(item))
        } else {
            binding.imgPrimaryTrigger.setImageResource(
                AutomationEventType.getEventType(
                    triggerItem.selectionTypeByDevice,
                    triggerItem.eventTypes!![0]
                )!!.iconRes
            )
            ILogR.D("AUTOMATION_VIEWHOLDER", Gson().toJson(item))
        }
    }

    /**
     * Has the same body as showSelfReverseInfo: single-icon layout, the icon from triggers[0]'s
     * event type, and a JSON log in both branches.
     */
    private fun showMotionDetectedTypeInfo(item: SmartUIItem) {
        gone(binding.imgSecondaryTrigger)
        gone(binding.viewDiv)
        binding.txtAutomationDesc.text = ""

        val triggerItem = item.triggers[0]
        if ((triggerItem as SmartTriggerUIItem).ioTDevice == null) {
            binding.imgPrimaryTrigger.setImageDrawable(null)
            ILogR.D("AUTOMATION_VIEWHOLDER", Gson().toJson(item))
        } else {
            binding.imgPrimaryTrigger.setImageResource(
                AutomationEventType.getEventType(
                    triggerItem.selectionTypeByDevice,
                    triggerItem.eventTypes!![0]
                )!!.iconRes
            )
            ILogR.D("AUTOMATION_VIEWHOLDER", Gson().toJson(item))
        }
    }
}
