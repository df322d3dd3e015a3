/*
 * Shows one smart's details in a dialog: its title, label, commands, schedules and trigger slots,
 * and hands every edit or delete action to a listener. The host must call show(lifecycle, smart)
 * first, because onDialogShown and every render method read smartUIItem and do nothing while it is
 * null. Rendering goes through showSmartComponents, which loads the smart's commands and schedules
 * from SmartHelper by uuid. It then picks a layout from the smart's type and sub type and calls
 * one of the trigger renderers, which fill in the primary and secondary slots and record
 * primaryTrigger and secondaryTrigger. The click handlers set in onCreate pass those recorded
 * triggers to the listener, so a button only has a trigger to pass after a render.
 */
package rogo.iot.module.rogo_app.smart.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.base.model.FirstItem
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.core.utils.sdk.node.DeviceHelper
import rogo.iot.module.core.utils.sdk.node.SmartHelper
import rogo.iot.module.resource.ProductResourceHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.smart.adapter.SmartScheduleAdapter
import rogo.iot.module.rogo_app.smart.entity.AutomationEventType
import rogo.iot.module.rogo_app.smart.entity.SmartTriggerUIItem
import rogo.iot.module.rogo_app.smart.entity.SmartUIItem
import rogo.iot.module.rogo_app.smart.renew.adapter.cmd.SmartCmdAdapter
import rogo.iot.module.core.base.model.UIItem
import rogo.iot.module.rogo_app.smart.renew.entity.SmartCmdUIItem
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartCmd
import rogo.iot.module.rogo_app.smart.renew.res.CmdRes
import rogo.iot.module.rogo_app.smart.utils.getTriggerTitle
import rogo.iot.module.rogo_app_ui.R.layout
import rogo.iot.module.rogo_app_ui.databinding.DialogSmartInfoBinding
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartSchedule

/**
 * Dialog subclass whose layout is bound through initBinding. onNavBack receives the dialog itself
 * each time it is dismissed, and listener receives every user action.
 */
