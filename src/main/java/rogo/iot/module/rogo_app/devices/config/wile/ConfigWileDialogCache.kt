/*
 * This class owns the dialogs of a setup flow and forwards their outcomes to a Listener.
 * Cancelling the Wi‑Fi info dialog dismisses it, pushes it onto recentDialogStack and asks the
 * user to confirm. If the user confirms there, the most recent dialog is popped and shown again.
 * Otherwise onCancelSetup is reported. Scan results go to the Wi‑Fi info dialog. Failures dismiss
 * the loading dialog, show a generic error and then report onSetupFailure.
 */
package rogo.iot.module.rogo_app.devices.config.wile

import android.content.Context
import androidx.lifecycle.Lifecycle
import java.util.Stack
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.utils.dialog.DialogLoading
import rogo.iot.module.rogo_app.utils.dialog.DialogNotificationWithConfirmButton
import rogo.iot.module.rogo_app.utils.dialog.showDialogFailure
import rogo.iot.module.rogo_app.utils.dialog.showDialogSuccess
import rogo.iot.module.rogocore.basesdk.ILogR

class ConfigWileDialogCache(
    private val context: Context,
    private val lifecycle: Lifecycle,
    private val listener: Listener
) {
    /**
     * This holds the dialogs hidden by a cancel request, with the newest on top, so they can be
     * restored in reverse order.
     */
    protected val recentDialogStack = Stack<RogoDialog<*>>()

    private val dialogSetWifiInfo: DialogSetWifiInfo
    private val dialogConfirmCancel: DialogNotificationWithConfirmButton

    /**
     * The loading dialog is built on first access, so a flow that never reads it never constructs
     * it.
     */
    val dialogLoading by lazy { DialogLoading(context) }

    init {
        dialogSetWifiInfo = DialogSetWifiInfo(
            context = context,
            onCancel = {
                addDialogToStack(it)
                showDialogConfirmCancel()
            },
            onConfirmInfo = { ssid, pwd, isSkip ->
                listener.onConfirmWifiInfo(
                    ssid,
                    pwd,
                    isSkip
                )
            }
        )

        dialogConfirmCancel = DialogNotificationWithConfirmButton(
            context = context,
            onCancel = { listener.onCancelSetup() },
            onConfirm = { showRecentDialog() }
        )
    }

    fun onWifiScanned(ssid: String, rssi: Int) {
        dialogSetWifiInfo.onWifiScanned(ssid, rssi)
    }

    fun onWifiStopScanned() {
        dialogSetWifiInfo.onWifiStopScan()
    }

    /**
     * The status and message are only logged. The user sees a fixed generic message, and
     * onSetupFailure is passed as the failure dialog's trailing callback.
     */
    val onFailure: (Int, String) -> Unit = { status, message ->
        dialogLoading.onDismissAndRemoveRes()
        ILogR.D("ERROR_TAG", status, message)
        context.showDialogFailure(
            R.string.error,
            messRes = R.string.something_went_wrong_please_retry,
            lifecycle = lifecycle
        ) {
            listener.onSetupFailure()
        }
    }

    fun showDialogSetWifiInfo(isClear: Boolean = false) {
        // The isClear flag is forwarded unchanged to the Wi‑Fi info dialog's show call.
        dialogSetWifiInfo.show(lifecycle, isClear)
    }

    fun setWifiInfoFailure(status: Int) {
        dialogSetWifiInfo.setWifiInfoFailure(lifecycle, status)
    }

    private fun getString(res: Int): String {
        return context.getString(res)
    }

    private fun showSuccessDialog(title: Int, message: String) {
        // The loading dialog is dismissed first, so the success dialog does not appear underneath
        // it.
        dialogLoading.onDismissAndRemoveRes()
        context.showDialogSuccess(
            title,
            lifecycle = lifecycle,
            messStr = message
        )
    }

    fun showDialogConfirmCancel() {
        dialogConfirmCancel.show(
            lifecycle,
            getString(R.string.cancel),
            getString(R.string.ask_to_cancel_pairing)
        )
    }

    /**
     * An empty stack does nothing. With no argument, the top dialog is always popped and shown.
     * With an argument equal to the top, for example the Wi‑Fi dialog on top and
     * showRecentDialog(wifiDialog), the stack is left unchanged.
     */
    private fun showRecentDialog(dialog: RogoDialog<*>? = null) {
        if (recentDialogStack.isNotEmpty()) {
            if (dialog == null || recentDialogStack.peek() != dialog) {
                recentDialogStack.pop().show(lifecycle)
            }
        }
    }

    private fun addDialogToStack(dialog: RogoDialog<*>) {
        // The dialog is dismissed before it is pushed, so the confirm dialog appears alone while
        // the stacked one waits hidden.
        dialog.onDismissAndRemoveRes()
        recentDialogStack.push(dialog)
    }

    private fun clearStack() {
        // Every stacked dialog is dismissed before the stack is emptied, so no hidden dialog stays
        // attached.
        recentDialogStack.forEach {
            it.onDismissAndRemoveRes()
        }
        recentDialogStack.clear()
    }


    interface Listener {
        fun onCancelSetup()
        fun onConfirmWifiInfo(ssid: String, pwd: String, isConfirm: Boolean)
        fun onSetupFailure()
    }
}
