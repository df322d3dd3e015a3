/*
 * Coordinates the dialogs used to build one scenario command: a type selection dialog leads into a
 * power, open/close, brightness or color dialog, and separate dialogs cover targets, delay and a
 * working time range, with a nested time picker. Each confirmed choice is stored in a field and
 * reported to CommandSelectionListener. generateScenarioCmd packs these fields into an
 * IoTCmdOldExt, and setScenarioCmdInfo loads them back from one. When a dialog opens a nested one,
 * it is pushed on recentDialogStack so that the nested dialog's first callback can reopen it. The
 * public show methods clear the stack first, so each flow starts with no history.
 */
package rogo.iot.module.rogo_app.smart.command

import android.content.Context
import androidx.lifecycle.Lifecycle
import java.util.Calendar
import java.util.Stack
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.rogo_app.smart.command.dialog.DialogCmdBrightness
import rogo.iot.module.rogo_app.smart.command.dialog.DialogCmdColor
import rogo.iot.module.rogo_app.smart.command.dialog.DialogCmdOpenClose
import rogo.iot.module.rogo_app.smart.command.dialog.DialogCmdTarget
import rogo.iot.module.rogo_app.smart.command.dialog.DialogCmdTimeDelay
import rogo.iot.module.rogo_app.smart.command.dialog.DialogCmdTimeWorking
import rogo.iot.module.rogo_app.smart.command.dialog.DialogCmdTypePower
import rogo.iot.module.rogo_app.smart.command.dialog.DialogCmdTypeSelection
import rogo.iot.module.rogo_app.smart.command.dialog.DialogTimePicker
import rogo.iot.module.rogocore.deprecated.attribute.IValue
import rogo.iot.module.rogocore.deprecated.attribute.value.ValBrightnessKelvin
import rogo.iot.module.rogocore.deprecated.attribute.value.ValOnOff
import rogo.iot.module.rogocore.deprecated.attribute.value.ValOpenCloseCtl
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTCmdOldExt
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTTargetInfo
import rogo.iot.module.rogo_app.smart.entity.TargetInfo
import rogo.iot.module.rogocore.sdk.entity.IoTDevice

/**
 * This Class responsible for holding all dialogs that use in establishing command
 * DialogCmdBrightness
 * DialogCmdColor
 * DialogCmdOpenClose
 * DialogCmdTarget
 * DialogCmdTimeDelay
 * DialogCmdTimeWorking
 * DialogCmdTypePower
 * DialogCmdTypeSelection
 * DialogTimePicker
 */

