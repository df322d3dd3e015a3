/*
 * Drives a chain of dialogs that create, edit and delete smarts (scenarios, schedules and
 * automations) through SmartHelper. Each dialog's back or next callback lands here. Before the
 * next dialog opens, the current one usually gets onDismissAndRemoveRes and is pushed onto
 * recentDialogStack, so showRecentDialog can pop and reopen it on back. Choices made across
 * dialogs (label, smartType, command value, targets, delay, schedule time, triggers and time
 * window) wait in mutable fields until a confirm callback runs. That callback creates the smart if
 * ioTSmart is still null, then binds commands, a schedule, triggers or a feature object to it,
 * chaining onSuccess/onFailure callbacks behind dialogLoading. startSmartFlow resets these fields
 * with clearCache before each new or edit flow.
 */
package rogo.iot.module.rogo_app.smart.caching

import android.content.Context
import androidx.lifecycle.Lifecycle
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.entity.DeviceValue
import rogo.iot.module.core.utils.sdk.node.SmartHelper
import rogo.iot.module.resource.ProductResourceHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.smart.bydevice.DialogSmartByDevice
import rogo.iot.module.rogo_app.smart.bydevice.SmartByDeviceUI
import rogo.iot.module.rogo_app.smart.command.dialog.DialogCmdAC
import rogo.iot.module.rogo_app.smart.command.dialog.DialogCmdBrightness
import rogo.iot.module.rogo_app.smart.command.dialog.DialogCmdColor
import rogo.iot.module.rogo_app.smart.command.dialog.DialogCmdOpenClose
import rogo.iot.module.rogo_app.smart.command.dialog.DialogCmdTarget
import rogo.iot.module.rogo_app.smart.command.dialog.DialogCmdTimeDelay
import rogo.iot.module.rogo_app.smart.command.dialog.DialogCmdTypePower
import rogo.iot.module.rogo_app.smart.command.dialog.DialogCmdTypeSelection
import rogo.iot.module.rogo_app.smart.command.dialog.DialogCmdTypeSyncPower
import rogo.iot.module.rogo_app.smart.command.dialog.DialogEstablishCmd
import rogo.iot.module.rogo_app.smart.command.dialog.DialogSmartCmdInfo
import rogo.iot.module.rogo_app.smart.command.dialog.DialogTimePicker
import rogo.iot.module.rogo_app.smart.command.entity.SmartCmdUIItem
import rogo.iot.module.rogo_app.smart.dialog.DialogAutomationTrigger
import rogo.iot.module.rogo_app.smart.dialog.DialogMotionNotDetected
import rogo.iot.module.rogo_app.smart.dialog.DialogScheduleTime
import rogo.iot.module.rogo_app.smart.dialog.DialogSelectAutomationEvent
import rogo.iot.module.rogo_app.smart.dialog.DialogSelectAutomationType
import rogo.iot.module.rogo_app.smart.dialog.DialogSelectSmartType
import rogo.iot.module.rogo_app.smart.dialog.DialogSmartInfo
import rogo.iot.module.rogo_app.smart.dialog.DialogSmartInfoGenerator
import rogo.iot.module.rogo_app.smart.dialog.DialogSmartNotification
import rogo.iot.module.rogo_app.smart.dialog.DialogSmartSelfReverseState
import rogo.iot.module.rogo_app.smart.dialog.DialogStairsSwitch
import rogo.iot.module.rogo_app.smart.dialog.RenderItem
import rogo.iot.module.rogo_app.smart.entity.EstablishState
import rogo.iot.module.rogo_app.smart.entity.SmartTriggerType
import rogo.iot.module.rogo_app.smart.entity.SmartTriggerUIItem
import rogo.iot.module.rogo_app.smart.entity.SmartUIItem
import rogo.iot.module.rogo_app.smart.entity.TargetInfo
import rogo.iot.module.rogo_app.smart.renew.dialog.cmd.DialogUpdateSmartCmd
import rogo.iot.module.rogo_app.smart.renew.dialog.cmd.SetupSmartScenarioDialog
import rogo.iot.module.rogo_app.smart.renew.dialog.other.DialogSmartLabel
import rogo.iot.module.rogo_app.smart.renew.renew_dialog.trigger.DialogSelectDevTrigger
import rogo.iot.module.rogo_app.utils.dialog.DialogLoading
import rogo.iot.module.rogo_app.utils.dialog.showDialogFailure
import rogo.iot.module.rogo_app.utils.dialog.showDialogNegative
import rogo.iot.module.rogo_app.utils.dialog.showDialogSuccess
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.entity.IoTDevice
import rogo.iot.module.rogocore.sdk.entity.smart.IoTReverseOnOff
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmart
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartCmd
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartMotionNotDetected
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartNotification
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartSchedule
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartStairSwitch
import rogo.iot.module.rogocore.sdk.entity.smart.IoTTargetCmd
import java.util.Stack

/**
 * Will be replace by new UI soon!!!
 **/
