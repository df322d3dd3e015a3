/*
 * Fills a smart-info dialog from the IoTUpgradeToSmart that callers assign before the dialog is
 * shown. onDialogShown copies its IoTSmart into a private field and picks a layout by type: 0
 * scenario, 1 schedule, 2 automation. Automations then branch on subType to one of four trigger
 * renderers. Each renderer resolves devices through SmartSdk.deviceHandler and maps a trigger
 * value through CmdRes.getResource, whose index 0 is used as a string and index 1 as a drawable.
 * Missing data falls back to default "not set up" rows. When a smart has nothing to upgrade,
 * needDeleteSmart swaps the upgrade and delete buttons for the empty-smart delete button.
 */
package rogo.iot.module.rogo_app.smart.renew.dialog.upgrade

import android.annotation.SuppressLint
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.base.core.RogoDialogViewModel
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.show
import rogo.iot.module.resource.ProductResourceHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.smart.renew.res.CmdRes
import rogo.iot.module.rogo_app.utils.TimeUtils
import rogo.iot.module.rogo_app_ui.databinding.DialogSmartInfoNewBinding
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmart
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartMotionNotDetected
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartNotification
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartStairSwitch
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartTrigger
import rogo.iot.module.rogocore.sdk.entity.smart.IoTUpgradeToSmart

@SuppressLint("SetTextI18n")
class SmartInfoViewModel(dialog:RogoDialog<DialogSmartInfoNewBinding>): RogoDialogViewModel<DialogSmartInfoNewBinding>(dialog) {
    /**
     * Set only in onDialogShown. The default arguments of the public trigger setters read its
     * uuid, so calling them with no argument before the dialog is shown passes a null uuid.
     */
    private var ioTSmart:IoTSmart? = null
    /**
     * Must be assigned before the dialog is shown; if it is null at that point, onDialogShown
     * leaves every view as it is.
     */
    var ioTUpgradeToSmart:IoTUpgradeToSmart? = null


    /**
     * The week view style is applied once at construction, before onDialogShown marks any
     * weekdays.
     */
    init {
        val binding = binding
        binding.weekView.setStyle(
            R.color.purple_main,
            null,
            R.color.hint_color_light,null)
    }

