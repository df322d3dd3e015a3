/*
 * Drives the chain of dialogs for handling a legacy scenario. showOldSmartInfo opens an info
 * dialog. Its delete action pushes that dialog onto a stack and asks for confirmation. Cancelling
 * pops the stack and reopens the dialog. Confirming shows a loading dialog, deletes the scenario
 * by uuid, then reports success or failure. Every dialog is shown against the lifecycle passed in.
 */
package rogo.iot.module.rogo_app.smart.old

import android.content.Context
import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import java.util.Stack
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.sdk.node.ScenarioHelper
import rogo.iot.module.core.utils.sdk.node.SmartHelper
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.smart.old.dialog.DialogPrepareUpgradeSmart
import rogo.iot.module.rogo_app.smart.old.scenario.dialog.DialogUpdateScenario
import rogo.iot.module.rogo_app.utils.dialog.DialogLoading
import rogo.iot.module.rogo_app.utils.dialog.showDialogFailure
import rogo.iot.module.rogo_app.utils.dialog.showDialogNegative
import rogo.iot.module.rogo_app.utils.dialog.showDialogSuccess
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTAutomation
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTScenario
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTScheduleOld

class UpgradeOldSmartProcess(private val context: Context, private val lifecycle: Lifecycle) {
    /**
     * Holds dialogs to reopen after a confirmation is cancelled. Only the delete callback pushes
     * onto it, and only showRecentDialog pops from it.
     */
    private val stack: Stack<RogoDialog<*>> = Stack()
    private val scenarioHelper = ScenarioHelper()
    private val smartHelper = SmartHelper()
    private val dialogLoading = DialogLoading(context)
    /**
     * The second callback runs when the user asks to delete a scenario from this dialog.
     */
    private val dialogUpdateScenario =
        DialogUpdateScenario(
            context,
            ::showRecentDialog,
            { dialog, scenario ->
                addDialogToStack(dialog)
                // The dialog must be pushed before the confirmation opens, because cancelling
                // calls showRecentDialog(null), which pops it.
                deleteOldSmart(scenario)
            }) { _, _, _, _ ->
        }

    private val dialogPrepareUpgradeToNewSmart = DialogPrepareUpgradeSmart(context)

    /**
     * Only the message reaches the user. The code is not shown, and a null message appears as
     * empty text.
     */
    private fun onFailure(code: Int, mess: String?) {
        context.showDialogFailure(
            lifecycle = lifecycle,
            messStr = mess.orEmpty()
        )
    }

    private fun onSuccess(@StringRes messId: Int) {
        context.showDialogSuccess(
            lifecycle = lifecycle,
            messRes = messId,
            titleRes = R.string.success
        )
    }

    fun showOldSmartInfo(ioTScenario: IoTScenario) {
        dialogUpdateScenario.show(lifecycle, ioTScenario)
    }

    private fun deleteOldSmart(
        scenario: IoTScenario
    ) {
        // Inserts the scenario label into the localized confirmation text.
        val mess = String.format(
            context.getString(R.string.remove_scenario_mess),
            scenario.label
        )
        context.showDialogNegative(
            titleRes = R.string.remove_scenario,
            messStr = mess,
            lifecycle = lifecycle,
            onCancel = {
                showRecentDialog(null)
            },
            onConfirm = {
                dialogLoading.show(lifecycle, R.string.deleting_scenario_mess)
                scenarioHelper.delete(scenario.uuid)
                    .onFailure { code, mess ->
                        dialogLoading.onDismissAndRemoveRes()
                        // The loading dialog is dismissed first, so the failure dialog is not
                        // shown underneath it.
                        onFailure(
                            code,
                            mess
                        )
                    }
                    .onSuccess {
                        // The loading dialog is dismissed before the success message appears.
                        dialogLoading.onDismissAndRemoveRes()
                        onSuccess(R.string.delete_scenario_success_mess)
                    }
            }
        )
    }

    private fun addDialogToStack(dialog: RogoDialog<*>) {
        stack.add(dialog)
    }

    /**
     * A null argument reopens the top dialog unconditionally. A non-null argument reopens only if
     * that exact dialog is on top. In both cases the dialog is removed from the stack. On an empty
     * stack, peek or pop throws EmptyStackException.
     */
    private fun showRecentDialog(dialog: RogoDialog<*>?) {
        if (dialog == null || stack.peek() == dialog) {
            stack.pop().show(lifecycle)
        }
    }

    fun showOldSmartInfo(ioTAutomation: IoTAutomation) {

    }

    fun showOldSmartInfo(ioTScheduleOld: IoTScheduleOld) {

    }

}
