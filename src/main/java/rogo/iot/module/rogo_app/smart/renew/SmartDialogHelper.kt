/*
 * Runs a chain of dialogs that creates a smart of type scene (0) or schedule (1) and then binds
 * device commands to it. The label dialog leads to device selection, which opens the time or
 * command dialogs as children. Before a child opens, the parent is pushed onto recentDialogStack,
 * and popping the stack shows it again. When selection finishes, the smart is created through
 * SmartHelper unless one is already held, a schedule is bound for type 1, and then commands are
 * bound one device at a time. clearCache resets all of this shared state, and startSmartFlow must
 * set the type before the label is confirmed.
 */
package rogo.iot.module.rogo_app.smart.renew

import android.content.Context
import androidx.lifecycle.Lifecycle
import java.util.Stack
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.entity.TargetInfo
import rogo.iot.module.core.utils.sdk.node.SmartHelper
import rogo.iot.module.resource.ProductResourceHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.smart.dialog.DialogScheduleTime
import rogo.iot.module.rogo_app.smart.entity.EstablishState
import rogo.iot.module.rogo_app.smart.renew.automation.SelectTypeEventDialog
import rogo.iot.module.rogo_app.smart.renew.dialog.other.DialogSmartLabel
import rogo.iot.module.rogo_app.smart.renew.renew_dialog.cmd.DialogApplySameDevice
import rogo.iot.module.rogo_app.smart.renew.renew_dialog.cmd.DialogGenerateSmartCmd
import rogo.iot.module.rogo_app.smart.renew.renew_dialog.cmd.DialogSelectCmd
import rogo.iot.module.rogo_app.smart.renew.renew_dialog.cmd.DialogSelectDevice
import rogo.iot.module.rogo_app.utils.dialog.showDialogFailure
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.entity.IoTDevice
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmart
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartSchedule

class SmartDialogHelper(
    private val context: Context,
    internal val lifecycle: Lifecycle
) {

    private val TAG = "SmartDialogHelper"
    /**
     * Dialogs to return to. The top entry is the one shown again when the current child dialog
     * confirms or cancels.
     */
    internal val recentDialogStack = Stack<RogoDialog<*>>()
    private var establishState: EstablishState = EstablishState.CREATE_SCENARIO

    private var listCmdTarget: MutableSet<TargetInfo.Device> = mutableSetOf()
    private var label: String = ""
    private var target: TargetInfo.Device? = null
    private var ioTSmart: IoTSmart? = null
    internal var scheduleTime: Int = 0
    internal var scheduleDays: IntArray = intArrayOf()
    /**
     * 1 creates a schedule and any other value creates a scene, but only 0 and 1 go on to bind
     * commands. clearCache sets this to -1, which stops label confirmation from opening device
     * selection.
     */
    private var smartType = 0
    private var ioTSmartSchedule: List<IoTSmartSchedule> = emptyList()

    private val smartHelper: SmartHelper by lazy {
        SmartHelper()
    }

    /**
     * The confirm callback stores the label and opens device selection unless smartType is -1.
     */
    private val createSmartLabel: DialogSmartLabel =
        DialogSmartLabel(context, ::recentDialog, { label = it;if (smartType != -1){startSetupSmart()} }, { _, _, _ ->})

    /**
     * Each callback leads back into this helper: reset state, pick a time, pick a device, or
     * finish and bind.
     */
    internal val dialogSelectDevice: DialogSelectDevice =
        DialogSelectDevice(
            context,
            ::clearCache,
            ::onPickATime,
            ::onPickDeviceToSetCmd,
            ::startCreateSmartCmd
        )

    private val dialogSelectCmdSmart: DialogSelectCmd by lazy {
        DialogSelectCmd(
            context,
            ::recentDialog,
            ::onConfirmDevice,
            ::onSelectSameDevice
        )
    }

    private val dialogApplySameDevice: DialogApplySameDevice by lazy {
        DialogApplySameDevice(
            context,
            ::recentDialog,
            ::onConfirmDevice
        )
    }

    private val dialogGenerateSmartCmd: DialogGenerateSmartCmd by lazy {
        DialogGenerateSmartCmd(context)
    }

    private val dialogScheduleTime: DialogScheduleTime by lazy {
        DialogScheduleTime(
            context,
            ::recentDialog,
            { time, days ->
                scheduleTime = time
                scheduleDays = days
                // Passes the chosen time and days to the device selection dialog. The cancel
                // callback pops and shows the previous dialog without saving anything.
                dialogSelectDevice.setSchedule(scheduleTime,scheduleDays)
            },
            {recentDialogStack.pop().show(lifecycle)}
        )
    }

    private val selectTypeEventDialog: SelectTypeEventDialog by lazy {
        SelectTypeEventDialog(context)
    }

    internal fun onSelectSameDevice(target: TargetInfo.Device) {
        // Pushes the command dialog, so that confirming in the apply-same dialog can close it
        // through onConfirmDevice.
        addDialogToStack(dialogSelectCmdSmart)
        dialogApplySameDevice.show(lifecycle, target, label)
        val helper = ProductResourceHelper
    }

    /**
     * Merges the confirmed targets into the pending set and returns to device selection. With
     * isMultiDev, the stack is [device selection, command dialog]: the command dialog is popped
     * and dismissed, then device selection is popped and shown. The stack must hold enough
     * entries, because pop on an empty Stack throws EmptyStackException.
     */
    internal fun onConfirmDevice(listCmds: List<TargetInfo.Device>, isMultiDev: Boolean) {
        listCmds.forEach {
            listCmdTarget.add(it)
        }
        dialogSelectDevice.updateDeviceEstablished(listCmds)
        if (isMultiDev) {
            recentDialogStack.pop().onDismiss()
        }
        recentDialogStack.pop().show(lifecycle)
    }


    internal fun onPickATime() {
        addDialogToStack(dialogSelectDevice)
        dialogScheduleTime.show(lifecycle, scheduleTime, scheduleDays)
    }

    internal fun onPickDeviceToSetCmd(devPicked: TargetInfo.Device, label: String) {
        addDialogToStack(dialogSelectDevice)
        dialogSelectCmdSmart.show(lifecycle, devPicked, this.label, label)
    }

    private fun startSetupSmart() {
        dialogSelectDevice.show(lifecycle, smartType, label)
    }

    internal fun startCreateSmartCmd() {
        // Only targets whose selectedState equals 253 are bound; the rest of the set is ignored.
        val list = listCmdTarget.filter { it.selectedState == 253 }

        // The progress dialog ends the selection chain, so there is nothing left to go back to.
        recentDialogStack.clear()
        dialogGenerateSmartCmd.show(lifecycle, list)

        // A smart kept from an earlier run that did not finish binding is reused instead of being
        // created again. It stays held because clearCache only runs when binding completes.
        if (ioTSmart == null) {
            ILogR.D("Create smart label = $label")
            ILogR.D("Create smart type = ${smartType}")
            when (smartType) {
                //schedule
                1 -> {
                    smartHelper.createSmartSchedule(label)
                }
                else -> {
                    smartHelper.createScene(label, -1)
                }
            }.onSuccess {
                ioTSmart = it
                // Type 0 binds commands at once. Type 1 binds the schedule first, and its success
                // then binds the commands.
                if (smartType == 0) {
                    bindingCmd(it, list, 0)
                } else if (smartType == 1) {
                    bindingSchedule(list)
                }
            }.onFailure { i, s ->
                showDialogFailure(i, s)
            }
        } else {
            ILogR.D("bind cmd for already exist smart")
            if (smartType == 0) {
                bindingCmd(ioTSmart!!, list, 0)
            } else if (smartType == 1) {
                bindingSchedule(list)
            }

        }
    }

    private fun bindingSchedule(cmds: List<TargetInfo.Device>) {
        smartHelper.bindSmartSchedule(ioTSmart!!.uuid, scheduleTime, scheduleDays)
            .onSuccess {
                // Drops the locally held schedule that matches the uuid the server returned.
                ioTSmartSchedule = ioTSmartSchedule.filter { sc -> sc.uuid != it.uuid }
                bindingCmd(ioTSmart!!, cmds, 0)
            }.onFailure { i, s ->
                showDialogFailure(i, s)
            }
    }

    internal fun bindingCmd(
        ioTSmart: IoTSmart,
        cmds: List<TargetInfo.Device>,
        queuePosition: Int
    ) {
        // Ends the recursion. For two devices, positions 0 and 1 are bound and the call with 2
        // marks the run finished and clears the cache. An empty list finishes at once.
        if (queuePosition == cmds.size) {
            // finish loop bindingCmd
            dialogGenerateSmartCmd.finishBindCmd(true)
            clearCache()
            return
        }

        val device = cmds[queuePosition]
        // All non-null commands of the device are bound in one request, whose success moves on to
        // the next position. Null commands are skipped; a device with none moves on at once.
        val cmdMap = hashMapOf(*device.smartCmds.mapNotNull { (key, value) -> value?.let { Pair(key, it) } }.toTypedArray())
        if (cmdMap.isEmpty()) {
            dialogGenerateSmartCmd.updateResultItem(queuePosition, true)
            bindingCmd(ioTSmart, cmds, queuePosition + 1)
            return
        }
        smartHelper.bindDeviceSmartCmd(
            ioTSmart.uuid,
            device.id,
            cmdMap
        ).onSuccess {
            dialogGenerateSmartCmd.updateResultItem(queuePosition, true)
            bindingCmd(ioTSmart, cmds,queuePosition+1)
        }.onFailure { i, s ->
            ILogR.D(TAG,"bindCmdSmartHelper - $i \n $s")
            // retry the same position or skip to the next one
            dialogGenerateSmartCmd.retryBindCmd(
                lifecycle,
                s.toString(),
                queuePosition,
                tryAgain = { result ->
                    if (result)
                        bindingCmd(ioTSmart, cmds,queuePosition)
                    else
                        bindingCmd(ioTSmart, cmds,queuePosition+1)

                }
            )
        }
    }

    fun deviceListObserver(devices: List<IoTDevice>) {
        // Rebuilds the targets from the fresh device list. Selection state, current value and
        // commands are copied over by id from targets already picked, so a refresh keeps the
        // user's choices.
        val listTarget: List<TargetInfo.Device> = devices.map { TargetInfo.Device(it.uuid, it) }
        listCmdTarget.forEach { target ->
            listTarget.find { it.id == target.id }?.apply {
                this.selectedState = target.selectedState
                this.currentVal = target.currentVal
                this.smartCmds = target.smartCmds
            }
        }
        dialogSelectDevice.updateListTarget(listTarget)
        dialogApplySameDevice.updateListTarget(listTarget)
    }

    /**
     * The stored label later fills the label dialog when startSmartFlow runs.
     */
    fun setupEventScene(label: String, target: TargetInfo.Device) {
        this.label = label
        selectTypeEventDialog.show(lifecycle, target)
    }

    private fun addDialogToStack(dialog: RogoDialog<*>) {
        // Dismisses the current dialog before pushing it, so only the child stays visible.
        dialog.onDismissAndRemoveRes()
        recentDialogStack.push(dialog)
    }

    internal fun recentDialog(dialog: RogoDialog<*>?) {
        // Does nothing when the stack is empty or when the calling dialog is already on top. A
        // null caller, as the failure dialog passes, always pops if the stack has an entry.
        if (recentDialogStack.empty() || (dialog != null && recentDialogStack.peek() == dialog)) {
            return
        }
        recentDialogStack.pop().show(lifecycle)
    }

    internal fun clearCache() {
        recentDialogStack.clear()
        label = ""
        ioTSmart = null
        // -1 blocks the label callback from restarting device selection until startSmartFlow sets
        // a type.
        smartType = -1
        listCmdTarget = mutableSetOf()
        ioTSmartSchedule = emptyList()
        scheduleDays = intArrayOf()
        scheduleTime = 0
    }

    fun startSmartFlow(state: EstablishState, smartType: Int) {
        establishState = state
        this.smartType = smartType
        // Shows the label dialog prefilled with any label that setupEventScene set.
        createSmartLabel.show(lifecycle, smartType, this.label)
    }

    internal fun showDialogFailure(errorCode: Int, errorMsg: String?) {
        ILogR.D("ERROR_TAG", errorCode, errorMsg)
        // Error code 101 shows the server's message, or an empty text if it is null, while other
        // codes show a generic retry message. Dismissing the dialog returns to the previous one
        // through recentDialog(null).
        showDialogFailure(
            context,
            R.string.error,
            if (errorCode == 101)
                errorMsg ?: ""
            else
                context.getString(R.string.something_went_wrong_please_retry),
            null,
            lifecycle,
        ) { recentDialog(null) }
    }


}