class EstablishCommandDialogHelper(
        context: Context,
        private val lifecycle: Lifecycle,
        private val cmdSelectionListener: CommandSelectionListener
) {
    private var currentVal: IValue? = null
    private var delay: Long = 0
    private var typeOfTimeWorking = 0 //0: from time, 1 : to time
    /**
     * Holds the dialogs that were hidden to open a nested dialog, with the most recent on top.
     */
    private val recentDialogStack = Stack<RogoDialog<*>>()
    /**
     * fromTime and toTime start at -1 and keep that value, in the picker and in the generated
     * command, until set; the default pair is the last confirmed range.
     */
    private var fromTime = -1
    private var toTime = -1
    private var defaultFromTime = -1
    private var defaultToTime = -1
    /**
     * An empty id makes generateScenarioCmd create a new one.
     */
    private var cmdId = ""

    /**
     * Only the value 1 makes onSelectedCmdType empty cmdTarget when the value kind changes.
     */
    private var targetTo = 1
    internal var cmdTarget = hashMapOf<String, IoTTargetInfo>()

    private val dialogCmdTypeSelection: DialogCmdTypeSelection by lazy {
        DialogCmdTypeSelection(context,
                {
                    showRecentDialog(dialogCmdTypeSelection)
                },
                { cmdType, _ ->
                    onCmdTypeSelection(cmdType)
                })
    }

    private val dialogCmdTypePower: DialogCmdTypePower by lazy {
        DialogCmdTypePower(context, {
            showRecentDialog(dialogCmdTypePower)
        }) {
            onSelectedCmdType(ValOnOff(if (it.isOn) 1 else 0))
        }
    }

    private val dialogCmdOpenClose: DialogCmdOpenClose by lazy {
        DialogCmdOpenClose(context, {
            showRecentDialog(dialogCmdOpenClose)
        }) {
            onSelectedCmdType(ValOpenCloseCtl(it))
        }
    }

    private val dialogCmdBrightness: DialogCmdBrightness by lazy {
        DialogCmdBrightness(context, {
            showRecentDialog(dialogCmdBrightness)
        }, { b, k ->
            onSelectedCmdType(ValBrightnessKelvin(b, k))
        })
    }

    private val dialogCmdColor: DialogCmdColor by lazy {
        DialogCmdColor(context, {
            showRecentDialog(dialogCmdColor)
        }, {
            onSelectedCmdType(it)
        })
    }

    private val dialogCmdTarget: DialogCmdTarget by lazy {
        DialogCmdTarget(context, {
            showRecentDialog(dialogCmdTarget)
        }, { selectedTargets, targetTo, nameerror, idError ->
            this.targetTo = targetTo
            // Only TargetInfo.Device entries carry elements; any other target kind becomes an
            // IoTTargetInfo with null elements. The result is copied into a new HashMap.
            cmdTarget = HashMap(selectedTargets.mapValues { (id, target) -> IoTTargetInfo(id, (target as? TargetInfo.Device)?.elements) })
            cmdSelectionListener.onTargetSelected(cmdTarget, targetTo)
        })
    }

    private val dialogCmdDelay: DialogCmdTimeDelay by lazy {
        DialogCmdTimeDelay(context, {
            showRecentDialog(dialogCmdColor)
        }, {
            delay = it.toLong()
            cmdSelectionListener.onTimeDelay(delay)
        })
    }

    private val dialogCmdTimeWorking: DialogCmdTimeWorking by lazy {
        DialogCmdTimeWorking(context, {
            showRecentDialog(dialogCmdTimeWorking)
            // Restore the last confirmed range when the dialog is cancelled
            if (it) {
                fromTime = defaultFromTime
                toTime = defaultToTime
            }
        }, {
            // The working time dialog is pushed before the picker opens, so going back from the
            // picker can return to it.
            addDialogToStack(dialogCmdTimeWorking)
            dialogTimePicker.show(lifecycle, fromTime)
            // This flag decides whether the picker's result is written to fromTime or toTime.
            typeOfTimeWorking = 0
        }, {
            addDialogToStack(dialogCmdTimeWorking)
            dialogTimePicker.show(lifecycle, toTime)
            typeOfTimeWorking = 1
        }, {
            // Keep the range ordered so that fromTime is never after toTime
            if (fromTime > toTime) {
                val tempTime = toTime
                toTime = fromTime
                fromTime = tempTime
            }
            // The stored defaults let a later cancel restore this confirmed range.
            defaultFromTime = fromTime
            defaultToTime = toTime
            cmdSelectionListener.onTimeWorking(fromTime, toTime)
        })
    }

    private val dialogTimePicker: DialogTimePicker by lazy {
        DialogTimePicker(context, {
            showRecentDialog(dialogTimePicker)
        }) {
            if (typeOfTimeWorking == 0) {
                fromTime = it
            } else {
                toTime = it
            }
        }
    }

    /**
     * Receives every confirmed choice. onTargetSelected is also called when targets are reset by a
     * change of value kind.
     */
    interface CommandSelectionListener {
        fun onCommonTypeSelected(value: IValue)
        fun onTargetSelected(
                cmdTarget: HashMap<String, IoTTargetInfo>,
                targetTo: Int
        )

        fun onTimeDelay(time: Long)
        fun onTimeWorking(fromTime: Int, toTime: Int)
    }

    /**
     * Targets are reset only when a value already exists and the new one has a different class.
     * For example, ValOnOff followed by ValBrightnessKelvin clears the devices selected in the
     * target dialog and notifies the listener. ValOnOff(1) followed by ValOnOff(0) keeps them, and
     * so does the very first selection. The stack is then cleared, which ends the type selection
     * flow.
     */
    private fun onSelectedCmdType(value: IValue) {
        // A different kind of value invalidates the selected targets
        if (currentVal != null && value::class != currentVal!!::class) {
            if(targetTo == 1){
                cmdTarget = hashMapOf()
            }
            dialogCmdTarget.clearSelectedDevices()
            cmdSelectionListener.onTargetSelected(cmdTarget, targetTo)
        }
        cmdSelectionListener.onCommonTypeSelected(value)
        currentVal = value
        clearStack()
    }

    fun showDialogCmdTypeSelection() {
        clearStack()
        dialogCmdTypeSelection.show(lifecycle)
    }

    fun noticeDevicesChange(devices: List<IoTDevice>) {
        dialogCmdTarget.onDevicesChange(devices)
    }
    /**
     * Clears the stack only when a value has been chosen.
     */
    fun showDialogTargetSelection() {
        if (currentVal != null) {
            clearStack()
        }
    }

    fun showDialogTimeWorking() {
        clearStack()
        dialogCmdTimeWorking.show(lifecycle, fromTime, toTime)
    }

    fun showDialogCmdTimeDelay() {
        clearStack()
        dialogCmdDelay.show(lifecycle, delay.toInt())
    }

    fun generateScenarioCmd(): IoTCmdOldExt {
        val resp = IoTCmdOldExt()
        // Without a stored id, the current time in milliseconds is written in hex. For example,
        // 1000 ms gives "3e8".
        resp.id = if (cmdId.isEmpty()) java.lang.Long.toHexString(Calendar.getInstance().timeInMillis) else cmdId
        resp.delay = delay
        resp.targetTo = targetTo
        resp.setfTime(fromTime)
        resp.settTime(toTime)
        resp.value = currentVal
        // Each target is wrapped in a one-element array, which is the shape that
        // setScenarioCmdInfo reads back.
        val newTarget = cmdTarget.mapValues { arrayOf(it.value) }
        resp.targets = HashMap(newTarget)
        return resp
    }

    /**
     * Loads an existing command so that the dialogs open prefilled and generateScenarioCmd reuses
     * its id. Both the current and the default time ranges are set, so a cancel restores the
     * loaded range.
     */
    fun setScenarioCmdInfo(cmd: IoTCmdOldExt) {
        cmdId = cmd.id
        currentVal = cmd.value
        delay = cmd.delay
        targetTo = cmd.targetTo
        fromTime = cmd.getfTime()
        toTime = cmd.gettTime()
        defaultFromTime = cmd.getfTime()
        defaultToTime = cmd.gettTime()
        // Only the first element of each target array is kept. An empty array here throws
        // ArrayIndexOutOfBoundsException.
        cmdTarget = HashMap(cmd.targets.mapValues { it.value[0] })
    }

    /**
     * The dialog has onDismissAndRemoveRes called before it is pushed, so only the nested dialog
     * is showing.
     */
    private fun addDialogToStack(dialog: RogoDialog<*>) {
        dialog.onDismissAndRemoveRes()
        recentDialogStack.push(dialog)
    }

    /**
     * The matching value dialog is prefilled only when the current value already has that class;
     * otherwise it opens with its own defaults. CHANGE_COLOR is never prefilled, and any other
     * type opens nothing, although the selection dialog has already been pushed.
     */
    private fun onCmdTypeSelection(cmdType: DialogCmdTypeSelection.CmdType) {
        addDialogToStack(dialogCmdTypeSelection)
        when (cmdType) {
            DialogCmdTypeSelection.CmdType.POWER -> {
                val currentValue = currentVal
                if (currentValue is ValOnOff) {
                    dialogCmdTypePower.show(lifecycle, currentValue.isOn())
                } else {
                    dialogCmdTypePower.show(lifecycle)
                }
            }
            DialogCmdTypeSelection.CmdType.OPEN_CLOSE -> {
                val currentValue = currentVal
                if (currentValue is ValOpenCloseCtl) {
                    dialogCmdOpenClose.show(lifecycle, currentValue.getOpen())
                } else {
                    dialogCmdOpenClose.show(lifecycle)
                }
            }
            DialogCmdTypeSelection.CmdType.BRIGHTNESS -> {
                val currentValue = currentVal
                if (currentValue is ValBrightnessKelvin) {
                    dialogCmdBrightness.show(
                            lifecycle,
                            currentValue.getB(),
                            currentValue.getK()
                    )
                } else {
                    dialogCmdBrightness.show(lifecycle)
                }
            }
            DialogCmdTypeSelection.CmdType.CHANGE_COLOR -> dialogCmdColor.show(lifecycle)
            else -> {}
        }
    }

    /**
     * Reopens the dialog that led to the caller. For example, after POWER is chosen, the stack
     * holds the selection dialog; a callback from the power dialog finds a different dialog on
     * top, so it pops the selection dialog and shows it. When the caller itself is on top, nothing
     * happens.
     */
    private fun showRecentDialog(dialog: RogoDialog<*>?) {
        if (!recentDialogStack.empty()) {
            // Going back from the time picker always returns to the time working dialog
            if (dialog is DialogTimePicker) {
                // showDialogTimeWorking clears the whole stack and opens the working time dialog
                // with the current range.
                showDialogTimeWorking()
                return
            }
            if (dialog == null || recentDialogStack.peek() != dialog) {
                val dialogToShow = recentDialogStack.pop()
                dialogToShow.show(lifecycle)
            }
        }
    }

    /**
     * Every stacked dialog has onDismissAndRemoveRes called before the stack is emptied.
     */
    private fun clearStack() {
        recentDialogStack.forEach {
            it.onDismissAndRemoveRes()
        }
        recentDialogStack.clear()
    }
}
