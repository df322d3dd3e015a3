/*
 * Drives a chain of dialogs that builds or deletes a command inside a smart. The user picks a
 * command type, sets a value in a dialog made for that type, and reviews it in the establish
 * dialog. The chosen value, delay and targets are kept in fields shared by these steps. A stack of
 * hidden dialogs handles back navigation, and the owner's callback runs once that stack is empty.
 * Binding sends one request for a single target, or goes through several targets one after another
 * while a progress dialog shows each result.
 */
package rogo.iot.module.rogo_app.smart.caching

import android.content.Context
import androidx.lifecycle.Lifecycle
import com.google.gson.Gson
import java.util.Stack
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.entity.DeviceValue
import rogo.iot.module.core.utils.sdk.node.SmartHelper
import rogo.iot.module.resource.ProductResourceHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.smart.command.dialog.DialogCmdBrightness
import rogo.iot.module.rogo_app.smart.command.dialog.DialogCmdColor
import rogo.iot.module.rogo_app.smart.command.dialog.DialogCmdOpenClose
import rogo.iot.module.rogo_app.smart.command.dialog.DialogCmdTypePower
import rogo.iot.module.rogo_app.smart.command.dialog.DialogCmdTypeSelection
import rogo.iot.module.rogo_app.smart.command.dialog.DialogCmdTypeSyncPower
import rogo.iot.module.rogo_app.smart.command.dialog.DialogEstablishCmd
import rogo.iot.module.rogo_app.smart.dialog.DialogSmartInfoGenerator
import rogo.iot.module.rogo_app.smart.dialog.RenderItem
import rogo.iot.module.rogo_app.smart.entity.TargetInfo
import rogo.iot.module.rogo_app.utils.dialog.DialogLoading
import rogo.iot.module.rogo_app.utils.dialog.showDialogFailure
import rogo.iot.module.rogo_app.utils.dialog.showDialogNegative
import rogo.iot.module.rogo_app.utils.dialog.showDialogSuccess
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmart
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartCmd
import rogo.iot.module.rogocore.sdk.entity.smart.IoTTargetCmd