    override fun onDialogShown() {
        val binding = binding
        // Everything below runs only when an upgrade target exists.
        if(ioTUpgradeToSmart != null) {
            val ioTUpgradeToSmart = ioTUpgradeToSmart!!
            ioTSmart = ioTUpgradeToSmart.ioTSmart

            // Default button state for a smart that has content; the empty-smart branches below
            // reverse these three views.
            binding.btnDelete.show()
            binding.btnDeleteEmptySmart.gone()
            binding.btnUpgrade.show()
            binding.txtCmdTitle.show()


            // 0: scenario
            if(ioTUpgradeToSmart.ioTSmart.type == 0) {
                binding.txtTitleTrigger.gone()
                binding.llTrigger.gone()
                binding.txtTitle0.setText(R.string.scenario)
                binding.txtTitle.text = ioTSmart!!.label
                binding.layoutSchedule.gone()
                // A scenario counts as empty when it has no commands.
                if(ioTUpgradeToSmart.cmds.isEmpty()){
                    binding.btnDelete.gone()
                    binding.btnDeleteEmptySmart.show()
                    binding.btnUpgrade.gone()
                }
            // 1: schedule
            } else if(ioTUpgradeToSmart.ioTSmart.type == 1) {
                binding.txtTitleTrigger.gone()
                binding.llTrigger.gone()
                binding.txtTitle0.setText(R.string.schedule)
                binding.txtTitle.text = ioTSmart!!.label
                binding.layoutSchedule.show()
                // The title has already been set from the label, so this replaces a null label
                // only on the shared IoTSmart object.
                if(ioTSmart!!.label == null){
                    ioTSmart!!.label = ""
                }


                // A schedule counts as empty only when it has no commands and no schedule. Either
                // one alone keeps the upgrade button.
                if(ioTUpgradeToSmart.cmds.isEmpty() && ioTUpgradeToSmart.ioTSmartSchedule == null) {
                    binding.btnDelete.gone()
                    binding.btnDeleteEmptySmart.show()
                    binding.btnUpgrade.gone()
                } else {

                    // Weekdays are only ever marked as selected here; nothing is deselected.
                    ioTUpgradeToSmart.ioTSmartSchedule?.appWeekdays?.let{
                        for (item in it) {
                            binding.weekView.setSelected(item)
                        }
                    }

                    // A missing schedule gives 0, which setTime shows as "00:00".
                    setTime(ioTUpgradeToSmart.ioTSmartSchedule?.appTime ?: 0)

                }
            }

            // 2: automation
            if(ioTUpgradeToSmart.ioTSmart.type == 2) {
                binding.txtTitleTrigger.show()
                binding.llTrigger.show()
                binding.txtTitle0.setText(R.string.automation)
                binding.txtTitle.text = ioTSmart!!.label
                binding.layoutSchedule.gone()
                when {
                    // For notifications, only a missing notification feature marks the smart
                    // empty; the command list is not checked.
                    ioTUpgradeToSmart.ioTSmart.subType == 65 -> {
                        binding.txtTitle0.setText(R.string.notification)
                        binding.txtCmdTitle.gone()
                        if(ioTUpgradeToSmart.ioTSmartNotification == null){
                            needDeleteSmart()
                        } else {
                            setNotificationInfo(ioTUpgradeToSmart.ioTSmartNotification)
                        }
                    }
                    ioTUpgradeToSmart.ioTSmart.subType == 67 -> {
                        binding.txtTitle0.setText(R.string.motion_not_detected)
                        binding.txtCmdTitle.gone()
                        // Empty needs both no commands and no feature. A null feature with
                        // commands still reaches the renderer, which then shows the default rows.
                        if(ioTUpgradeToSmart.cmds.isEmpty() && ioTUpgradeToSmart.ioTSmartMotionNotDetected == null){
                            needDeleteSmart()
                        } else {
                            setMotionNotDetectedInfo(ioTUpgradeToSmart.ioTSmartMotionNotDetected)
                        }
                    }
                    // Subtype 64 is handled as a stair switch only when there are no commands;
                    // with commands it falls through to the custom-trigger branch.
                    ioTUpgradeToSmart.cmds.isEmpty() && ioTUpgradeToSmart.ioTSmart.subType == 64 -> {
                        binding.txtTitle0.setText(R.string.stairs_switch)
                        binding.txtCmdTitle.gone()
                        if(ioTUpgradeToSmart.ioTSmartStairSwitch == null){
                            needDeleteSmart()
                        }
                        // This still runs when the feature is null, and the renderer then falls
                        // back to default rows for both triggers.
                        setStairSwitchInfo(ioTUpgradeToSmart.ioTSmartStairSwitch)
                    }
                    else -> {
                        // needDeleteSmart does not return early, so setCustomTrigger still runs
                        // and shows default rows for an empty trigger list.
                        if(ioTUpgradeToSmart.cmds.isEmpty() && ioTUpgradeToSmart.ioTSmartTriggers.isEmpty()){
                            needDeleteSmart()
                        }
                        setCustomTrigger(ioTUpgradeToSmart.ioTSmartTriggers)
                    }
                }

            }
        }


    }

    /**
     * Shows only the empty-smart delete button, the same swap the scenario and schedule branches
     * apply inline.
     */
    private fun needDeleteSmart(){
        val binding = binding
        binding.btnDelete.gone()
        binding.btnDeleteEmptySmart.show()
        binding.btnUpgrade.gone()
    }

    /**
     * Splits a minute count into hours and minutes, zero-padding each below 10. For example, 545
     * gives hour 9 and min 5, shown as "09:05". Hours do not wrap at 24.
     */
    private fun setTime(time: Int) {
        val hour = time / 60
        val min = time - (hour * 60)

        binding.txtTime.text = "${if (hour < 10) "0$hour" else hour}:${if (min < 10) "0$min" else min}"
    }