@Deprecated("Will be replace by new UI soon!!!")
class EstablishSmartDialogCache(
    internal val context: Context,
    private val lifecycle: Lifecycle,
    internal val onRefreshSmartList: () -> Unit
) {

    private val smartHelper: SmartHelper by lazy { SmartHelper() }
    /**
     * Back-navigation history: the top entry is the dialog reopened by showRecentDialog. Pushes
     * are not de-duplicated, so the same instance, for example dialogSmartInfo, can sit in it
     * several times. backupStackDialog hands out this same instance.
     */
    internal val recentDialogStack = Stack<RogoDialog<*>>()

    /**
     * Set to 0, 1 or 2 by dialogSelectSmartType for scenario, schedule and automation.
     * dialogSmartLabel sets it to -1 after starting setup, and startCreateCmd and
     * showDialogSmartInfo handle other values in their else branches.
     */
    internal var smartType: Int = 0

    /**
     * Built on first access. Its callback only asks the owner to refresh the smart list.
     */
    val setupSmartScenarioDialog: SetupSmartScenarioDialog by lazy {
        SetupSmartScenarioDialog(context, lifecycle, {
            onRefreshSmartList()
        })
    }

    /**
     * Optional receiver for the click-to-run target chosen in dialogSelectDevTrigger. While it is
     * null, that selection only pushes the dialog and nothing further happens.
     */
    private var clickToRunListener: ClickToRunListener? = null

    fun setClickToRunListener(clickToRunListener: ClickToRunListener) {
        this.clickToRunListener = clickToRunListener
    }

    /**
     * Name typed in dialogSmartLabel. startCreateCmd, startCreateSchedule, createAutomation and
     * the feature creators use it when they must create the smart first. clearCache and
     * startSmartFlow reset it to an empty string.
     */
    var label: String = ""
    fun getSmartType(): Int {
        return smartType
    }

    fun setSmartType(smartType: Int) {
        this.smartType = smartType
    }

    /**
     * onDismissAndRemoveRes runs before the push, so the pushed instance is the one
     * showRecentDialog later calls show on again.
     */
    private fun addDialogToStack(dialog: RogoDialog<*>) {
        dialog.onDismissAndRemoveRes()
        recentDialogStack.push(dialog)
    }

    /**
     * Runs at every confirm step, so back after a finished action cannot walk into the completed
     * flow. Any caller that needs the top entry has to peek before calling this, as
     * dialogTimePicker's confirm does.
     */
    fun clearStack() {
        recentDialogStack.forEach { it.onDismissAndRemoveRes() }
        recentDialogStack.clear()
    }

    /**
     * backToDialog is the dialog reporting back. If that same instance is already on top, nothing
     * is popped or shown. A null argument, used after success and failure dialogs, always pops and
     * shows the top. An empty stack shows nothing.
     */
    fun showRecentDialog(backToDialog: RogoDialog<*>?) {
        if (recentDialogStack.empty()) return
        if (backToDialog != null && recentDialogStack.peek() == backToDialog) {
            return
        }
        recentDialogStack.pop().show(lifecycle)
    }

    /**
     * Opens the first step once label and type are known: the command builder for scenarios, the
     * schedule picker for schedules and the automation type chooser for automations. UPDATE and
     * any other state open nothing.
     */
    private fun startSetupSmart() {
        when (establishState) {
            EstablishState.CREATE_SCENARIO -> {
                showDialogEstablishCmd()
            }
            EstablishState.CREATE_SCHEDULE -> {
                showDialogSchedule()
            }
            EstablishState.CREATE_AUTOMATION -> {
                dialogSelectAutomationType.show(lifecycle)
            }
            else -> {}
        }
    }

    /**
     * Targets chosen in dialogCmdTarget for the command being built, keyed by its string ids. The
     * whole map is replaced by that dialog's result and is cleared when the command value changes
     * class. bindCmd casts every value to TargetInfo.Device.
     */
    private var cmdTarget = HashMap<String, TargetInfo>()

    /**
     * -1 means no device type has been picked yet. The value is only carried back into
     * dialogCmdTarget so the picker can restore its filter.
     */
    private var currentCmdDevType = -1

    /**
     * Command value picked in one of the value dialogs. bindCmd and bindListCmd dereference it
     * with !!, so it must be set before a command is confirmed.
     */
    private var currentVal: DeviceValue? = null
    internal var primaryTrigger: SmartTriggerUIItem? = null
    internal var secondaryTrigger: SmartTriggerUIItem? = null
    /**
     * Passed back and forth between dialogCmdTarget and dialogCmdTypeSelection. It resets to 0 in
     * clearCmdCache.
     */
    private var targetTo = 0
    /**
     * Set by dialogCmdTimeDelay and copied into the delay of every IoTTargetCmd that this class
     * creates.
     */
    private var timeDelay = 0
    /**
     * Set by dialogCmdTypeSelection. When true, onSelectedCmdType goes straight on to the target
     * picker instead of returning to the command builder.
     */
    private var isApplyToAll = false
    /**
     * scheduleMin and scheduleDays prefill dialogScheduleTime. onSetupSchedule copies them from an
     * existing schedule's appTime and appWeekdays, or resets them to 0 and an empty array for a
     * new schedule.
     */
    private var scheduleMin = 0
    private var scheduleDays: IntArray = IntArray(0)
    /**
     * triggerStartTime and triggerEndTime hold the automation time window, and -1 means unset.
     * bindAutomation writes the window onto an existing trigger only when both values differ from
     * -1.
     */
    internal var triggerStartTime = -1
    internal var triggerEndTime = -1
    /**
     * Schedules shown for a Schedule smart. startSmartFlow loads them on UPDATE, and
     * bindSmartSchedule merges each bound schedule into the list.
     */
    private var ioTSmartSchedules = emptyList<IoTSmartSchedule>()

    internal var establishState: EstablishState = EstablishState.CREATE_SCENARIO
    /**
     * Every onPickStartTime or onPickEndTime handler sets this before opening dialogTimePicker.
     * The picker's confirm then writes triggerStartTime when it is 0 and triggerEndTime otherwise.
     */
    private var typeOfTimeWorking: Int = 0 //0 start time, 1 end time
    /**
     * Handles edit actions from dialogSmartInfo. Each handler pushes dialogSmartInfo first, so
     * back from the editor it opens returns to the smart's details.
     */
    private val smartListener = object : DialogSmartInfo.SmartInfoEventListener {
        override fun onEditPrimaryTrigger(item: SmartTriggerUIItem?) {
            primaryTrigger = item
            addDialogToStack(dialogSmartInfo)
            isPrimaryTrigger = true
            // Only smartType 2 opens a trigger editor. The subType picks the editor that matches
            // the one used at creation: 64 as in createStairSwitch, 65 as in
            // createSmartNotification, 67 or 68 as in createSmartMotionNotDetected, 70 as in
            // createSmartSelfReverse. Any other subType opens the custom trigger dialog.
            if (smartType == 2) {
                if (ioTSmart?.subType == 64) {
                    dialogSelectAutomationEvent.show(
                        lifecycle,
                        primaryTrigger,
                        secondaryTrigger,
                        isPrimaryTrigger,
                        SmartTriggerType.STAIRS_SWITCH
                    )
                    return
                }
                if (ioTSmart?.subType == 65) {
                    showDialogSmartNotification()
                    return
                }
                if (ioTSmart?.subType == 67 || ioTSmart?.subType == 68) {
                    showDialogMotionNotDetected()
                    return
                }
                if (ioTSmart?.subType == 70) {
                    ILogR.D("DialogSmartSelfReverseState ", "showDialogSmartSelfReverse: ", primaryTrigger)
                    showDialogSmartSelfReverse()
                    return
                }
                showDialogCreateCustomTrigger()
            }
        }

        // Always opens event selection in STAIRS_SWITCH mode for the second trigger, whatever the
        // smart's subType, and passes both current triggers along.
        override fun onEditSecondaryTrigger(item: SmartTriggerUIItem?) {
            secondaryTrigger = item
            addDialogToStack(dialogSmartInfo)
            isPrimaryTrigger = false
            dialogSelectAutomationEvent.show(
                lifecycle,
                primaryTrigger,
                secondaryTrigger,
                isPrimaryTrigger,
                SmartTriggerType.STAIRS_SWITCH
            )
        }

        override fun onEditLabel(item: SmartUIItem) {
            addDialogToStack(dialogSmartInfo)
            dialogSmartLabel.show(lifecycle, item.smart)
        }

        // Converts the renew-package item into the older SmartCmdUIItem. When fromIoTCmd returns
        // null the click is ignored and nothing is pushed.
        override fun onCmdItemClick(item: rogo.iot.module.rogo_app.smart.renew.entity.SmartCmdUIItem) {
            val smartCmdPUIItem = SmartCmdUIItem.fromIoTCmd(item.ioTSmartCmd) ?: return
            addDialogToStack(dialogSmartInfo)
            showCmdInfo(smartCmdPUIItem)
        }

        override fun onCmdMenuItemClick(item: rogo.iot.module.rogo_app.smart.renew.entity.SmartCmdUIItem) {
            val smartCmdPUIItem = SmartCmdUIItem.fromIoTCmd(item.ioTSmartCmd) ?: return
            addDialogToStack(dialogSmartInfo)
            showCmdInfo(smartCmdPUIItem)
        }

        override fun onCreateCmd(item: SmartUIItem) {
            addDialogToStack(dialogSmartInfo)
            showDialogEstablishCmd()
        }

        override fun onDelete(item: SmartUIItem) {
            addDialogToStack(dialogSmartInfo)
            onDeleteSmart(item.smart)
        }

        // Prefills the schedule picker from the tapped schedule. A null argument starts from time
        // 0 with no days selected.
        override fun onSetupSchedule(ioTSmartSchedule: IoTSmartSchedule?) {
            addDialogToStack(dialogSmartInfo)
            if (ioTSmartSchedule != null) {
                scheduleDays = ioTSmartSchedule.appWeekdays
                scheduleMin = ioTSmartSchedule.appTime
            } else {
                scheduleDays = IntArray(0)
                scheduleMin = 0
            }
            showDialogSchedule()
        }

        override fun onDeleteSchedule(ioTSmartSchedule: IoTSmartSchedule) {
            addDialogToStack(dialogSmartInfo)
            showDialogDeleteSchedule(ioTSmartSchedule)
        }

    }

    internal var smartCmdList = emptyList<SmartCmdUIItem>()
    internal var triggerList = emptyList<SmartTriggerUIItem>()
    internal var ioTSmart: IoTSmart? = null
    internal var isPrimaryTrigger: Boolean = false

    /**
     * The second callback continues a new flow after the label is entered. The third renames an
     * existing smart and receives the smart, the new label and the dialog.
     */
    private val dialogSmartLabel: DialogSmartLabel = DialogSmartLabel(context, {
        showRecentDialog(it)
    }, {
        label = it
        // With smartType -1 the user still has to choose a type. Otherwise setup continues
        // straight away, and smartType is then set to -1, so confirming this dialog again goes
        // through dialogSelectSmartType.
        if (getSmartType() == -1) {
            dialogSelectSmartType.show(lifecycle)
            return@DialogSmartLabel
        }
        startSetupSmart()
        setSmartType(-1)
    }, { ioTSmart, label, dialog ->
        addDialogToStack(dialog)
        dialogLoading.show(lifecycle, R.string.please_wait)
        // The rename is sent by the smart's uuid. On success the message is formatted with the new
        // label, and its confirm pops back to the label dialog that was just pushed.
        smartHelper.setSmartLabel(ioTSmart.uuid, label).onSuccess {
            dialogLoading.onDismissAndRemoveRes()
            context.showDialogSuccess(R.string.success, messStr = String.format(context.getString(R.string.update_automation_name_success_mess), label), lifecycle = lifecycle, onConfirm = {
                showRecentDialog(null)
            })
            onRefreshSmartList()
        }.onFailure { code, m ->
            showDialogFailure(code, m)
        }
    })
    /**
     * A null back argument is ignored. A selection stores the EstablishState, maps it to smartType
     * 0, 1 or 2, pushes the chooser and starts setup.
     */
    private val dialogSelectSmartType: DialogSelectSmartType = DialogSelectSmartType(context, onNavBack = {
        if (it == null) return@DialogSelectSmartType
        showRecentDialog(it)
    }, onSmartTypeSelected = { smartLevel, dialog ->
        establishState = smartLevel
        when (smartLevel) {
            EstablishState.CREATE_SCENARIO -> setSmartType(0)
            EstablishState.CREATE_SCHEDULE -> setSmartType(1)
            EstablishState.CREATE_AUTOMATION -> setSmartType(2)
            else -> {}
        }
        addDialogToStack(dialog)
        startSetupSmart()
    })

    private val dialogSmartInfo: DialogSmartInfo = DialogSmartInfo(context, {
        showRecentDialog(it)
    }, smartListener)
    /**
     * One loading dialog is shared by every network step. Each success path takes it down with
     * onDismissAndRemoveRes, and showDialogFailure does the same before showing the error.
     */
    internal val dialogLoading: DialogLoading = DialogLoading(context)
    /**
     * Its three sub-steps (command type, target and delay) each push the builder so back returns
     * to it. Confirm clears the stack and starts the create/bind sequence.
     */
    private val dialogEstablishCmd: DialogEstablishCmd = DialogEstablishCmd(context, onNavBack = {
        showRecentDialog(it)
    }, onSelectSetupType = { type, dialog ->
        when (type) {
            DialogEstablishCmd.SetupType.CMD_TYPE -> {
                addDialogToStack(dialog)
                // Uses type 0 when no smart exists yet, as in a new flow before startCreateCmd has
                // created one.
                dialogCmdTypeSelection.show(lifecycle, targetTo, -1, ioTSmart?.type ?: 0, isApplyToAll)
            }
            DialogEstablishCmd.SetupType.TARGET -> {
                addDialogToStack(dialog)
                showDialogTarget()
            }
            DialogEstablishCmd.SetupType.DELAY -> {
                addDialogToStack(dialog)
                dialogCmdTimeDelay.show(lifecycle, timeDelay)
            }
            else -> {}
        }
    }, confirmCreateCmd = {
        clearStack()
        startCreateCmd()
    })

    /**
     * Confirm rebinds the edited commands to the existing smart and target. On success it
     * refreshes the command lists and adds the returned command to dialogSmartInfo. The AC path
     * opens dialogCmdAC with true.
     */
    private val dialogUpdateSmartCmd: DialogUpdateSmartCmd = DialogUpdateSmartCmd(context, onNavBack = {
        showRecentDialog(it)
    }, onConfirmUpdate = {
        dialogLoading.show(lifecycle, R.string.please_wait)
        clearStack()
        smartHelper
            .bindDeviceSmartCmd(it.smartId, it.targetId, it.cmds)
            .onSuccess { cmd ->
                dialogLoading.onDismissAndRemoveRes()
                refreshCmd()
                dialogSmartInfo.add(cmd)
            }.onFailure { code, message ->
                dialogLoading.onDismissAndRemoveRes()
                showDialogFailure(code, message)
            }
    }, onUpdateAc = {
        addDialogToStack(it)
        dialogCmdAC.show(lifecycle, true)
    })
    private val dialogCmdTypeSelection: DialogCmdTypeSelection = DialogCmdTypeSelection(context, { dialog ->
        if (recentDialogStack.isNotEmpty() && recentDialogStack.peek() is DialogCmdTarget) {
            dialogCmdTarget.clearSelected()
        }
        showRecentDialog(dialog)
    }, { cmdType, isApplyAll ->
        onCmdTypeSelection(cmdType)
        // Stored after the value dialog is already open. It is read only later, when that dialog
        // reports a value to onSelectedCmdType.
        this.isApplyToAll = isApplyAll
    })
    /**
     * Every value dialog below reports through onSelectedCmdType. Open/close, brightness and color
     * results are first wrapped in OpenCloseValue, Dim(brightness, colorTemp) and Color(hsv).
     */
    private val dialogCmdTypePower: DialogCmdTypePower = DialogCmdTypePower(context, {
        showRecentDialog(it)
    }, {
        onSelectedCmdType(it)
    })

    private val dialogCmdTypeSyncPower: DialogCmdTypeSyncPower = DialogCmdTypeSyncPower(context, {
        showRecentDialog(it)
    }, {
        onSelectedCmdType(it)
    })

    private val dialogCmdOpenClose: DialogCmdOpenClose = DialogCmdOpenClose(context, {
        showRecentDialog(it)
    }, {
        onSelectedCmdType(DeviceValue.OpenCloseValue(it))
    })
    private val dialogCmdBrightness: DialogCmdBrightness = DialogCmdBrightness(context, {
        showRecentDialog(it)
    }, { brightness, colorTemp ->
        onSelectedCmdType(DeviceValue.Dim(brightness, colorTemp))
    })
    private val dialogCmdColor: DialogCmdColor = DialogCmdColor(context, {
        showRecentDialog(it)
    }, {
        onSelectedCmdType(DeviceValue.Color(it.hsv))
    })
    private val dialogCmdAC: DialogCmdAC = DialogCmdAC(
        context,
        {
            showRecentDialog(it)
        },

        {
            onSelectedCmdType(it)
        },
        {
            // The third AC callback opens the command update dialog with whatever the AC dialog
            // passes.
            dialogUpdateSmartCmd.show(lifecycle, it)
        })
    private val dialogCmdTarget: DialogCmdTarget = DialogCmdTarget(context, {
        showRecentDialog(it)
    }, { cmds, target, applyAll, deviceType ->
        targetTo = target
        cmdTarget = cmds
        currentCmdDevType = deviceType
        clearStack()
        showDialogEstablishCmd()
    })

    /**
     * Progress dialog for multi-target binding. Its callback refreshes commands, clears the stack
     * and shows the smart's details.
     */
    private val dialogSmartInfoGenerator = DialogSmartInfoGenerator(context) {
        refreshCmd()
        clearStack()
        showDialogSmartInfo()
    }
    private val dialogCmdTimeDelay: DialogCmdTimeDelay = DialogCmdTimeDelay(context, {
        showRecentDialog(it)
    }, {
        // The new delay applies to every command element created later by bindCmd or bindListCmd.
        timeDelay = it
        clearStack()
        showDialogEstablishCmd()
    })
    /**
     * The three actions, in order, are removing the command's elements, deleting the whole command
     * and editing it. Each pushes the info dialog first.
     */
    private val dialogCmdInfo: DialogSmartCmdInfo = DialogSmartCmdInfo(context, {
        showRecentDialog(it)
    }, { cmd, dialog ->
        addDialogToStack(dialog)
        showDiaILogRemoveCmdElms(cmd.smartCmd)
    }, { cmd, dialog ->
        addDialogToStack(dialog)
        showDialogDeleteCmd(cmd.smartCmd)
    }, { cmd, dialog ->
        addDialogToStack(dialog)
        dialogUpdateSmartCmd.show(lifecycle, cmd.smartCmd)
    })

    /**
     * Built on first use. Its selections are handled by an AutomationTriggerHandler that receives
     * this instance.
     */
    private val dialogSelectAutomationEvent by lazy {
        DialogSelectAutomationEvent(context, {
            showRecentDialog(it)
        }, AutomationTriggerHandler(this))
    }
    private val setupAutomationListener = object : DialogAutomationTrigger.Listener {
        override fun onNavBack(dialog: RogoDialog<*>) = showRecentDialog(dialog)

        override fun onSelectTrigger(
            primaryTrigger: SmartTriggerUIItem?,
            secondaryTrigger: SmartTriggerUIItem?,
            isPrimary: Boolean,
            dialog: RogoDialog<*>
        ) {
            // The event dialog gets only the trigger that is not being edited: null for the
            // primary when editing the primary, and null for the secondary otherwise.
            isPrimaryTrigger = isPrimary
            addDialogToStack(dialog)
            dialogSelectAutomationEvent.show(
                lifecycle,
                if (isPrimary) null else primaryTrigger,
                if (isPrimary) secondaryTrigger else null,
                isPrimary
            )
        }

        override fun onConfirm(
            primaryTrigger: SmartTriggerUIItem,
            secondaryTrigger: SmartTriggerUIItem?,
            isBothTrigger: Boolean
        ) {

            // The confirmed triggers are stored in the fields before createAutomation, because
            // bindAutomation writes the bound result back through the primaryTrigger field.
            this@EstablishSmartDialogCache.primaryTrigger = primaryTrigger
            this@EstablishSmartDialogCache.secondaryTrigger = secondaryTrigger
            clearStack()
            createAutomation(primaryTrigger, secondaryTrigger) {
                dialogSmartInfo.reload()
                onRefreshSmartList()
                context.showDialogSuccess(R.string.success, messRes = R.string.create_automation_success_mess, lifecycle = lifecycle) {
                    showRecentDialog(null)
                }
            }
        }

        // Both time pickers record which bound is being edited and push this dialog, so
        // dialogTimePicker can tell from the stack top which dialog to reopen.
        override fun onPickStartTime(dialog: RogoDialog<*>) {
            addDialogToStack(dialog)
            typeOfTimeWorking = 0
            dialogTimePicker.show(lifecycle, triggerStartTime)
        }

        override fun onPickEndTime(dialog: RogoDialog<*>) {
            addDialogToStack(dialog)
            typeOfTimeWorking = 1
            dialogTimePicker.show(lifecycle, triggerEndTime)
        }

    }
    private val dialogAutomation: DialogAutomationTrigger = DialogAutomationTrigger(context, setupAutomationListener)
    /**
     * Selecting a target pushes the picker and hands the current label and the target to
     * clickToRunListener.
     */
    private val dialogSelectDevTrigger: DialogSelectDevTrigger = DialogSelectDevTrigger(context, {
        showRecentDialog(it)
    }, { dialog, target ->
        addDialogToStack(dialog)
        clickToRunListener?.onMoveToFragment(label, target)
    })
    /**
     * Callbacks in order: back, pick the first switch, pick the second switch, and confirm.
     */
    private val dialogStairSwitch: DialogStairsSwitch = DialogStairsSwitch(context, {
        showRecentDialog(it)
    }, {
        addDialogToStack(it)
        isPrimaryTrigger = true
        dialogSelectAutomationEvent.show(lifecycle, primaryTrigger = null, secondaryTrigger = secondaryTrigger, isPrimaryTrigger = true, SmartTriggerType.STAIRS_SWITCH)
    }, {
        addDialogToStack(it)
        isPrimaryTrigger = false
        dialogSelectAutomationEvent.show(lifecycle, primaryTrigger = primaryTrigger, secondaryTrigger = null, isPrimaryTrigger = false, SmartTriggerType.STAIRS_SWITCH)
    }, {
        //use for stair switch
        val itss = SmartTriggerUIItem.generateStairsSwitchFromTriggerUIItems(primaryTrigger!!, secondaryTrigger!!)
        // Confirm uses both triggers with !!, so both sides must already be picked through the
        // event dialog before it is reachable.
        clearStack()
        createStairSwitch(itss) {
            context.showDialogSuccess(R.string.success, messRes = R.string.create_automation_stair_switch_success_mess, lifecycle = lifecycle) {
                showRecentDialog(null)
            }
            dialogSmartInfo.reload()
            onRefreshSmartList()
        }
    })
    private val dialogSelectAutomationType: DialogSelectAutomationType = DialogSelectAutomationType(context, {
        showRecentDialog(it)
    }, { type, dialog ->
        addDialogToStack(dialog)
        // Drops triggers, time window and trigger list left over from an earlier type, so the new
        // editor starts empty.
        clearAutomationCache()
        when (type) {
            SmartTriggerType.NOTIFICATION -> dialogSmartNotification.show(lifecycle)
            SmartTriggerType.SELF_REVERSE -> showDialogSmartSelfReverse()
            SmartTriggerType.STAIRS_SWITCH -> showDialogStairSwitch()
            SmartTriggerType.MOTION_NOT_DETECTED -> showDialogMotionNotDetected()
            SmartTriggerType.CUSTOM -> showDialogCreateCustomTrigger()
            SmartTriggerType.CLICK_TO_RUN -> showDialogSelectDeviceTrigger()
            else -> {}
        }
    })
    /**
     * onSelectDevice opens event selection for a fresh primary trigger in NOTIFICATION mode.
     */
    private val dialogSmartNotification = DialogSmartNotification(context, object : DialogSmartNotification.NotifyAutomationTypeListener {
        override fun onNavBack(dialog: RogoDialog<*>) = showRecentDialog(dialog)

        override fun onSelectDevice(dialog: RogoDialog<*>) {
            addDialogToStack(dialog)
            isPrimaryTrigger = true
            dialogSelectAutomationEvent.show(lifecycle, primaryTrigger = null, secondaryTrigger = null, isPrimaryTrigger = isPrimaryTrigger, automationType = SmartTriggerType.NOTIFICATION)
        }

        override fun onPickStartTime(dialog: RogoDialog<*>) {
            addDialogToStack(dialog)
            typeOfTimeWorking = 0
            dialogTimePicker.show(lifecycle, triggerStartTime)
        }

        override fun onPickEndTime(dialog: RogoDialog<*>) {
            addDialogToStack(dialog)
            typeOfTimeWorking = 1
            dialogTimePicker.show(lifecycle, triggerEndTime)
        }

        override fun onConfirm(triggerUIItem: SmartTriggerUIItem, fTime: Int, tTime: Int, minTime: Int) {
            clearStack()
            // fTime, tTime and minTime from the dialog are packed with the trigger into an
            // IoTSmartNotification, which is then created and bound.
            createSmartNotification(SmartTriggerUIItem.generateSmartNotification(triggerUIItem, minTime, fTime, tTime)) {
                context.showDialogSuccess(R.string.success, messRes = R.string.create_automation_smart_notification_success_mess, lifecycle = lifecycle) {
                    showRecentDialog(null)
                }
                dialogSmartInfo.reload()
                onRefreshSmartList()
            }
        }
    })

    /**
     * Same shape as the notification listener, but the event dialog opens in MOTION_NOT_DETECTED
     * mode.
     */
    private val dialogSmartMotionNotDetected: DialogMotionNotDetected = DialogMotionNotDetected(context, object : DialogMotionNotDetected.Listener {
        override fun onNavBack(dialog: RogoDialog<*>) = showRecentDialog(dialog)

        override fun onSelectDevice(dialog: RogoDialog<*>) {
            addDialogToStack(dialog)
            isPrimaryTrigger = true
            dialogSelectAutomationEvent.show(lifecycle, primaryTrigger = null, secondaryTrigger = null, isPrimaryTrigger = isPrimaryTrigger, automationType = SmartTriggerType.MOTION_NOT_DETECTED)
        }

        override fun onPickStartTime(dialog: RogoDialog<*>) {
            addDialogToStack(dialog)
            typeOfTimeWorking = 0
            dialogTimePicker.show(lifecycle, triggerStartTime)
        }

        override fun onPickEndTime(dialog: RogoDialog<*>) {
            addDialogToStack(dialog)
            typeOfTimeWorking = 1
            dialogTimePicker.show(lifecycle, triggerEndTime)
        }

        override fun onConfirm(triggerUIItem: SmartTriggerUIItem, fTime: Int, tTime: Int, minTime: Int) {
            clearStack()
            // The built object's minTime later decides which subType createSmartMotionNotDetected
            // uses when it creates the smart.
            createSmartMotionNotDetected(SmartTriggerUIItem.generateSmartMotionDetected(triggerUIItem, minTime, fTime, tTime)) {
                context.showDialogSuccess(R.string.success, messRes = R.string.create_automation_smart_motion_not_detected_success_mess, lifecycle = lifecycle) {
                    showRecentDialog(null)
                }
                dialogSmartInfo.reload()
            }
        }
    })

    /**
     * Same shape again, with event selection in SELF_REVERSE mode.
     */
    private val dialogSmartSelfReverseState: DialogSmartSelfReverseState = DialogSmartSelfReverseState(context, object : DialogSmartSelfReverseState.ReverseDevStateTypeListener {
        override fun onNavBack(dialog: RogoDialog<*>) = showRecentDialog(dialog)

        override fun onSelectDevice(dialog: RogoDialog<*>) {
            addDialogToStack(dialog)
            isPrimaryTrigger = true
            dialogSelectAutomationEvent.show(lifecycle, primaryTrigger = null, secondaryTrigger = null, isPrimaryTrigger = isPrimaryTrigger, automationType = SmartTriggerType.SELF_REVERSE)
        }

        override fun onPickStartTime(dialog: RogoDialog<*>) {
            addDialogToStack(dialog)
            typeOfTimeWorking = 0
            dialogTimePicker.show(lifecycle, triggerStartTime)
        }

        override fun onPickEndTime(dialog: RogoDialog<*>) {
            addDialogToStack(dialog)
            typeOfTimeWorking = 1
            dialogTimePicker.show(lifecycle, triggerEndTime)
        }

        override fun onConfirm(triggerUIItem: SmartTriggerUIItem, fTime: Int, tTime: Int, minTime: Int) {
            clearStack()
            createSmartSelfReverse(SmartTriggerUIItem.generateSmartSelfReverse(triggerUIItem, minTime, fTime, tTime)) {
                dialogSmartInfo.reload()
                onRefreshSmartList()
                context.showDialogSuccess(R.string.success, messRes = R.string.create_automation_smart_self_reverse_success_mess, lifecycle = lifecycle) {
                    showRecentDialog(null)
                }
            }
        }
    })

    private val dialogTimePicker: DialogTimePicker = DialogTimePicker(context, {
        if (recentDialogStack.isEmpty()) return@DialogTimePicker
        // On back, the opener is popped and reopened, so its own back shows the dialog beneath it.
        // Any stack top that is not one of the three listed types falls back to the notification
        // dialog.
        when (recentDialogStack.pop()) {
            is DialogMotionNotDetected -> showDialogMotionNotDetected()
            is DialogSmartSelfReverseState -> showDialogSmartSelfReverse()
            is DialogAutomationTrigger -> showDialogCreateCustomTrigger()
            else -> showDialogSmartNotification()
        }
    }, {

        // typeOfTimeWorking was set by whichever onPick handler opened the picker.
        if (typeOfTimeWorking == 0) {
            triggerStartTime = it
        } else {
            triggerEndTime = it
        }
        // The opener is read before clearStack empties the stack. It is then reopened through its
        // show method, which reads the updated time fields.
        val dialog = recentDialogStack.peek()
        clearStack()
        when (dialog) {
            is DialogMotionNotDetected -> showDialogMotionNotDetected()
            is DialogSmartSelfReverseState -> showDialogSmartSelfReverse()
            is DialogAutomationTrigger -> showDialogCreateCustomTrigger()
            else -> showDialogSmartNotification()
        }
    })

    /**
     * Confirm stores the picked time and days, clears the stack and creates or binds the schedule.
     * The third callback is empty.
     */
    private val dialogScheduleTime: DialogScheduleTime = DialogScheduleTime(context, {
        showRecentDialog(it)
    }, { timing, days ->
        scheduleMin = timing
        scheduleDays = days
        clearStack()
        startCreateSchedule {
            context.showDialogSuccess(R.string.success, messRes = R.string.create_schedule_success_mess, lifecycle = lifecycle) {
                showRecentDialog(null)
            }
            dialogSmartInfo.reload()
            onRefreshSmartList()
        }
    }, {

    })

    /**
     * On confirm, unboundSchedule is called with the schedule's uuid. Success reloads
     * dialogSmartInfo, and cancel or the success confirm pops the stack.
     */
    private fun showDialogDeleteSchedule(ioTSmartSchedule: IoTSmartSchedule) {
        context.showDialogNegative(
            R.string.delete,
            messStr = context.getString(R.string.ask_to_remove_schedule_mess),
            lifecycle = lifecycle,
            onCancel = {
                showRecentDialog(null)
            }, onConfirm = {
                dialogLoading.show(lifecycle, R.string.please_wait, R.string.removing_smart_schedule)
                smartHelper
                    .unboundSchedule(ioTSmartSchedule.uuid)
                    .onSuccess {
                        dialogLoading.onDismissAndRemoveRes()
                        dialogSmartInfo.reload()
                        context.showDialogSuccess(R.string.success, messRes = R.string.remove_schedule_success_mess, lifecycle = lifecycle) {
                            showRecentDialog(null)
                        }
                    }.onFailure { code, message ->
                        dialogLoading.onDismissAndRemoveRes()
                        showDialogFailure(code, message)
                    }
            }
        )
    }

    /**
     * Reads the chosen smart's commands and triggers from smartHelper and opens the edit flow for
     * it.
     */
    private val dialogSmartByDevice = DialogSmartByDevice(context) {
        val cmds = smartHelper.getSmartCmds(it.smart.uuid)
        val smartItemCmds = SmartCmdUIItem.fromIoTCmdList(cmds)
        //trigger
        val triggers = smartHelper.getSmartTriggers(it.smart.uuid)
        val smartTriggerUiItems = triggers.map { tr ->
            ILogR.D("CHECK_TRIGGER_INFO custom", it.smart.label, Gson().toJson(tr))
            SmartTriggerUIItem(ioTSmartTrigger = tr)
        }

        var triggerList: List<SmartTriggerUIItem> = smartTriggerUiItems
        // Only type-2 smarts reach startSmartFlow here. For subTypes 64, 65, 67, 68 and 70 the generic
        // trigger list is replaced by the feature-specific one, and a missing feature gives an
        // empty list.
        if (it.smart.type == 2) {
            //stair switch
            if (it.smart.subType == 64) {
                val itsss = smartHelper.getStairSwitchInfo(it.smart.uuid)
                triggerList = SmartTriggerUIItem.generateStairsSwitchTriggerUIItems(itsss)
            }

            //notification
            if (it.smart.subType == 65) {
                val ioTSmartNotification = smartHelper.getSmartFeatureNotification(it.smart.uuid)
                triggerList = if (ioTSmartNotification != null) {
                    listOf(SmartTriggerUIItem.fromSmartNotification(ioTSmartNotification))
                } else {
                    emptyList()
                }
            }
            //self reverse
            if (it.smart.subType == 70) {
                val ioTSmartSelfReverse = smartHelper.getSmartFeatureSelfReverse(it.smart.uuid)
                triggerList = if (ioTSmartSelfReverse != null) {
                    listOf(SmartTriggerUIItem.fromSmartSmartSelfReverse(ioTSmartSelfReverse))
                } else {
                    emptyList()
                }
            }

            if (it.smart.subType == 67 || it.smart.subType == 68) {
                val ioTSmartMND = smartHelper.getSmartFeatureMotionNotDetected(it.smart.uuid)
                triggerList = if (ioTSmartMND != null) {
                    listOf(SmartTriggerUIItem.fromSmartMotionNotDetected(ioTSmartMND))
                } else {
                    emptyList()
                }
            }

            //start EstablishSmartFlow
            startSmartFlow(EstablishState.UPDATE, 2, SmartUIItem.Automation(it.smart.type, it.smart, smartItemCmds, triggerList))
        }

    }

    /**
     * Takes down the loading dialog first so the success message is not shown beneath it. The
     * function argument becomes the message's confirm action.
     */
    fun showDialogSuccess(mess: String, function: () -> Unit = {}) {
        dialogLoading.onDismissAndRemoveRes()
        context.showDialogSuccess(R.string.success, messStr = mess, lifecycle = lifecycle, onConfirm = function)
    }

    fun showDialogFailure(code: Int, message: String?) {
        dialogLoading.onDismissAndRemoveRes()
        ILogR.D("ERROR_TAG", code, message)
        // Only code 101 shows the message passed in, with null turned into an empty string. Every
        // other code shows a generic retry text. Confirm pops the stack.
        val mess = if (code == 101) {
            message ?: ""
        } else {
            context.getString(R.string.something_went_wrong_please_retry)
        }

        context.showDialogFailure(R.string.error, mess, lifecycle = lifecycle, onConfirm = {
            showRecentDialog(null)
        })
    }

    /**
     * Shows the builder with the current targets, value and delay, so reopening it after any
     * sub-step reflects the latest choices.
     */
    fun showDialogEstablishCmd() {
        dialogEstablishCmd.show(lifecycle, cmdTarget.values.toList(), currentVal, timeDelay)
    }

    /**
     * A command with no elements falls back to deleting the whole command. Otherwise confirm calls
     * bindDeviceSmartCmd with the command's own smartId, targetId and cmds, then reloads
     * dialogSmartInfo.
     */
    private fun showDiaILogRemoveCmdElms(cmd: IoTSmartCmd) {
        if (cmd.cmds.isEmpty()) {
            showDialogDeleteCmd(cmd)
            return
        }
        context.showDialogNegative(R.string.delete, messRes = R.string.remove_cmd_mess, lifecycle = lifecycle, onCancel = {
            showRecentDialog(null)
        }, onConfirm = {
            dialogLoading.show(lifecycle, R.string.please_wait, R.string.removing_smart_cmd)
            smartHelper.bindDeviceSmartCmd(cmd.smartId, cmd.targetId, cmd.cmds).onSuccess {
                dialogLoading.onDismissAndRemoveRes()
                dialogSmartInfo.reload()
                context.showDialogSuccess(R.string.success, messRes = R.string.remove_schedule_success_mess, lifecycle = lifecycle) {
                    showRecentDialog(null)
                }
            }.onFailure { code, message ->
                dialogLoading.onDismissAndRemoveRes()
                showDialogFailure(code, message)
            }
        })
    }

    /**
     * Deletes the command by uuid through removeSmartCmd. Cancel and the success confirm both pop
     * the stack.
     */
    private fun showDialogDeleteCmd(cmd: IoTSmartCmd) {
        context.showDialogNegative(R.string.delete, messStr = context.getString(R.string.remove_cmd_mess), lifecycle = lifecycle, onCancel = {
            showRecentDialog(null)
        }, onConfirm = {
            dialogLoading.show(lifecycle, R.string.please_wait, R.string.removing_smart_cmd)
            smartHelper.removeSmartCmd(cmd.uuid).onSuccess {
                dialogLoading.onDismissAndRemoveRes()
                dialogSmartInfo.reload()
                context.showDialogSuccess(R.string.success, messRes = R.string.remove_schedule_success_mess, lifecycle = lifecycle) {
                    showRecentDialog(null)
                }
            }.onFailure { code, message ->
                dialogLoading.onDismissAndRemoveRes()
                showDialogFailure(code, message)
            }
        })
    }


    /**
     * If the smart does not exist yet, it is created from smartType: 0 or any unknown value
     * creates a scene, 1 a schedule smart and 2 an automation. The result is stored in ioTSmart
     * before binding, so later commands reuse it.
     */
    private fun startCreateCmd() {
        dialogLoading.show(lifecycle, R.string.please_wait)
        if (ioTSmart == null) {
            ILogR.D("BIND_CMD create smart first - $label")
            when (smartType) {
                0 -> {
                    smartHelper.createScene(label, -1)
                }
                1 -> {
                    smartHelper.createSmartSchedule(label)
                }
                2 -> {
                    smartHelper.createSmartAutomation(label, intArrayOf())
                }
                else -> {
                    smartHelper.createScene(label, -1)
                }
            }.onSuccess {
                ioTSmart = it
                bindCmd(it)
            }.onFailure { code, message ->
                dialogLoading.onDismissAndRemoveRes()
                showDialogFailure(code, message)
            }
        } else {
            ILogR.D("BIND_CMD smart is created")
            bindCmd(ioTSmart!!)
        }
    }

    private fun bindCmd(smart: IoTSmart) {
        // With exactly one target, each element keeps its already bound IoTTargetCmd, and only
        // unbound elements get a new one. Example: elements [1, 2] with element 2 already bound
        // produce {1: new command, 2: existing command}. reversing is taken from a Power value's
        // reverseDelay only when hasReverse() is true, and is 0 otherwise.
        if (cmdTarget.size == 1) {
            val target = cmdTarget.values.toList()[0] as TargetInfo.Device
            val smartCmdTargetIds = HashMap<Int, IoTTargetCmd>()
            target.elements.forEach {
                if (target.bindedElements[it] == null) {
                    val iotSmartCmd = IoTTargetCmd()
                    iotSmartCmd.delay = timeDelay
                    iotSmartCmd.cmd = currentVal!!.toValues()
                    iotSmartCmd.reversing = if (currentVal!!.hasReverse()) (currentVal as DeviceValue.Power).reverseDelay else 0
                    smartCmdTargetIds[it] = iotSmartCmd
                } else {
                    smartCmdTargetIds[it] = target.bindedElements[it]!!
                }
            }
            ILogR.D("ESTABLISH_CMD ", smart.label, smart.uuid, target.id, Gson().toJson(smartCmdTargetIds))
            smartHelper
                .bindDeviceSmartCmd(smart.uuid, target.id, smartCmdTargetIds)
                .onSuccess { smartCmd ->
                    ILogR.D("ESTABLISH_CMD success", Gson().toJson(smartCmd))
                    showDialogSuccess(context.getString(R.string.create_smart_cmd_success))
                    refreshCmd()
                    onRefreshSmartList()
                    clearCmdCache()
                }.onFailure { code, message ->
                    showDialogFailure(code, message ?: "")
                }
        }
        // With several targets the loading dialog is replaced by the progress dialog, one row per
        // device, and binding starts at index 0.
        if (cmdTarget.size > 1) {
            val targets = cmdTarget.values.map { it as TargetInfo.Device }
            val renderItems = targets.map { RenderItem(it.id, it.device.label, context.getString(R.string.device), ProductResourceHelper.getResImage(it.device.productId)) }
            dialogLoading.onDismissAndRemoveRes()
            dialogSmartInfoGenerator.show(lifecycle, renderItems)
            bindListCmd(smart.uuid, renderItems, targets, 0)
        }
    }

    /**
     * Binds one target per call. The next call is made only from its success or failure callback,
     * so targets are bound one at a time in list order. A failure marks that row false and moves
     * on. Example: three targets run positions 0, 1 and 2, and the call with position 3 refreshes
     * the list and commands and clears the command cache. Unlike bindCmd, every element gets a new
     * command.
     */
    private fun bindListCmd(smartId: String, items: List<RenderItem>, targets: List<TargetInfo.Device>, position: Int) {
        if (items.size == position) {
            onRefreshSmartList()
            refreshCmd()
            clearCmdCache()
            return
        }
        dialogSmartInfoGenerator.renderingAt(position)
        val target = targets[position]
        val smartCmdTargetIds = HashMap<Int, IoTTargetCmd>()
        target.elements.forEach {
            val iotSmartCmd = IoTTargetCmd()
            iotSmartCmd.delay = timeDelay
            iotSmartCmd.cmd = currentVal!!.toValues()
            iotSmartCmd.reversing = if (currentVal!!.hasReverse()) (currentVal as DeviceValue.Power).reverseDelay else 0
            smartCmdTargetIds[it] = iotSmartCmd
        }
        ILogR.D("RENDER_POS ", Gson().toJson(smartCmdTargetIds))
        smartHelper
            .bindDeviceSmartCmd(smartId, target.id, smartCmdTargetIds)
            .onSuccess {
                dialogSmartInfoGenerator.updateRenderStateAt(position, true)
                bindListCmd(smartId, items, targets, position + 1)
            }.onFailure { code, message ->
                ILogR.D("updateRenderStateAt ", message)
                dialogSmartInfoGenerator.updateRenderStateAt(position, false)
                bindListCmd(smartId, items, targets, position + 1)
            }
    }

    /**
     * Does nothing without a smart. Otherwise it reads the smart's commands and sends them to
     * dialogCmdTarget as older-type items, dropping those fromIoTCmd cannot convert, and to
     * dialogSmartInfo as renew-type items. It also caches the converted list in smartCmdList.
     */
    fun refreshCmd() {
        val smart = ioTSmart
        if (smart != null) {
            val smartCmds = smartHelper.getSmartCmds(smart.uuid)
            val cmdItems = smartCmds.mapNotNull { SmartCmdUIItem.fromIoTCmd(it) }
            noticeCmdChange(cmdItems)
            dialogSmartInfo.noticeCmdsChange(smartCmds.map { rogo.iot.module.rogo_app.smart.renew.entity.SmartCmdUIItem(it) })
            smartCmdList = cmdItems
        }
    }

    private fun onCmdTypeSelection(cmdType: DialogCmdTypeSelection.CmdType) {
        // The type selector is pushed so back from a value dialog returns to it. Each value dialog
        // is prefilled from currentVal only when it holds the matching class, and the color dialog
        // is never prefilled.
        addDialogToStack(dialogCmdTypeSelection)
        when (cmdType) {
            DialogCmdTypeSelection.CmdType.POWER -> {
                val current = currentVal
                if (current != null && current is DeviceValue.Power) {
                    dialogCmdTypePower.show(lifecycle, current.isOn)
                } else {
                    dialogCmdTypePower.show(lifecycle)
                }
            }
            DialogCmdTypeSelection.CmdType.OPEN_CLOSE -> {
                val current = currentVal
                if (current != null && current is DeviceValue.OpenCloseValue) {
                    dialogCmdOpenClose.show(lifecycle, current.state)
                } else {
                    dialogCmdOpenClose.show(lifecycle)
                }
            }
            DialogCmdTypeSelection.CmdType.BRIGHTNESS -> {
                val current = currentVal
                if (current != null && current is DeviceValue.Dim) {
                    dialogCmdBrightness.show(lifecycle, current.b, current.k)
                } else {
                    dialogCmdBrightness.show(lifecycle)
                }
            }
            DialogCmdTypeSelection.CmdType.CHANGE_COLOR -> {
                dialogCmdColor.show(lifecycle)
            }
            DialogCmdTypeSelection.CmdType.SYNC_ON_OFF -> {
                val current = currentVal
                if (current != null && current is DeviceValue.SyncPower) {
                    dialogCmdTypeSyncPower.show(lifecycle, current.isOn)
                } else {
                    dialogCmdTypeSyncPower.show(lifecycle)
                }
            }
            DialogCmdTypeSelection.CmdType.CONTROL_AC -> {
                val current = currentVal
                if (current != null && current is DeviceValue.Ac) {
                    dialogCmdAC.show(lifecycle, current)
                } else {
                    dialogCmdAC.show(lifecycle)
                }
            }
            else -> {}
        }
    }

    private fun onSelectedCmdType(deviceVal: DeviceValue) {
        val current = currentVal
        // When the value changes class, for example Power to Dim, the chosen targets are cleared.
        // Picking another value of the same class keeps them.
        if (current != null && current.javaClass != deviceVal.javaClass) {
            cmdTarget.clear()
        }

        currentVal = deviceVal

        clearStack()
        // With apply-to-all set, the builder is pushed and the target picker opens directly with
        // the new value. Otherwise the builder reopens.
        if (isApplyToAll) {
            addDialogToStack(dialogEstablishCmd)
            dialogCmdTarget.show(lifecycle, currentVal, cmdTarget, targetTo, currentCmdDevType, 1)
        } else {
            showDialogEstablishCmd()
        }
    }

    private fun showDialogTarget() {
        // Passes the primary trigger's triggerTarget to the picker, or null when there is no
        // primary trigger.
        dialogCmdTarget.show(lifecycle, currentVal, cmdTarget, targetTo, currentCmdDevType, triggerTarget = primaryTrigger?.triggerTarget)
    }

    fun showDialogSchedule() {
        dialogScheduleTime.show(lifecycle, scheduleMin, scheduleDays)
    }

    /**
     * Creates the schedule smart first when none exists and stores it in ioTSmart. Both paths end
     * in bindSmartSchedule, which runs onComplete only on success.
     */
    private fun startCreateSchedule(onComplete: () -> Unit) {
        dialogLoading.show(lifecycle, R.string.please_wait)
        if (ioTSmart == null) {
            smartHelper.createSmartSchedule(label).onSuccess {
                refreshCmd()
                dialogLoading.onDismissAndRemoveRes()
                ioTSmart = it
                bindSmartSchedule(onComplete)
            }.onFailure { code, message ->
                dialogLoading.onDismissAndRemoveRes()
                showDialogFailure(code, message)
            }
            return
        }
        bindSmartSchedule(onComplete)
    }

    /**
     * Binds the picked time and days to the current smart. The returned schedule replaces any
     * entry with the same uuid and is appended at the end. Example: [A, B] with B returned becomes
     * [A, B], where B is the new object, and a new uuid C gives [A, B, C].
     */
    private fun bindSmartSchedule(onComplete: () -> Unit) {
        smartHelper.bindSmartSchedule(ioTSmart!!.uuid, scheduleMin, scheduleDays).onSuccess { schedule ->
            refreshCmd()
            dialogLoading.onDismissAndRemoveRes()
            ioTSmartSchedules = ioTSmartSchedules.mapNotNull {
                if (it.uuid != schedule.uuid) {
                    it
                } else {
                    null
                }
            }.toMutableList().apply {
                add(schedule)
            }
            onComplete()
        }.onFailure { code, message ->
            dialogLoading.onDismissAndRemoveRes()
            showDialogFailure(code, message)
        }
    }

    /**
     * Resets trigger state only. The command cache, label and smart are left alone.
     */
    private fun clearAutomationCache() {
        primaryTrigger = null
        secondaryTrigger = null
        isPrimaryTrigger = false
        triggerList = emptyList()
        triggerEndTime = -1
        triggerStartTime = -1
    }

    /**
     * After a new automation smart is created, bindAutomation runs in a coroutine on the Main
     * dispatcher. With an existing smart it is called directly.
     */
    private fun createAutomation(primaryTrigger: SmartTriggerUIItem?, secondaryTrigger: SmartTriggerUIItem?, onComplete: () -> Unit) {
        dialogLoading.show(lifecycle, R.string.please_wait)
        if (ioTSmart == null) {
            smartHelper.createSmartAutomation(label, intArrayOf()).onSuccess {
                refreshCmd()
                ioTSmart = it
                CoroutineScope(Dispatchers.Main).launch {
                    bindAutomation(primaryTrigger, secondaryTrigger, onComplete)
                }
            }.onFailure { code, message ->
                dialogLoading.onDismissAndRemoveRes()
                showDialogFailure(code, message)
            }
            return
        }
        bindAutomation(primaryTrigger, secondaryTrigger, onComplete)
    }

    /**
     * Works only when there is a primary trigger. A trigger without an IoTSmartTrigger gets one
     * built for the current smart and time window.
     */
    fun bindAutomation(primaryTrigger: SmartTriggerUIItem?, secondaryTrigger: SmartTriggerUIItem?, onComplete: () -> Unit) {
        //update or create new trigger
        if (primaryTrigger != null) {

            ILogR.D("TRIGGER_JSON 1 a", triggerStartTime, triggerEndTime, primaryTrigger.reverseDelay, Gson().toJson(primaryTrigger.ioTSmartTrigger))
            if (primaryTrigger.ioTSmartTrigger == null) {
                primaryTrigger.newIoTSmartTrigger(ioTSmart!!.uuid, triggerStartTime, triggerEndTime)
            } else {
                // An existing trigger takes the time window only when both bounds are set. It is
                // moved to the current smart, and its time config becomes [2, reverseDelay] when
                // reverseDelay is positive, for example 30 gives [2, 30]; otherwise the time
                // config is cleared.
                if ((triggerStartTime != -1 && triggerEndTime != -1)) {
                    primaryTrigger.ioTSmartTrigger?.setTimeJob(intArrayOf(triggerStartTime, triggerEndTime))
                }
                primaryTrigger.ioTSmartTrigger?.smartId = ioTSmart!!.uuid
                if (primaryTrigger.reverseDelay > 0) {
                    primaryTrigger.ioTSmartTrigger?.setTimeCfg(intArrayOf(2, primaryTrigger.reverseDelay))
                } else {
                    primaryTrigger.ioTSmartTrigger?.setTimeCfg(null)
                }
            }


            ILogR.D("TRIGGER_JSON 1", Gson().toJson(primaryTrigger.ioTSmartTrigger))

            smartHelper.bindSmartTrigger(primaryTrigger.ioTSmartTrigger!!).onSuccess { primaryTriggerSuccessBack ->
                this@EstablishSmartDialogCache.primaryTrigger?.ioTSmartTrigger = primaryTriggerSuccessBack
                if (secondaryTrigger != null) {
                    // The secondary trigger is always built afresh and bound only after the
                    // primary succeeds. On success triggerList holds the primary's server copy,
                    // followed by the secondary when there is one.
                    secondaryTrigger.newIoTSmartTrigger(ioTSmart!!.uuid, triggerStartTime, triggerEndTime)
                    smartHelper.bindSmartTrigger(secondaryTrigger.ioTSmartTrigger!!).onSuccess {
                        triggerList = listOf(SmartTriggerUIItem(ioTSmartTrigger = primaryTriggerSuccessBack), secondaryTrigger)
                        refreshCmd()
                        dialogLoading.onDismissAndRemoveRes()
                        onComplete()
                    }.onFailure { code, mess ->
                        dialogLoading.onDismissAndRemoveRes()
                        showDialogFailure(code, mess)
                    }
                } else {
                    triggerList = listOf(SmartTriggerUIItem(ioTSmartTrigger = primaryTriggerSuccessBack))
                    refreshCmd()
                    dialogLoading.onDismissAndRemoveRes()
                    onComplete()
                }

            }.onFailure { code, msg ->
                dialogLoading.onDismissAndRemoveRes()
                showDialogFailure(code, msg)
            }
        }
    }

    internal fun showDialogStairSwitch() {
        dialogStairSwitch.show(lifecycle, primaryTrigger, secondaryTrigger)
    }

    /**
     * A new smart is created as an automation with subType 64 before the stair switch is bound to
     * it.
     */
    fun createStairSwitch(ioTSmartStairSwitch: IoTSmartStairSwitch, onComplete: () -> Unit) {
        dialogLoading.show(lifecycle, R.string.please_wait)
        if (ioTSmart == null) {
            smartHelper.createSmartAutomation(label, intArrayOf(), 64).onSuccess {
                ioTSmart = it
                bindStairSwitch(ioTSmartStairSwitch, onComplete)
            }.onFailure { code, message ->
                showDialogFailure(code, message)
            }
        } else {
            bindStairSwitch(ioTSmartStairSwitch, onComplete)
        }
    }

    private fun bindStairSwitch(ioTSmartStairSwitch: IoTSmartStairSwitch, onComplete: () -> Unit) {
        // The feature object receives the smart's uuid before binding. Every bind method below
        // does the same.
        ioTSmartStairSwitch.smartId = ioTSmart!!.uuid
        smartHelper.bindSmartStairSwitch(ioTSmartStairSwitch).onSuccess {
            dialogLoading.onDismissAndRemoveRes()
            onComplete()
        }.onFailure { code, message ->
            showDialogFailure(code, message)
        }
    }

    /**
     * A new smart is created with subType 65 before the notification is bound.
     */
    private fun createSmartNotification(ioTSmartNotification: IoTSmartNotification, onComplete: () -> Unit) {
        dialogLoading.show(lifecycle, R.string.please_wait)
        if (ioTSmart == null) {
            smartHelper.createSmartAutomation(label, intArrayOf(), 65).onSuccess {
                ioTSmart = it
                bindSmartNotification(ioTSmartNotification, onComplete)
            }.onFailure { code, message ->
                showDialogFailure(code, message)
            }
        } else {
            bindSmartNotification(ioTSmartNotification, onComplete)
        }
    }

    /**
     * A new smart is created with subType 70 before the reverse feature is bound.
     */
    private fun createSmartSelfReverse(ioTSmartSelfReverse: IoTReverseOnOff, onComplete: () -> Unit) {
        dialogLoading.show(lifecycle, R.string.please_wait)
        if (ioTSmart == null) {
            smartHelper.createSmartAutomation(label, intArrayOf(), 70).onSuccess {
                ioTSmart = it
                bindSmartSelfReverse(ioTSmartSelfReverse, onComplete)
            }.onFailure { code, message ->
                showDialogFailure(code, message)
            }
        } else {
            bindSmartSelfReverse(ioTSmartSelfReverse, onComplete)
        }
    }

    private fun createSmartMotionNotDetected(ioTSmartMND: IoTSmartMotionNotDetected, onComplete: () -> Unit) {
        dialogLoading.show(lifecycle, R.string.please_wait)
        if (ioTSmart == null) {
            // The subType depends on minTime: 0 gives 67 and any other value gives 68. This is the
            // pair that onEditPrimaryTrigger and dialogSmartByDevice treat alike.
            smartHelper.createSmartAutomation(label, intArrayOf(), if (ioTSmartMND.minTime == 0) 67 else 68).onSuccess {
                ioTSmart = it
                bindSmartMotionDetected(ioTSmartMND, onComplete)
            }.onFailure { code, message ->
                showDialogFailure(code, message)
            }
        } else {
            bindSmartMotionDetected(ioTSmartMND, onComplete)
        }
    }

    private fun bindSmartSelfReverse(ioTSmartSelfReverse: IoTReverseOnOff, onComplete: () -> Unit) {
        ioTSmartSelfReverse.smartId = ioTSmart!!.uuid
        smartHelper.bindSmartFeatureReverseOnOff(ioTSmartSelfReverse)
            .onSuccess {
                dialogLoading.onDismissAndRemoveRes()
                onComplete()
            }.onFailure { code, message ->
                showDialogFailure(code, message)
            }
    }

    private fun bindSmartMotionDetected(ioTSmartMND: IoTSmartMotionNotDetected, onComplete: () -> Unit) {
        ioTSmartMND.smartId = ioTSmart!!.uuid
        smartHelper.bindSmartFeatureMotionNotDetected(ioTSmartMND)
            .onSuccess {
                dialogLoading.onDismissAndRemoveRes()
                onComplete()
            }.onFailure { code, message ->
                showDialogFailure(code, message)
            }
    }

    private fun bindSmartNotification(ioTSmartNotification: IoTSmartNotification, onComplete: () -> Unit) {
        ioTSmartNotification.smartId = ioTSmart!!.uuid

        smartHelper.bindSmartFeatureNotification(ioTSmartNotification).onSuccess {
            dialogLoading.onDismissAndRemoveRes()
            onComplete()
        }.onFailure { code, message ->
            showDialogFailure(code, message)
        }
    }

    /**
     * Each show helper reads the current trigger and time fields, so reopening after the time
     * picker shows the new values.
     */
    fun showDialogCreateCustomTrigger() {
        dialogAutomation.show(lifecycle, primaryTrigger, secondaryTrigger, triggerStartTime, triggerEndTime)
    }

    fun showDialogSelectDeviceTrigger() {
        dialogSelectDevTrigger.show(lifecycle, 0)
    }

    fun showDialogSmartNotification() {
        dialogSmartNotification.show(lifecycle, triggerStartTime, triggerEndTime, primaryTrigger)
    }

    fun showDialogSmartSelfReverse() {
        dialogSmartSelfReverseState.show(lifecycle, triggerStartTime, triggerEndTime, primaryTrigger)
    }

    fun showDialogMotionNotDetected() {
        dialogSmartMotionNotDetected.show(lifecycle, triggerStartTime, triggerEndTime, primaryTrigger)
    }

    /**
     * Resets every cached choice and empties the stack without calling onDismissAndRemoveRes on
     * the stacked dialogs. establishState and smartType are kept.
     */
    fun clearCache() {
        label = ""
        ioTSmart = null
        clearAutomationCache()
        clearCmdCache()
        recentDialogStack.clear()
    }

    /**
     * Also clears the target picker's own selection, so a later command starts with nothing
     * selected.
     */
    internal fun clearCmdCache() {
        currentVal = null
        targetTo = 0
        cmdTarget = HashMap()
        isApplyToAll = false
        dialogCmdTarget.clearSelected()
        timeDelay = 0
        currentCmdDevType = -1
        smartCmdList = emptyList()
    }

    /**
     * Forwards the device list to the event selection dialog and creates that dialog if it does
     * not exist yet.
     */
    fun noticeAllDevices(devices: List<IoTDevice>) {
        getDialogSelectAutomationEvent().onDevicesChange(devices)
    }

    fun noticeControllableDevicesChange(devices: List<IoTDevice>) {
        dialogCmdTarget.onDevicesChange(devices)
    }

    fun noticeCmdChange(ioTCmds: List<SmartCmdUIItem>) {
        dialogCmdTarget.onSmartCmdListChange(ioTCmds)
    }

    fun showCmdInfo(cmd: SmartCmdUIItem) {
        dialogCmdInfo.show(lifecycle, cmd)
    }

    /**
     * Shows nothing without a smart. smartType 0 uses Scenario, 1 uses Schedule with the cached
     * schedules, and any other value uses Automation.
     */
    fun showDialogSmartInfo() {
        if (ioTSmart != null) {
            dialogSmartInfo.show(
                lifecycle, when (smartType) {
                    0 -> SmartUIItem.Scenario(smartType, ioTSmart!!, smartCmdList, triggerList)
                    1 -> SmartUIItem.Schedule(smartType, ioTSmart!!, smartCmdList, triggerList, ioTSmartSchedules)
                    else -> SmartUIItem.Automation(smartType, ioTSmart!!, smartCmdList, triggerList)
                }
            )
        }
    }

    // The lazy property's own getter already has the JVM name getDialogSelectAutomationEvent.
    @JvmName("dialogSelectAutomationEventInstance")
    private fun getDialogSelectAutomationEvent() = dialogSelectAutomationEvent
    /**
     * establishState and smartType are set before clearCache, which leaves both of them alone.
     */
    fun startSmartFlow(state: EstablishState, smartType: Int, item: SmartUIItem?) {
        this.establishState = state
        this.smartType = smartType
        clearCache()
        when (state) {
            // New flows always start at the label dialog with an empty label.
            EstablishState.CREATE_AUTOMATION, EstablishState.CREATE_SCENARIO, EstablishState.CREATE_SCHEDULE -> {
                setSmartType(smartType)
                this.label = ""
                dialogSmartLabel.show(lifecycle, smartType, label)
            }
            EstablishState.UPDATE -> {
                ioTSmart = item?.smart
                smartCmdList = item?.cmds ?: emptyList()
                triggerList = item?.triggers ?: emptyList()

                if (item is SmartUIItem.Schedule) {
                    ioTSmartSchedules = item.smartSchedules
                }

                // The first trigger becomes primary only when it is flagged as primary. For type-2
                // smarts other than subType 64, the time window is read from its notification,
                // motion-not-detected, reverse and custom parts in that order, and a later
                // non-empty timeJob overrides an earlier one. Example: timeJob [480, 1020] sets
                // start 480 and end 1020.
                if (triggerList.isNotEmpty()) {
                    val trigger = triggerList[0]
                    if (trigger.isPrimary) {
                        primaryTrigger = trigger
                        if (ioTSmart?.type == 2 && ioTSmart?.subType != 64) {
                            val hasNotifyTime = trigger.ioTSmartNotification?.timeJob?.isNotEmpty() == true
                            if (hasNotifyTime) {
                                triggerStartTime = trigger.ioTSmartNotification?.timeJob?.get(0) ?: -1
                                triggerEndTime = trigger.ioTSmartNotification?.timeJob?.get(1) ?: -1
                            }

                            val hasMNDTime = trigger.ioTSmartMotionNotDetected?.timeJob?.isNotEmpty() == true
                            if (hasMNDTime) {
                                triggerStartTime = trigger.ioTSmartMotionNotDetected?.timeJob?.get(0) ?: -1
                                triggerEndTime = trigger.ioTSmartMotionNotDetected?.timeJob?.get(1) ?: -1
                            }

                            val hasSelfReverseTime = trigger.ioTSmartReverse?.timeJob?.isNotEmpty() == true
                            if (hasSelfReverseTime) {
                                triggerStartTime = trigger.ioTSmartReverse?.timeJob?.get(0) ?: -1
                                triggerEndTime = trigger.ioTSmartReverse?.timeJob?.get(1) ?: -1
                            }

                            val hasCustomTriggerTime = trigger.ioTSmartTrigger?.timeJob?.isNotEmpty() == true
                            if (hasCustomTriggerTime) {
                                triggerStartTime = trigger.ioTSmartTrigger?.timeJob?.get(0) ?: -1
                                triggerEndTime = trigger.ioTSmartTrigger?.timeJob?.get(1) ?: -1
                            }
                        }
                    }

                    // The second trigger becomes secondary only when it is not flagged as primary.
                    if (triggerList.size > 1) {
                        val trigger1 = triggerList[1]
                        if (!trigger1.isPrimary) {
                            secondaryTrigger = trigger1
                        }
                    }
                }
                val cmds = item?.cmds ?: emptyList()
                noticeCmdChange(cmds)
                showDialogSmartInfo()
            }
            else -> {}
        }
    }

    fun showSmartByDevices(smartByDeviceUI: SmartByDeviceUI.Device) {
        dialogSmartByDevice.show(lifecycle, smartByDeviceUI)
    }

    /**
     * Texts default to the automation wording. Type 0 switches them to scenario texts and type 1
     * to schedule texts, and the confirm text includes the smart's label.
     */
    fun onDeleteSmart(smart: IoTSmart) {
        var strTitle = R.string.remove_automation
        var strMess = R.string.remove_automation_mess
        var strRemoveMess = R.string.removing_automation_mess
        var strRemoveSuccessMess = R.string.remove_automation_success_mess
        if (smart.type == 0) {
            strTitle = R.string.remove_scenario
            strMess = R.string.remove_scenario_mess
            strRemoveMess = R.string.deleting_scenario_mess
            strRemoveSuccessMess = R.string.delete_scenario_success_mess
        } else if (smart.type == 1) {
            strTitle = R.string.remove_schedule
            strMess = R.string.remove_schedule_mess
            strRemoveMess = R.string.removing_schedule_mess
            strRemoveSuccessMess = R.string.remove_schedule_success_mess
        }
        context.showDialogNegative(
            strTitle,
            messStr = String.format(context.getString(strMess), smart.label),
            lifecycle = lifecycle,
            onCancel = {
                showRecentDialog(null)
            }, onConfirm = {
                dialogLoading.show(lifecycle, R.string.please_wait, strRemoveMess)
                smartHelper
                    .delete(smart.uuid)
                    .onSuccess {
                        dialogLoading.onDismissAndRemoveRes()
                        context.showDialogSuccess(R.string.success, messStr = context.getString(strRemoveSuccessMess), lifecycle = this.lifecycle) {
                            showRecentDialog(null)
                        }
                        onRefreshSmartList()
                    }.onFailure { code, message ->
                        dialogLoading.onDismissAndRemoveRes()
                        showDialogFailure(code, message)
                    }
            })
    }

    /**
     * Appends the given entries on top of the current stack, then pops and shows the last one.
     */
    fun restoreDialogStack(recentDialogStack: Stack<RogoDialog<*>>) {
        this.recentDialogStack.addAll(recentDialogStack)
        showRecentDialog(null)
    }

    /**
     * Returns the live stack, not a copy, so a later clearStack or clearCache also empties what
     * the caller holds.
     */
    fun backupStackDialog(): Stack<RogoDialog<*>> {
        return recentDialogStack
    }

    /**
     * Receives the smart label and the device target chosen in the click-to-run picker.
     */
    interface ClickToRunListener {
        fun onMoveToFragment(labelSmart: String, target: rogo.iot.module.core.utils.entity.TargetInfo.Device)
    }
}