class SmartCmdDialogCaching(
    internal val context: Context,
    private val lifecycle: Lifecycle,
    private val onDialogStackEmpty: (RogoDialog<*>?) -> Unit
) {

    /**
     * Delay in the form the smart SDK expects, copied into every IoTTargetCmd that is built; it
     * comes from the command being edited in onUpdateCmd and is 0 when none is known.
     */
    private var timeDelay = 0
    /**
     * Value picked in one of the type dialogs; both bind methods force-unwrap it, so it must be
     * set before binding runs.
     */
    private var currentVal: DeviceValue? = null
    private var ioTSmartId: String? = null
    /**
     * Dialogs hidden as the user moves forward; showRecentDialog pops the top one to go back, and
     * clearStack dismisses and drops all of them.
     */
    private val recentDialogStack = Stack<RogoDialog<*>>()
    /**
     * Targets keyed by string. onSelectedCmdType empties it whenever the value's class changes,
     * and both bind methods cast every entry to TargetInfo.Device.
     */
    private var cmdTarget = HashMap<String, TargetInfo>()

    private val smartHelper by lazy {
        SmartHelper()
    }
    private val dialogLoading = DialogLoading(context)


    /**
     * Review step: shows the current targets, value and delay, and its back action returns to the
     * top of the stack.
     */
    private val dialogEstablishCmd = DialogEstablishCmd(
        context,
        onNavBack = ::showRecentDialog,
        onSelectSetupType = { setupType, _ ->
            // No setup step needs extra handling here yet
            when (setupType) {
                DialogEstablishCmd.SetupType.CMD_TYPE -> {}
                DialogEstablishCmd.SetupType.TARGET -> {}
                DialogEstablishCmd.SetupType.DELAY -> {}
                else -> {}
            }
        },
        confirmCreateCmd = {
        }
    )

    /**
     * First step: a chosen type goes to onCmdTypeSelection, which pushes this dialog so the value
     * dialogs can return to it.
     */
    private val dialogCmdTypeSelection = DialogCmdTypeSelection(
        context,
        onNavBack = {
            showRecentDialog(it)
        },
        onTypeSelected = { cmdType, _ ->
            onCmdTypeSelection(cmdType)
        }
    )

    /**
     * Each value dialog below reports its result through onSelectedCmdType, and its back action
     * reopens the type selection pushed earlier.
     */
    private val dialogCmdTypePower =
        DialogCmdTypePower(context, onNavBack = this::showRecentDialog, onPower = {
            onSelectedCmdType(it)
        })

    private val dialogCmdTypeSyncPower =
        DialogCmdTypeSyncPower(context, onNavBack = this::showRecentDialog, onPower = {
            onSelectedCmdType(it)
        })

    private val dialogCmdOpenClose =
        DialogCmdOpenClose(context, onNavBack = this::showRecentDialog, onConfirm = {
            onSelectedCmdType(DeviceValue.OpenCloseValue(it))
        })

    /**
     * Brightness and kelvin are stored together as a Dim value.
     */
    private val dialogCmdBrightness =
        DialogCmdBrightness(context, onNavBack = this::showRecentDialog, onConfirm = { brightness, k ->
            onSelectedCmdType(DeviceValue.Dim(brightness, k))
        })

    /**
     * Only the HSV part of the picked color is kept.
     */
    private val dialogCmdColor =
        DialogCmdColor(context, onNavBack = this::showRecentDialog, onConfirm = {
            onSelectedCmdType(DeviceValue.Color(it.hsv))
        })

    /**
     * Progress list for binding several targets; closing it clears the dialog stack.
     */
    private val dialogSmartInfoGenerator = DialogSmartInfoGenerator(context, onFinish = {
        clearStack()
    })

    /**
     * The loading dialog is dismissed first so it does not stay on screen behind the result;
     * onAction runs when the user confirms.
     */
    internal fun showDialogSuccess(message: String, onAction: () -> Unit = {}) {
        dialogLoading.onDismissAndRemoveRes()
        context.showDialogSuccess(
            R.string.success,
            lifecycle = lifecycle,
            messStr = message,
            onConfirm = onAction
        )
    }

    internal fun showDialogFailure(code: Int, message: String?) {
        dialogLoading.onDismissAndRemoveRes()
        ILogR.D("ERROR_TAG", code, message)
        // Only code 101 shows the message it came with, or an empty text if that message is null;
        // every other code, for example 500, shows the generic retry text.
        val mess = when (code) {
            101 -> message ?: ""
            else -> context.getString(R.string.something_went_wrong_please_retry)
        }
        // Confirming reopens the dialog on top of the stack, or calls onDialogStackEmpty when
        // nothing is stacked.
        context.showDialogFailure(
            R.string.error,
            messStr = mess,
            lifecycle = lifecycle,
            onConfirm = {
                showRecentDialog(null)
            }
        )
    }


    /**
     * Asks before removing the command; cancel returns to the last stacked dialog, and after a
     * successful removal the stack is cleared once the user confirms.
     */
    private fun showDialogDeleteCmd(ioTSmartCmd: IoTSmartCmd) {
        context.showDialogNegative(
            R.string.delete,
            messStr = context.getString(R.string.remove_cmd_mess),
            lifecycle = lifecycle,
            onCancel = {
                showRecentDialog(null)
            },
            onConfirm = {
                dialogLoading.show(
                    lifecycle,
                    R.string.please_wait,
                    R.string.removing_smart_cmd
                )
                smartHelper.removeSmartCmd(ioTSmartCmd.uuid)
                    .onSuccess {
                        showDialogSuccess(context.getString(R.string.remove_smart_cmd_success)) {
                            clearStack()
                        }
                    }
                    .onFailure { code, message ->
                        showDialogFailure(code, message)
                    }
            }
        )
    }

    /**
     * Loads state from an existing command before editing. With the default elm of -1, only the
     * smart id is set and the previous delay and value stay as they were.
     */
    fun onUpdateCmd(ioTSmartCmd: IoTSmartCmd, elm: Int = -1) {
        ioTSmartId = ioTSmartCmd.smartId
        if (elm != -1) {
            // An entry that is not an IoTTargetCmd, or is null, gives a delay of 0.
            timeDelay = (ioTSmartCmd.cmds[elm] as? IoTTargetCmd?)?.delay ?: 0
            currentVal = if (ioTSmartCmd.cmds[elm] != null) {
                DeviceValue.getValue(ioTSmartCmd.cmds[elm]!!)
            } else {
                null
            }
        }
    }

    private fun startCreateCmd() {
        dialogLoading.show(lifecycle, R.string.please_wait)
    }

    /**
     * Exactly one target sends a single request; more than one target hands off to the sequential
     * binding, and with no targets neither branch runs.
     */
    private fun bindCmd(smart: IoTSmart) {
        if (cmdTarget.size == 1) {
            val target = cmdTarget.values.toList()[0] as TargetInfo.Device
            val eCol = hashMapOf<Int, IoTTargetCmd>()
            // Elements that already have a bound command keep it, and only unbound ones get the
            // new value; for elements [1, 2] with 2 already bound, eCol becomes {1: new command,
            // 2: existing command}.
            target.elements.forEach {
                if (target.bindedElements[it] == null) {
                    val ioTTargetCmd = IoTTargetCmd()
                    ioTTargetCmd.delay = timeDelay
                    ioTTargetCmd.cmd = currentVal!!.toValues()
                    // A value whose hasReverse is true is read as Power for its reverseDelay; any
                    // other value sets reversing to 0.
                    ioTTargetCmd.reversing = if (currentVal!!.hasReverse()) {
                        (currentVal!! as DeviceValue.Power).reverseDelay
                    } else {
                        0
                    }
                    eCol[it] = ioTTargetCmd
                } else {
                    eCol[it] = target.bindedElements[it]!!
                }
            }
            ILogR.D("ESTABLISH_CMD ", smart.label, smart.uuid, target.id, Gson().toJson(eCol))
            smartHelper.bindDeviceSmartCmd(
                smartId = smart.uuid,
                devId = target.id,
                eCol
            ).onSuccess {
                ILogR.D("ESTABLISH_CMD success", Gson().toJson(it))
                showDialogSuccess(context.getString(R.string.create_smart_cmd_success))
            }.onFailure { code, message ->
                showDialogFailure(code, message ?: "")
            }
        }
        // The loading dialog is swapped for a progress list with one row per target, each row
        // showing the device label and its product image.
        if (cmdTarget.size > 1) {
            val targets = cmdTarget.values.toList()
            val renderItems: List<RenderItem> = targets.map {
                it as TargetInfo.Device
                RenderItem(
                    it.id, it.device.label, context.getString(R.string.device),
                    ProductResourceHelper.getResImage(it.device.productId)
                )
            }

            dialogLoading.onDismissAndRemoveRes()
            dialogSmartInfoGenerator.show(lifecycle, renderItems)
            bindListCmd(smart.uuid, renderItems, targets, 0)
        }
    }

    /**
     * Binds targets one at a time. The next request starts only from the previous request's
     * success or failure callback, so the requests never overlap. A failed target is marked false
     * and the loop still moves on. Recursion stops when position reaches items.size: for 3 targets
     * it runs positions 0, 1 and 2, then returns at 3. Unlike bindCmd, every element gets the new
     * command and existing bindings are not kept.
     */
    private fun bindListCmd(
        smartId: String,
        items: List<RenderItem>,
        targets: List<TargetInfo>,
        position: Int
    ) {
        if (items.size == position) return
        dialogSmartInfoGenerator.renderingAt(position)
        val target = targets[position] as TargetInfo.Device
        val eCol = hashMapOf<Int, IoTTargetCmd>()
        target.elements.forEach { el ->
            val ioTTargetCmd = IoTTargetCmd()
            ioTTargetCmd.delay = timeDelay
            ioTTargetCmd.cmd = currentVal!!.toValues()
            ioTTargetCmd.reversing = if (currentVal!!.hasReverse()) {
                (currentVal!! as DeviceValue.Power).reverseDelay
            } else {
                0
            }
            eCol[el] = ioTTargetCmd
        }
        ILogR.D("RENDER_POS ", Gson().toJson(eCol))
        smartHelper.bindDeviceSmartCmd(
            smartId = smartId,
            devId = target.id,
            eCol
        ).onSuccess {
            dialogSmartInfoGenerator.updateRenderStateAt(position, true)
            bindListCmd(smartId, items, targets, position + 1)
        }.onFailure { code, message ->
            ILogR.D("updateRenderStateAt ", message)
            dialogSmartInfoGenerator.updateRenderStateAt(position, false)
            bindListCmd(smartId, items, targets, position + 1)
        }
    }

    private fun showDialogEstablishCmd() {
        dialogEstablishCmd.show(
            lifecycle,
            cmdTarget.values.toList(),
            cmdValue = currentVal,
            timeDelay = timeDelay
        )
    }

    /**
     * The type selection is hidden and pushed first so that back from the next dialog returns to
     * it. A value dialog is prefilled only when currentVal already has the matching class; the
     * color dialog always opens without a preset.
     */
    private fun onCmdTypeSelection(type: DialogCmdTypeSelection.CmdType) {
        addDialogToStack(dialogCmdTypeSelection)
        when (type) {
            DialogCmdTypeSelection.CmdType.POWER -> {
                if (currentVal is DeviceValue.Power) {
                    dialogCmdTypePower.show(
                        lifecycle, (currentVal as DeviceValue.Power).isOn
                    )
                } else {
                    dialogCmdTypePower.show(lifecycle)
                }
            }

            DialogCmdTypeSelection.CmdType.OPEN_CLOSE -> {
                if (currentVal is DeviceValue.OpenCloseValue) {
                    dialogCmdOpenClose.show(
                        lifecycle, (currentVal as DeviceValue.OpenCloseValue).state
                    )
                } else {
                    dialogCmdOpenClose.show(lifecycle)
                }
            }

            DialogCmdTypeSelection.CmdType.BRIGHTNESS -> {
                if (currentVal is DeviceValue.Dim) {
                    dialogCmdBrightness.show(
                        lifecycle,
                        brightness = (currentVal as DeviceValue.Dim).b,
                        kelvin = (currentVal as DeviceValue.Dim).k
                    )
                } else {
                    dialogCmdBrightness.show(lifecycle)
                }
            }

            DialogCmdTypeSelection.CmdType.CHANGE_COLOR -> {
                dialogCmdColor.show(
                    lifecycle
                )
            }

            DialogCmdTypeSelection.CmdType.SYNC_ON_OFF -> {
                if (currentVal is DeviceValue.SyncPower) {
                    dialogCmdTypeSyncPower.show(
                        lifecycle, (currentVal as DeviceValue.SyncPower).isOn
                    )
                } else {
                    dialogCmdTypeSyncPower.show(lifecycle)
                }
            }

            else -> {}
        }

    }

    /**
     * Targets are dropped only when a previous value exists and has a different class: Power
     * followed by Dim clears them, while Power followed by Power, or a first value after null,
     * keeps them. The stack is then cleared so the review dialog stands alone.
     */
    private fun onSelectedCmdType(value: DeviceValue) {
        currentVal?.takeIf {
            it::class.java != value::class.java
        }?.let {
            cmdTarget.clear()
        }
        currentVal = value
        clearStack()
        showDialogEstablishCmd()
    }

    internal fun clearStack() {
        recentDialogStack.forEach {
            it.onDismissAndRemoveRes()
        }
        recentDialogStack.clear()
    }

    /**
     * Hiding before pushing makes the stacked dialog the place that back navigation returns to.
     */
    private fun addDialogToStack(dialog: RogoDialog<*>) {
        dialog.onDismissAndRemoveRes()
        recentDialogStack.push(dialog)
    }

    /**
     * A null argument always pops and shows the top dialog. A non-null argument does nothing when
     * that dialog is already on top; otherwise the top dialog is popped and shown. When the stack
     * is empty, onDialogStackEmpty receives null.
     */
    internal fun showRecentDialog(dialog: RogoDialog<*>?) {
        if (recentDialogStack.isNotEmpty()) {
            if (dialog == null || recentDialogStack.peek() != dialog) {
                recentDialogStack.pop().show(lifecycle)
            }
        } else {
            onDialogStackEmpty(null)
        }
    }
}