    /**
     * Row 1 shows the owner device and element; row 2 shows the extension device and element. The
     * default argument looks up the feature by the current smart's uuid.
     */
    private fun setStairSwitchInfo(ioTSmartStairSwitch: IoTSmartStairSwitch? =
                               SmartSdk.smartFeatureHandler()?.getSmartFeatureStairSwitch(ioTSmart?.uuid)) {

        val binding = binding

        binding.btnTrigger2.show()
        if (ioTSmartStairSwitch != null) {
            SmartSdk.deviceHandler().get(ioTSmartStairSwitch.devIdOwner)?.let { device ->
                binding.imgTrigger1.setImageResource(
                    ProductResourceHelper.getResImage(device.productId)
                )
                binding.txtTrigger1.setText(device.label)

                // Finds the owner element's position in the device's element list. If it has no
                // label, the text is the button string plus the 1-based position, so the third
                // element reads "<button> 3". If nothing matches, the description keeps its
                // previous text.
                for ((index,elmId) in device.elementIds.withIndex()) {
                    if(ioTSmartStairSwitch.elmOwner == elmId){
                        binding.txtTrigger1Desc.text = device.elementInfos[elmId]?.label ?: ("${getString(R.string.button)} ${index + 1}")
                        break
                    }
                }
            } ?: run {
                // Only row 1 is reset when the owner device is not found; row 2 is still filled
                // from the extension device below.
                setDefaultTrigger1Info()
            }

            SmartSdk.deviceHandler().get(ioTSmartStairSwitch.devIdExt)?.let{device ->
                binding.txtTrigger2.setText(device.label)

                for ((index, elmId) in device.elementIds.withIndex()) {
                    if(ioTSmartStairSwitch.elmExt == elmId){
                        binding.txtTrigger2Desc.text = device.elementInfos[elmId]?.label ?: ("${getString(R.string.button)} ${index + 1}")
                        break
                    }
                }
            }?: run {
                setDefaultTrigger2Info()
            }

            // Both icons are set after the device lookups, so the switch drawable is the image
            // shown, even over the product image set for row 1.
            binding.imgTrigger1.setImageResource(R.drawable.ic_switch_1_h)
            binding.imgTrigger2.setImageResource(R.drawable.ic_switch_1_h)
        } else {
            setDefaultTriggerInfo()
        }
    }

    /**
     * Renders a single trigger row, so the second trigger button is hidden.
     */
    fun setNotificationInfo(
        ioTSmartNotification: IoTSmartNotification? =
            SmartSdk.smartFeatureHandler()?.getSmartFeatureNotification(
                ioTSmart?.uuid
            )
    ) {
        val binding = binding

        binding.btnTrigger2.gone()
        if (ioTSmartNotification != null) {
            val device = SmartSdk.deviceHandler()?.get(ioTSmartNotification.devId)
            if (device != null) {
                binding.txtTrigger1.setText(device.label)
                // The first value element is passed on its own and the rest as a separate array. A
                // single-element value gives an empty array, and value must hold at least one
                // element.
                val resource = CmdRes.getResource(
                    ioTSmartNotification.value[0],
                    ioTSmartNotification.value.run { if (size > 1) sliceArray(1 until size) else intArrayOf() },
                    devType = device.devType
                )

                binding.imgTrigger1.setImageResource(resource[1])
                binding.txtTrigger1.setText(device.label)

                // A non-empty timeJob is read at indexes 0 and 1, so it needs at least two
                // entries. It appends " - (start-end)", each end converted by
                // TimeUtils.minuteToHourStr.
                val time = if (ioTSmartNotification.timeJob != null &&
                    ioTSmartNotification.timeJob.isNotEmpty()
                ) {
                    " - (${TimeUtils.minuteToHourStr(ioTSmartNotification.timeJob[0])}-" +
                            "${TimeUtils.minuteToHourStr(ioTSmartNotification.timeJob[1])})"


                } else {
                    ""
                }

                binding.txtTrigger1Desc.text = getString(resource[0]) + time

            } else {
                // With an unknown device, only row 1 falls back; row 2 is hidden anyway.
                setDefaultTrigger1Info()
            }
        } else {
            setDefaultTriggerInfo()
        }
    }

    /**
     * Same flow as setNotificationInfo, reading the motion-not-detected feature: one trigger row,
     * value split into its head and the rest, and an optional time window.
     */
    fun setMotionNotDetectedInfo(
        ioTSmartMotionNotDetected: IoTSmartMotionNotDetected? =
            SmartSdk.smartFeatureHandler()?.getSmartFeatureMotionNotDetected(
                ioTSmart?.uuid
            )
    ) {
        val binding = binding

        binding.btnTrigger2.gone()
        if (ioTSmartMotionNotDetected != null) {
            val device = SmartSdk.deviceHandler()?.get(ioTSmartMotionNotDetected.devId)
            if (device != null) {
                binding.txtTrigger1.setText(device.label)
                // Index 0 of the result is used as a string resource and index 1 as a drawable.
                val resource = CmdRes.getResource(
                    ioTSmartMotionNotDetected.value[0],
                    ioTSmartMotionNotDetected.value.run { if (size > 1) sliceArray(1 until size) else intArrayOf() },
                    devType = device.devType
                )

                binding.imgTrigger1.setImageResource(resource[1])
                binding.txtTrigger1.setText(device.label)

                val time = if (ioTSmartMotionNotDetected.timeJob != null &&
                    ioTSmartMotionNotDetected.timeJob.isNotEmpty()
                ) {
                    " - (${TimeUtils.minuteToHourStr(ioTSmartMotionNotDetected.timeJob[0])}-" +
                            "${TimeUtils.minuteToHourStr(ioTSmartMotionNotDetected.timeJob[1])})"

                } else {
                    ""
                }

                binding.txtTrigger1Desc.text = getString(resource[0]) + time

            } else {
                setDefaultTrigger1Info()
            }
        } else {
            setDefaultTriggerInfo()
        }
    }

