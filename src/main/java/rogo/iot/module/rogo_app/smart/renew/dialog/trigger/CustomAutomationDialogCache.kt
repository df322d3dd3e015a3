/*
 * Drives the dialog flow for creating and viewing custom automations of several sub types.
 * pickAutomationType opens the type selector, then a label dialog, and then the dialog for that
 * type. All type dialogs report back through one shared listener. On confirm, a loading dialog is
 * shown and the trigger is bound through SmartHelper. Success clears the stack of hidden dialogs
 * and reopens the type dialog with the smart, while failure or nav back pops the stack to return
 * to the last hidden dialog. automationType, timeJobType and the stack carry state between these
 * callbacks.
 */
package rogo.iot.module.rogo_app.smart.renew.dialog.trigger

import android.content.Context
import androidx.lifecycle.Lifecycle
import java.util.Stack
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.sdk.node.SmartHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.smart.renew.dialog.other.DialogSmartLabel
import rogo.iot.module.rogo_app.smart.renew.dialog.other.DialogTimePicker
import rogo.iot.module.rogo_app.smart.renew.entity.IgnoreDevice
import rogo.iot.module.rogo_app.utils.dialog.DialogLoading
import rogo.iot.module.rogo_app.utils.dialog.showDialogFailure
import rogo.iot.module.rogo_app.utils.dialog.showDialogSuccess
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.entity.smart.IoTReverseOnOff
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmart
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartMotionNotDetected
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartNotification
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartStairSwitch

class CustomAutomationDialogCache(
    private val context: Context,
    internal val lifecycle: Lifecycle,
    @Deprecated(
        "This function is use for merge with old style and will be delete soon"
    )
    private val onAutomationTypeSelected: (Int) -> Unit,
) {

    /**
     * Stays -1 until a type is picked; onCreateSmart in the label dialog reads it to choose which
     * type dialog to open.
     */
    private var automationType = -1
    /**
     * Set when a type dialog asks for the time picker, and handed back to that dialog with the
     * chosen time in onTimeWorkingSelected.
     */
    private var timeJobType = 0

    private val smartFeatureHelper by lazy { SmartHelper() }

    /**
     * Holds dialogs hidden on the way forward, so nav back and the failure dialog can pop and
     * reshow the one left most recently.
     */
    private val recentDialogStack = Stack<RogoDialog<*>>()

    private val dialogLoading = DialogLoading(context)

    /**
     * Declared before the four type dialogs because property initializers run in order, and each
     * of those dialogs is constructed with this object.
     */
    private val customAutomationListener = object : DialogCustomAutomation.Listener {
        // showRecentDialog only pops when the calling dialog is not already on top of the stack.
        override fun onNavBack(dialog: RogoDialog<*>) {
            showRecentDialog(dialog)
        }

        // The calling dialog is pushed here, and onTimeWorkingSelected pops it, so it must be on
        // the stack before the picker is confirmed.
        override fun onSelectTimeJob(timeJobType: Int, time: Int, dialog: RogoDialog<*>) {
            this@CustomAutomationDialogCache.timeJobType = timeJobType
            dialogTimePicker.show(lifecycle, time)
            addDialogToStack(dialog)
        }

        override fun onSelectTrigger(
            ioTSmart: IoTSmart,
            triggerNum: Int,
            ignoreDevices: List<IgnoreDevice>,
            dialog: RogoDialog<*>
        ) {
        }

        override fun onConfirm(ioTSmart: IoTSmart, trigger: Any?, dialog: RogoDialog<*>) {

            // A blank uuid means a new smart gets the creating text, and otherwise the updating
            // text is used. For example, subType 65 with a null uuid gives
            // creating_smart_notification.
            val loadingRes = if (ioTSmart.uuid.isNullOrBlank()) {
                when (ioTSmart.subType) {
                    64 -> R.string.creating_smart_stair_switch
                    65 -> R.string.creating_smart_notification
                    66 -> R.string.creating_smart_motion_detected
                    70 -> R.string.creating_smart_reverse_onoff
                    else -> -1
                }
            } else {
                when (ioTSmart.subType) {
                    64 -> R.string.updating_smart_stair_switch
                    65 -> R.string.updating_smart_notification
                    66 -> R.string.updating_smart_motion_detected
                    70 -> R.string.updating_smart_reverse_onoff
                    else -> -1
                }
            }

            // Any subType not listed maps to -1, and the loading dialog then shows an empty
            // message.
            dialogLoading.show(lifecycle, if (loadingRes != -1) context.getString(loadingRes) else "")
            createSmart(ioTSmart, trigger)
            // Pushed so that confirming a failure dialog returns to this type dialog.
            addDialogToStack(dialog)
        }
    }

    /**
     * A type of -1 skips the label step and goes to the constructor callback instead.
     */
    private val dialogAutomationType = DialogSelectAutomationType(
        context = context,
        onNavBack = {
            showRecentDialog(it)
        },
        onItemSelected = { type, dialog ->
            automationType = type

            if (type != -1) {
                dialogSmartLabel.show(lifecycle, 2, type)
                addDialogToStack(dialog)
            } else {
                onAutomationTypeSelected(type)
            }
        },
    )

    private val dialogTimePicker =
        DialogTimePicker(context = context,
            onNavBack = {
                showRecentDialog(it)
            },
            onConfirm = {
                onTimeWorkingSelected(it)
            })

    private val dialogSmartLabel = DialogSmartLabel(
        context = context,
        onNavBack = {
            showRecentDialog(it)
        },
        onCreateSmart = { label ->
            when (automationType) {
                // Any automationType without a branch here opens nothing after the label is
                // confirmed.
                64 -> {
                    dialogStairSwitch.show(label, lifecycle)
                }
                65 -> {
                    dialogSmartNotification.show(label, lifecycle)
                }
                67 -> {
                    dialogSmartNoMotionDetectFake.show(label, lifecycle)
                }
                70 -> {
                    dialogSmartReverseOnOff.show(label, lifecycle)
                }
            }
        },
        onUpdateSmart = { ioTSmart, label, rogoDialog ->

        },
    )

    /**
     * Internal so that code in the same module can reach these dialogs directly.
     */
    internal val dialogSmartNotification = DialogSmartNotification(customAutomationListener, context)
    internal val dialogSmartReverseOnOff = DialogSmartReverseOnOff(customAutomationListener, context)
    internal val dialogStairSwitch = DialogSmartStairSwitch(customAutomationListener, context)
    internal val dialogSmartNoMotionDetectFake = DialogSmartNoMotionDetectFake(customAutomationListener, context)

    /**
     * Returns false without showing anything for any subType other than 64, 65 or 70, so the
     * caller can handle that smart another way.
     */
    fun showSmartInfo(ioTSmart: IoTSmart): Boolean {
        when (ioTSmart.subType) {
            64 -> {
                dialogStairSwitch.show(ioTSmart, lifecycle)
            }
            65 -> {
                dialogSmartNotification.show(ioTSmart, lifecycle)
            }
            70 -> {
                dialogSmartReverseOnOff.show(ioTSmart, lifecycle)
            }
            else -> {
                return false
            }
        }
        return true
    }

    fun pickAutomationType() {
        dialogAutomationType.show(lifecycle)
    }

    private fun createSmart(ioTSmart: IoTSmart, trigger: Any?) {
        bindSmartTrigger(ioTSmart, trigger)
    }

    /**
     * The SmartHelper call is chosen by the runtime class of trigger. A null trigger, or one of
     * any other class, starts no request.
     */
    private fun bindSmartTrigger(ioTSmart: IoTSmart, trigger: Any?) {
        val msg = context.getString(R.string.establish_success)
        if (trigger is IoTSmartNotification) {
            smartFeatureHelper.bindSmartFeatureNotification(trigger)
                .onSuccess {
                    // Only after the user confirms the success dialog are the hidden dialogs
                    // dismissed and removed, and the type dialog reopened showing the saved smart.
                    showDialogSuccess(msg) {
                        clearStack()
                        dialogSmartNotification.show(ioTSmart, lifecycle)
                    }
                }
                .onFailure { code: Int, msg: String? ->
                    showDialogFailure(code, msg)
                }
        } else if (trigger is IoTSmartStairSwitch) {
            smartFeatureHelper.bindSmartStairSwitch(trigger)
                .onSuccess {
                    showDialogSuccess(msg) {
                        clearStack()
                        dialogStairSwitch.show(ioTSmart, lifecycle)
                    }
                }
                .onFailure { code: Int, msg: String? ->
                    showDialogFailure(code, msg)
                }
        } else if (trigger is IoTReverseOnOff) {
            smartFeatureHelper.bindSmartFeatureReverseOnOff(trigger)
                .onSuccess {
                    showDialogSuccess(msg) {
                        clearStack()
                        dialogSmartReverseOnOff.show(ioTSmart, lifecycle)
                    }
                }
                .onFailure { code: Int, msg: String? ->
                    showDialogFailure(code, msg)
                }
        } else if (trigger is IoTSmartMotionNotDetected) {
            smartFeatureHelper.bindSmartFeatureMotionNotDetected(trigger)
                .onSuccess {
                    showDialogSuccess(msg) {
                        clearStack()
                        dialogSmartNoMotionDetectFake.show(ioTSmart, lifecycle)
                    }
                }
                .onFailure { code: Int, msg: String? ->
                    showDialogFailure(code, msg)
                }
        }
    }

    /**
     * The loading dialog is dismissed first, so it does not stay above the result dialog.
     */
    private fun showDialogSuccess(msg: String, onConfirm: () -> Unit = {}) {
        dialogLoading.onDismissAndRemoveRes()
        context.showDialogSuccess(
            titleRes = R.string.success,
            lifecycle = lifecycle,
            messStr = msg,
            onConfirm = onConfirm
        )
    }

    internal fun showDialogFailure(code: Int, msg: String?) {
        dialogLoading.onDismissAndRemoveRes()
        ILogR.D("ERROR_TAG", code, msg)

        // Only code 101 shows the received message; any other code gets a generic one
        val errMsg =
            if (code == 101) msg ?: ""
            else context.getString(R.string.something_went_wrong_please_retry)

        // showRecentDialog(null) pops the top of the stack unconditionally. In the confirm path,
        // that top is the type dialog pushed in onConfirm.
        context.showDialogFailure(
            R.string.error,
            errMsg,
            lifecycle = lifecycle,
            onConfirm = {
                showRecentDialog(null)
            })
    }

    /**
     * pop removes the dialog pushed by onSelectTimeJob and throws EmptyStackException if the stack
     * is empty. Only the three listed dialog classes are reshown with the job type and time.
     */
    private fun onTimeWorkingSelected(time: Int) {
        when (val dialog = recentDialogStack.pop()) {
            is DialogSmartNotification -> {
                dialog.show(timeJobType, time, lifecycle)
            }
            is DialogSmartReverseOnOff -> {
                dialog.show(timeJobType, time, lifecycle)
            }
            is DialogSmartNoMotionDetectFake -> {
                dialog.show(timeJobType, time, lifecycle)
            }
        }
    }

    /**
     * A null dialog always pops and shows the top. Otherwise, when the top is the same dialog that
     * called, the stack is left as is and nothing is reshown.
     */
    private fun showRecentDialog(dialog: RogoDialog<*>?) {
        if (recentDialogStack.isNotEmpty()) {
            if (dialog == null || recentDialogStack.peek() != dialog) {
                recentDialogStack.pop().show(lifecycle)
            }
        }
    }

    /**
     * Each dialog is dismissed before the stack is emptied, so none stays visible once the flow
     * restarts from the success path.
     */
    internal fun clearStack() {
        recentDialogStack.forEach {
            it.onDismissAndRemoveRes()
        }
        recentDialogStack.clear()
    }

    /**
     * The dialog is hidden before being pushed, so only the next dialog is visible. Pushing the
     * same dialog twice leaves two entries.
     */
    private fun addDialogToStack(dialog: RogoDialog<*>) {
        dialog.onDismissAndRemoveRes()
        recentDialogStack.push(dialog)
    }
}