@Deprecated("Will be replace by new UI soon!!!")
class DialogSmartInfo(
    context: Context,
    private val onNavBack: (RogoDialog<*>) -> Unit,
    internal val listener: SmartInfoEventListener,
) : RogoDialog<DialogSmartInfoBinding>(context, layout.dialog_smart_info) {

    /**
     * The smart being shown, set by show(lifecycle, smart). Each render method and click handler
     * starts with a null check on it, so while it is null the dialog shows nothing new and the
     * buttons do nothing.
     */
    internal var smartUIItem: SmartUIItem? = null

    /**
     * Lazy, so the adapter is created on first use in initControl and then reused across shows.
     * In edit mode its list starts with the add-command row (FirstItem).
     */
    private val cmdAdapter by lazy {
        // A click on the FirstItem row asks the listener to create a command for the current
        // smart. The !! needs smartUIItem to be set before that row can be clicked. Any other row
        // is cast to SmartCmdUIItem, so the list may hold only those two kinds of item.
        SmartCmdAdapter(true, { it ->
            if (it is FirstItem) {
                listener.onCreateCmd(smartUIItem!!)
            } else {
                listener.onCmdItemClick(it as SmartCmdUIItem)
            }
        }, {
            // The second callback carries the row's menu action and hands the item, cast to
            // SmartCmdUIItem, to the listener.
            listener.onCmdMenuItemClick(it as SmartCmdUIItem)
        })
    }

    /**
     * Deleting a schedule reports it to the listener and then closes the dialog, so the list is
     * never redrawn without that schedule. The second callback is left empty.
     */
    private val scheduleAdapter: SmartScheduleAdapter by lazy {
        SmartScheduleAdapter({ ioTSmartSchedule ->
            listener.onDeleteSchedule(ioTSmartSchedule)
            onDismissAndRemoveRes()
        }, { })
    }

    /**
     * Both helpers are created on first use and kept for the dialog's lifetime. They are only read
     * to resolve smarts and devices by id.
     */
    private val smartHelper by lazy { SmartHelper() }
    private val deviceHelper by lazy { DeviceHelper() }

    /**
     * Assigned only by the trigger setters when that trigger exists, and cleared each time the
     * components are shown. A slot without a trigger passes null to the edit buttons.
     */
    private var primaryTrigger: SmartTriggerUIItem? = null
    private var secondaryTrigger: SmartTriggerUIItem? = null

    /**
     * Runs on each show. It sets the header from the smart type: 0 gives scenario, 1 schedule, 2
     * automation, and any other value the generic smart string. It then writes the label and
     * renders the body.
     */
    override fun onDialogShown() {
        super.onDialogShown()
        binding.apply {
            smartUIItem?.let {
                txtTitle0.text = when (it.smart.type) {
                    0 -> getString(R.string.scenario)
                    1 -> getString(R.string.schedule)
                    2 -> getString(R.string.automation)
                    else -> getString(R.string.smart)
                }
                txtTitle.text = it.smart.label
                showSmartComponents()
            }
        }
    }

    /**
     * Renders the general automation slots from smartUIItem.triggers: index 0 goes to the primary
     * views and index 1 to the secondary views. A slot whose trigger has no ioTDevice, or a list
     * that lacks that index, gets the automation icon and the not-set-up text.
     */
    private fun setCustomTriggerInfo() {
        binding.apply {
            smartUIItem?.let {
                if (it.triggers.isNotEmpty()) {
                    primaryTrigger = it.triggers[0] //primary trigger always have index 0
                    // A primary trigger with no device shows the placeholder, and primaryTrigger
                    // stays set so the edit button can still open it.
                    if (primaryTrigger!!.ioTDevice == null) {
                        imgPrimary.setImageResource(R.drawable.ic_tab_automation)
                        txtPrimaryTitle.setText(R.string.not_setup_yet)
                        txtPrimaryDesc.text = null
                    } else {
                        // The device is looked up again by the trigger's devId. If ioTSmartTrigger
                        // is null or no device has that id, the primary views keep whatever they
                        // held before.
                        primaryTrigger?.ioTSmartTrigger?.let { ioTSmartTrigger ->
                            deviceHelper.getNullableDeviceById(ioTSmartTrigger.devId)
                                ?.let { ioTDeviceSmartTrigger ->
                                    val trigRes =
                                        if (ioTSmartTrigger.value.size > 1) CmdRes.getResource(
                                            ioTSmartTrigger.value[0],
                                            intArrayOf(ioTSmartTrigger.value[1]),
                                            ioTDeviceSmartTrigger.devType
                                        ) else CmdRes.getResource(
                                            ioTSmartTrigger.value[0],
                                            intArrayOf(),
                                            ioTDeviceSmartTrigger.devType
                                        )

                                    // getResource returns the title string at index 0 and the icon
                                    // at index 1. The trigger value must hold at least one entry.
                                    // With two or more, the second entry is passed as the extra
                                    // argument: value [a, b] calls getResource(a, [b], devType),
                                    // while value [a] calls getResource(a, [], devType).
                                    imgPrimary.setImageResource(trigRes[1])
                                    txtPrimaryTitle.setText(trigRes[0])
                                    // For devType 3 the description is the device label followed
                                    // by the element that matches the trigger's elm. If that
                                    // element has no label, or a blank one, it uses the button
                                    // string with a 1-based position. For example, elm equal to
                                    // the second id gives "<device label>- <button> 2". If no id
                                    // matches, the description is left unchanged.
                                    if (ioTDeviceSmartTrigger.devType == 3) {
                                        ioTDeviceSmartTrigger.elementIds.forEachIndexed { index, keyId ->
                                            if (ioTSmartTrigger.elm == keyId) {
                                                val elm = ioTDeviceSmartTrigger.elementInfos[keyId]
                                                txtPrimaryDesc.text = buildString {
                                                    append(ioTDeviceSmartTrigger.label + "- ")
                                                    append(
                                                        elm?.label?.takeIf { elmLbl -> elmLbl.isNotBlank() }
                                                            ?: (getString(R.string.button) + " " + (index + 1))
                                                    )
                                                }
                                                // Leaves the device let on the first matching
                                                // element, so later ids are not checked.
                                                return@let
                                            }
                                        }
                                    } else {
                                        txtPrimaryDesc.text = ioTDeviceSmartTrigger.label
                                        return@let
                                    }
                                }
                        }
                    }

                    // With a single trigger the secondary slot always shows the placeholder, and
                    // secondaryTrigger stays null for the edit button.
                    if (it.triggers.size == 1) {
                        imgSecondary.setImageResource(R.drawable.ic_tab_automation)
                        txtSecondaryTitle.setText(R.string.not_setup_yet)
                        txtSecondaryDesc.text = null
                    } else {
                        secondaryTrigger = it.triggers[1]
                        if (secondaryTrigger!!.ioTDevice == null) {
                            imgSecondary.setImageResource(R.drawable.ic_tab_automation)
                            txtSecondaryTitle.setText(R.string.not_setup_yet)
                            txtSecondaryDesc.text = null
                        } else {
                            // The icon and title come from the event type resolved from the
                            // trigger's device selection type and its first event type. Both
                            // eventTypes and the resolved result are asserted non-null, so a
                            // trigger with a device but no event types throws here.
                            val eventType =
                                AutomationEventType.getEventType(
                                    secondaryTrigger!!.selectionTypeByDevice,
                                    secondaryTrigger!!.eventTypes!![0]
                                )!!
                            imgSecondary.setImageResource(eventType.iconRes)
                            txtSecondaryTitle.text =
                                getTriggerTitle(context, secondaryTrigger!!, eventType)
                            // The secondary description is the trigger's own device label, not one
                            // looked up again by id.
                            txtSecondaryDesc.text = secondaryTrigger?.ioTDevice?.label
                        }
                    }
                } else {
                    // With no triggers, both slots show the placeholder and neither trigger field
                    // is set.
                    imgPrimary.setImageResource(R.drawable.ic_tab_automation)
                    txtPrimaryTitle.setText(R.string.not_setup_yet)
                    txtPrimaryDesc.text = null

                    imgSecondary.setImageResource(R.drawable.ic_tab_automation)
                    txtSecondaryTitle.setText(R.string.not_setup_yet)
                    txtSecondaryDesc.text = null
                }
            }
        }
    }

    /**
     * Renders the sub type 64 layout into the owner and extension device views, again taking
     * triggers 0 and 1. A slot with a device shows the product image by productId, the device
     * label, and the selected element. A slot without one shows the series switch image and the
     * not-set-up text.
     */
    private fun setStairSwitchTriggerInfo() {
        binding.apply {
            smartUIItem?.let {
                if (it.triggers.isNotEmpty()) {
                    primaryTrigger = it.triggers[0] //primary trigger always have index 0
                    if (primaryTrigger!!.ioTDevice == null) {
                        imgOwnerDev.setImageResource(R.drawable.series_switch)
                        txtOwnerDevTitle.setText(R.string.not_setup_yet)
                        txtOwnerDevDesc.text = null
                    } else {
                        imgOwnerDev.setImageResource(
                            ProductResourceHelper.getResImage(
                                primaryTrigger!!.ioTDevice!!.productId
                            )
                        )
                        txtOwnerDevTitle.text = primaryTrigger?.ioTDevice?.label
                        //get component
                        var elmDesc = primaryTrigger!!.ioTDevice!!.elementInfos
                         ?.let { keyInfos ->
                        keyInfos[primaryTrigger!!.triggerTarget!!.selectedElement]?.label }

                        // If there is no label, the element is found by its position in
                        // elementIds. For example, a selected id at index 1 gives "<button> 2". If
                        // the id is not among elementIds, elmDesc stays null and the description
                        // is cleared.
                        if (elmDesc == null) {
                            for ((index, id) in primaryTrigger!!.ioTDevice!!.elementIds.withIndex()) {
                                if(id == primaryTrigger!!.triggerTarget!!.selectedElement){
                                    elmDesc = getString(R.string.button) + " " + (index+1)
                                    break
                                }
                            }
                        }
                        txtOwnerDevDesc.text = elmDesc
                    }

                    if (it.triggers.size == 1) {
                        imgExtDev.setImageResource(R.drawable.series_switch)
                        txtExtDevTitle.setText(R.string.not_setup_yet)
                        txtExtDevDesc.text = null
                    } else {
                        // Same lookup as the owner slot, applied to the second trigger and the
                        // extension views.
                        secondaryTrigger = it.triggers[1]
                        if (secondaryTrigger!!.ioTDevice == null) {
                            imgExtDev.setImageResource(R.drawable.series_switch)
                            txtExtDevTitle.setText(R.string.not_setup_yet)
                            txtExtDevDesc.text = null
                        } else {
                            imgExtDev.setImageResource(
                                ProductResourceHelper.getResImage(
                                    secondaryTrigger!!.ioTDevice!!.productId
                                )
                            )
                            txtExtDevTitle.text = secondaryTrigger?.ioTDevice?.label
                            //get component
                            var elmDesc = secondaryTrigger!!.ioTDevice!!.elementInfos
                                ?.let { keyInfos ->
                                    keyInfos[secondaryTrigger!!.triggerTarget!!.selectedElement]?.label
                                }

                            if (elmDesc == null) {
                                for ((index, id) in secondaryTrigger!!.ioTDevice!!.elementIds.withIndex()) {
                                    if(id == secondaryTrigger!!.triggerTarget!!.selectedElement){
                                        elmDesc = getString(R.string.button) + " " + (index+1)
                                        break
                                    }
                                }
                            }

                            txtExtDevDesc.text = elmDesc
                        }
                    }
                } else {
                    // With no triggers, both stair switch slots show the placeholder image and
                    // text.
                    imgOwnerDev.setImageResource(R.drawable.series_switch)
                    txtOwnerDevTitle.setText(R.string.not_setup_yet)
                    txtOwnerDevDesc.text = null

                    imgExtDev.setImageResource(R.drawable.series_switch)
                    txtExtDevTitle.setText(R.string.not_setup_yet)
                    txtExtDevDesc.text = null
                }
            }
        }
    }

    /**
     * Renders sub types 67 and 68 from the primary trigger's ioTSmartMotionNotDetected and the
     * device with its devId. When triggers exist, only the primary slot is written here. The
     * secondary views keep what they held before.
     */
    private fun showMotionNotDetectInfo() {
        binding.apply {
            smartUIItem?.let {
                if (it.triggers.isNotEmpty()) {
                    primaryTrigger = it.triggers[0] //primary trigger always have index 0
                    if (primaryTrigger!!.ioTDevice == null) {
                        imgPrimary.setImageResource(R.drawable.ic_tab_automation)
                        txtPrimaryTitle.setText(R.string.not_setup_yet)
                        txtPrimaryDesc.text = null
                    } else {
                        primaryTrigger?.ioTSmartMotionNotDetected?.let { ioTSmartMotionNotDetected ->
                            deviceHelper.getNullableDeviceById(ioTSmartMotionNotDetected.devId)
                                ?.let { ioTDeviceSmartTrigger ->
                                    val trigRes =
                                        if (ioTSmartMotionNotDetected.value.size > 1) CmdRes.getResource(
                                            ioTSmartMotionNotDetected.value[0],
                                            intArrayOf(0)
                                        ) else CmdRes.getResource(
                                            ioTSmartMotionNotDetected.value[0],
                                            intArrayOf()
                                        )

                                    imgPrimary.setImageResource(trigRes[1])
                                    txtPrimaryTitle.setText(trigRes[0])
                                    // On a device with several elements, the description is set
                                    // only when the trigger's elm is one of its ids. On a device
                                    // with exactly one element, it is always set. In both cases
                                    // the text is the device label.
                                    if (ioTDeviceSmartTrigger.elementIds.size != 1) {
                                        ioTDeviceSmartTrigger.elementIds.forEachIndexed { _, keyId ->
                                            if (ioTSmartMotionNotDetected.elm == keyId) {
                                                txtPrimaryDesc.text =
                                                    ioTDeviceSmartTrigger.label
                                                return@let
                                            }
                                        }
                                    } else {
                                        txtPrimaryDesc.text = ioTDeviceSmartTrigger.label
                                    }
                                }
                        }
                    }
                } else {
                    imgPrimary.setImageResource(R.drawable.ic_tab_automation)
                    txtPrimaryTitle.setText(R.string.not_setup_yet)
                    txtPrimaryDesc.text = null

                    imgSecondary.setImageResource(R.drawable.ic_tab_automation)
                    txtSecondaryTitle.setText(R.string.not_setup_yet)
                    txtSecondaryDesc.text = null
                }
            }
        }
    }

    /**
     * Attaches the adapters once the views exist, which also creates the lazy adapters. Commands
     * use a two-column grid and schedules a horizontal row.
     */
    override fun initControl() {
        super.initControl()
        binding.apply {
            rvCmd.adapter = cmdAdapter
            rvCmd.layoutManager = GridLayoutManager(context, 2)

            rvSchedule.adapter = scheduleAdapter
            rvSchedule.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
    }

    /**
     * Central render step, used on show and by reload. It hides the menu button and clears both
     * trigger fields first, so a trigger left from an earlier smart is never passed to the edit
     * buttons. It then reads the schedule and command lists for the smart's uuid and shows or
     * hides each section.
     */
    private fun showSmartComponents() {
        binding.apply {
            smartUIItem?.let {
                btnMenu.gone()
                primaryTrigger = null
                secondaryTrigger = null
                smartHelper.getSmartTriggers(it.smart.uuid)
                val schedule = smartHelper.getSmartSchedule(it.smart.uuid)
                val cmds = smartHelper.getSmartCmds(it.smart.uuid)

                // Each command set becomes one SmartCmdUIItem, and the whole list replaces the
                // adapter's list. Commands whose first code is 30 are also logged. Each command's
                // cmd array must not be empty.
                cmdAdapter.submitList(cmds.map { ioTSmartCmd ->
                    ioTSmartCmd.cmds.values.forEach { ioTSmartCommand ->
                        if (ioTSmartCommand.cmd[0] == 30) {
                            ILogR.D(
                                "showSmartComponents ",
                                ioTSmartCommand.cmd.joinToString()
                            )
                        }
                    }
                    SmartCmdUIItem(ioTSmartCmd)
                }.toMutableList<UIItem>())
                // Logs the raw command list as JSON through Gson.
                ILogR.D("showSmartComponents ", Gson().toJson(cmds))

                // automations show their trigger info depending on the sub type
                if (it.smart.type == 2) {
                    // Sub types pick the renderer: 67 and 68 show the motion layout, 64 the stair
                    // switch layout, 65 notification, and 70 self reverse. Only the motion and
                    // default branches show the command list.
                    when (it.smart.subType) {
                        67, 68 -> {
                            layoutAutomationTrigger.show()
                            layoutStairSwitch.gone()
                            layoutSchedule.gone()
                            rvCmd.show()
                            txtTitleTrigger.show()
                            txtCmdTitle.show()
                            showMotionNotDetectInfo()
                        }

                        // The stair switch layout replaces the automation trigger layout, and the
                        // command list and its title are hidden.
                        64 -> {
                            layoutAutomationTrigger.gone()
                            layoutStairSwitch.show()
                            txtTitleTrigger.show()
                            layoutSchedule.gone()
                            rvCmd.gone()
                            txtCmdTitle.gone()
                            setStairSwitchTriggerInfo()
                        }

                        // The notification branch keeps the trigger layout but hides the commands.
                        65 -> {
                            layoutAutomationTrigger.show()
                            layoutStairSwitch.gone()
                            rvCmd.gone()
                            txtTitleTrigger.show()
                            layoutSchedule.gone()
                            txtCmdTitle.gone()
                            setNotificationInfo()
                        }

                        // The self reverse branch also hides the commands. Its data comes from a
                        // separate SDK query rather than the trigger list.
                        70 -> {
                            layoutAutomationTrigger.show()
                            layoutStairSwitch.gone()
                            rvCmd.gone()
                            txtTitleTrigger.show()
                            layoutSchedule.gone()
                            txtCmdTitle.gone()
                            setSelfReverseInfo()
                        }

                        else -> {
                            layoutAutomationTrigger.show()
                            layoutStairSwitch.gone()
                            layoutSchedule.gone()
                            rvCmd.show()
                            txtTitleTrigger.show()
                            txtCmdTitle.show()
                            setCustomTriggerInfo()
                        }
                    }
                } else if (it.smart.type == 1 || schedule.isNotEmpty()) {
                    layoutAutomationTrigger.gone()
                    layoutStairSwitch.gone()
                    txtTitleTrigger.gone()
                    layoutSchedule.show()
                    rvCmd.show()
                    txtCmdTitle.show()
                    btnMenu.show()
                    scheduleAdapter.submitList(schedule)
                } else {
                    layoutAutomationTrigger.gone()
                    layoutStairSwitch.gone()
                    layoutSchedule.gone()
                    txtTitleTrigger.gone()
                    rvCmd.show()
                    txtCmdTitle.show()
                }
            }
        }
    }

    /**
     * Resets the secondary slot to the placeholder first, because this renderer never fills it.
     * The primary slot comes from the first trigger's ioTSmartNotification and the device with its
     * devId.
     */
    private fun setNotificationInfo() {
        binding.apply {
            imgSecondary.setImageResource(R.drawable.ic_tab_automation)
            txtSecondaryTitle.setText(R.string.not_setup_yet)
            txtSecondaryDesc.text = null
            smartUIItem?.let {
                if (it.triggers.isNotEmpty()) {
                    primaryTrigger = it.triggers[0] //primary trigger always have index 0
                    if (primaryTrigger!!.ioTDevice == null) {
                        imgPrimary.setImageResource(R.drawable.ic_tab_automation)
                        txtPrimaryTitle.setText(R.string.not_setup_yet)
                        txtPrimaryDesc.text = null
                    } else {
                        primaryTrigger!!.ioTSmartNotification?.let { ioTSmartNotification ->
                            deviceHelper.getNullableDeviceById(ioTSmartNotification.devId)
                                ?.let { ioTDeviceSmartTrigger ->

                                    val trigRes =
                                        if (ioTSmartNotification.value.size > 1) CmdRes.getResource(
                                            ioTSmartNotification.value[0],
                                            intArrayOf(ioTSmartNotification.value[1]),
                                            ioTDeviceSmartTrigger.devType
                                        ) else CmdRes.getResource(
                                            ioTSmartNotification.value[0],
                                            intArrayOf(),
                                            ioTDeviceSmartTrigger.devType
                                        )
                                    // An icon value of -1 means no icon, so the previous image is
                                    // kept and only the title is set.
                                    if (trigRes[1] != -1) imgPrimary.setImageResource(trigRes[1])
                                    txtPrimaryTitle.setText(trigRes[0])
                                    txtPrimaryDesc.text = ioTDeviceSmartTrigger.label
                                }
                        }
                        // Runs after the lookup, so the description shown is the label of the
                        // trigger's own ioTDevice, whatever the lookup wrote.
                        txtPrimaryDesc.text = primaryTrigger!!.ioTDevice?.label
                    }
                } else {
                    imgPrimary.setImageResource(R.drawable.ic_tab_automation)
                    txtPrimaryTitle.setText(R.string.not_setup_yet)
                    txtPrimaryDesc.text = null
                }
            }
        }
    }

    /**
     * Both slots are reset before anything is read, so missing data always shows the placeholders.
     * The first trigger is still recorded so the primary edit button can pass it.
     */
    private fun setSelfReverseInfo() {
        binding.apply {
            imgPrimary.setImageResource(R.drawable.ic_tab_automation)
            txtPrimaryTitle.setText(R.string.not_setup_yet)
            txtPrimaryDesc.text = null
            imgSecondary.setImageResource(R.drawable.ic_tab_automation)
            txtSecondaryTitle.setText(R.string.not_setup_yet)
            txtSecondaryDesc.text = null

            smartUIItem?.let {
                if (it.triggers.isNotEmpty()) {
                    primaryTrigger = it.triggers[0] //primary trigger always have index 0
                }

                // The data comes from the smart's self reverse feature, looked up by uuid. Its
                // value must hold at least two entries, since both [0] and [1] are read.
                smartHelper.getSmartFeatureSelfReverse(it.smart.uuid)?.let { ioTSmartSelfReverse ->
                    deviceHelper.getNullableDeviceById(ioTSmartSelfReverse.devId)
                        ?.let { ioTDeviceSmartTrigger ->
                            val trigRes =
                                CmdRes.getResource(
                                    ioTSmartSelfReverse.value[0],
                                    intArrayOf(ioTSmartSelfReverse.value[1])
                                )

                            imgPrimary.setImageResource(trigRes[1])
                            txtPrimaryTitle.setText(trigRes[0])
                            // The element text is the element's non-blank label or the button
                            // string with a 1-based position. A device with a single element shows
                            // the device label instead.
                            if (ioTDeviceSmartTrigger.elementIds.size != 1) {
                                ioTDeviceSmartTrigger.elementIds.forEachIndexed { index, keyId ->
                                    if (ioTSmartSelfReverse.elm == keyId) {
                                        txtPrimaryDesc.text =
                                            ioTDeviceSmartTrigger.elementInfos[keyId]?.label?.takeIf { elmLbl -> elmLbl.isNotBlank() }
                                                ?: (getString(R.string.button) + " " + (index + 1))
                                        return@let
                                    }
                                }
                            } else {
                                txtPrimaryDesc.text = ioTDeviceSmartTrigger.label
                            }
                        }
                }
            }
        }
    }

    /**
     * smartUIItem is assigned before the base show runs, so onDialogShown renders this smart and
     * not the one before it.
     */
    fun show(lifecycle: Lifecycle, smart: SmartUIItem) {
        smartUIItem = smart
        show(lifecycle)
    }

    /**
     * Shows the smart's commands, schedule and triggers again, as the SDK holds them now.
     */
    fun reload() {
        showSmartComponents()
    }

    /**
     * Adds a command just bound to the smart to the command list.
     */
    fun add(cmd: IoTSmartCmd) {
        // Copies the adapter's current list and appends the new item, so the adapter gets a new
        // list instance and not the one it already holds.
        cmdAdapter.submitList(cmdAdapter.currentList.toMutableList().apply { add(SmartCmdUIItem(cmd)) })
    }

    /**
     * Replaces the command list only while the dialog is showing. Calls made while it is hidden
     * are dropped, and the next show reloads the list from the SDK anyway.
     */
    fun noticeCmdsChange(listCmd: List<SmartCmdUIItem>) {
        if (isShowing()) cmdAdapter.submitList(listCmd.toMutableList())
    }

    /**
     * Wires the buttons once, when the dialog is created. Each action first reports to the
     * listener and then closes the dialog, and nothing happens while smartUIItem is null.
     */
    override fun onCreate() {
        binding.apply {
            btnNavBack.root.setPreventDoubleClick { onDismissAndRemoveRes() }
            btnDelete.setPreventDoubleClick {
                smartUIItem?.let {
                    listener.onDelete(it)
                    onDismissAndRemoveRes()
                }
            }

            // The popup is anchored to the tapped view, and only when that view is non-null.
            btnMenu.setPreventDoubleClick { view -> view?.let { showDevMenu(it) } }

            btnLabel.setPreventDoubleClick {
                smartUIItem?.let {
                    listener.onEditLabel(it)
                    onDismissAndRemoveRes()
                }
            }

            // btnOwnerDev and btnPrimaryTrigger both edit the primary trigger, and btnExtDev edits
            // the secondary one. Each passes whatever the last render recorded, which is null for
            // an empty slot.
            btnOwnerDev.setPreventDoubleClick {
                smartUIItem?.let {
                    listener.onEditPrimaryTrigger(primaryTrigger)
                    onDismissAndRemoveRes()
                }
            }
            btnExtDev.setPreventDoubleClick {
                smartUIItem?.let {
                    listener.onEditSecondaryTrigger(secondaryTrigger)
                    onDismissAndRemoveRes()
                }
            }

            btnPrimaryTrigger.setPreventDoubleClick {
                smartUIItem?.let {
                    listener.onEditPrimaryTrigger(primaryTrigger)
                    onDismissAndRemoveRes()
                }
            }
        }
    }

    /**
     * Inflates the menu for the smart type: 1 gives the schedule menu, 0 the scenario menu, and
     * any other value, including a null smart, the automation menu. Only add schedule triggers an
     * action. It asks the listener for a new schedule by passing null and then closes. Every item
     * click returns true, so the click counts as handled.
     */
    fun showDevMenu(view: View) {
        val idMenu = when (smartUIItem?.smart?.type) {
            1 -> rogo.iot.module.rogo_app.R.menu.schedule_menu

            0 -> rogo.iot.module.rogo_app.R.menu.scenario_menu

            else -> rogo.iot.module.rogo_app.R.menu.automation_menu
        }
        PopupMenu(context, view).apply {
            menuInflater.inflate(idMenu, menu)
            setOnMenuItemClickListener { it ->
                when (it.itemId) {
                    rogo.iot.module.rogo_app.R.id.mnu_add_automation -> {
                    }

                    rogo.iot.module.rogo_app.R.id.mnu_add_schedule -> {
                        listener.onSetupSchedule(null)
                        onDismissAndRemoveRes()
                    }
                }
                true
            }
            show()
        }
    }

    /**
     * The base dismissal runs first, then the owner is told through onNavBack with this dialog.
     */
    override fun onDismiss() {
        super.onDismiss()
        onNavBack.invoke(this)
    }

    /**
     * Binds the generated view binding to the dialog's existing content view rather than inflating
     * a new one.
     */
    override fun initBinding(): DialogSmartInfoBinding {
        return DialogSmartInfoBinding.bind(contentView)
    }

    /**
     * Callbacks the hosting screen implements. The dialog never changes a smart itself. It only
     * reports the chosen item and, in most cases, closes.
     */
    interface SmartInfoEventListener {
        fun onDelete(item: SmartUIItem)
        fun onDeleteSchedule(ioTSmartSchedule: IoTSmartSchedule)
        fun onCreateCmd(item: SmartUIItem)
        fun onCmdItemClick(item: SmartCmdUIItem)
        fun onCmdMenuItemClick(item: SmartCmdUIItem)
        /**
         * Nullable because the slot may have no trigger, as happens after a render with fewer than
         * one or two triggers.
         */
        fun onEditPrimaryTrigger(item: SmartTriggerUIItem?)
        fun onEditSecondaryTrigger(item: SmartTriggerUIItem?)
        /**
         * The dialog's own menu passes null here when adding a schedule.
         */
        fun onSetupSchedule(ioTSmartSchedule: IoTSmartSchedule?)
        fun onEditLabel(item: SmartUIItem)
    }
}