    /**
     * Shows at most the first two triggers; any further ones are ignored. The default argument
     * copies the SDK trigger list, or uses an empty list when the handler or list is null.
     */
    fun setCustomTrigger(triggers:List<IoTSmartTrigger> = SmartSdk.smartFeatureHandler()?.getSmartTriggers(ioTSmart?.uuid)?.toList() ?: listOf()) {

        val binding = binding
        binding.btnTrigger2.gone()
        if (triggers.isNotEmpty()) {
            val trigger = triggers[0]
            // An unknown device for the first trigger resets only row 1; the second trigger is
            // still processed.
            SmartSdk.deviceHandler().get(trigger.devId)?.let { device ->

                val resource = CmdRes.getResource(
                    trigger.value[0],
                    trigger.value.run { if (size > 1) sliceArray(1 until size) else intArrayOf() },
                    devType = device.devType
                )

                binding.imgTrigger1.setImageResource(resource[1])
                binding.txtTrigger1.setText(device.label)

                val time = if (trigger.timeJob != null && trigger.timeJob.isNotEmpty()) {
                    " - (${TimeUtils.minuteToHourStr(trigger.timeJob[0])}-" +
                            "${TimeUtils.minuteToHourStr(trigger.timeJob[1])})"
                } else {
                    ""
                }

                binding.txtTrigger1Desc.text = getString(resource[0]) + time
            } ?: run {
                setDefaultTrigger1Info()
            }

            // The second row's button is shown only when there is a second trigger. With a single
            // trigger it stays hidden from the gone call above, and its texts are left unchanged.
            if (triggers.size >= 2) {
                binding.btnTrigger2.show()
                val trigger1 = triggers[1]
                SmartSdk.deviceHandler().get(trigger1.devId)?.let { device ->

                    val resource = CmdRes.getResource(
                        trigger1.value[0],
                        trigger1.value.run { if (size > 1) sliceArray(1 until size) else intArrayOf() },
                        devType = device.devType
                    )

                    binding.imgTrigger2.setImageResource(resource[1])
                    binding.txtTrigger2.setText(device.label)

                    // As for the first trigger, timeJob needs two entries when it is non-empty.
                    val time = if (trigger1.timeJob != null && trigger1.timeJob.isNotEmpty()) {
                        " - (${TimeUtils.minuteToHourStr(trigger1.timeJob[0])}" +
                                "-${TimeUtils.minuteToHourStr(trigger1.timeJob[1])})"
                    } else {
                        ""
                    }

                    binding.txtTrigger2Desc.text = getString(resource[0]) + time
                } ?: run {
                    setDefaultTrigger2Info()
                }
            }

        } else {
            setDefaultTriggerInfo()
        }
    }

    /**
     * Resets both trigger rows to the placeholder icon, the device label and "not set up yet"; it
     * does not change the visibility of the second button.
     */
    private fun setDefaultTriggerInfo() {
        setDefaultTrigger1Info()
        setDefaultTrigger2Info()
    }

    private fun setDefaultTrigger1Info() {
        binding.imgTrigger1.setImageResource(R.drawable.auto_state_event)
        binding.txtTrigger1.setText(R.string.device)
        binding.txtTrigger1Desc.setText(R.string.not_setup_yet)
    }

    private fun setDefaultTrigger2Info() {
        binding.imgTrigger2.setImageResource(R.drawable.auto_state_event)
        binding.txtTrigger2.setText(R.string.device)
        binding.txtTrigger2Desc.setText(R.string.not_setup_yet)
    }
}
