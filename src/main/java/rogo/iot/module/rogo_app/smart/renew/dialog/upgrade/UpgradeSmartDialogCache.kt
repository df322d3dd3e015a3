/*
 * Walks a user through turning an old scenario, schedule or automation into a new smart, using
 * dialogs bound to the given lifecycle. Each entry point receives or looks up an IoTUpgradeToSmart
 * and stores it in a field. It then either asks for a label first or opens the upgrade dialog
 * directly, and that dialog calls back into startUpgrade or deleteOldSmart. Both actions show a
 * loading dialog, call the SmartSdk feature handler, dismiss the loader in its callback and then
 * report the result. refreshSmart runs only after a successful upgrade.
 */
package rogo.iot.module.rogo_app.smart.renew.dialog.upgrade

import android.content.Context
import androidx.lifecycle.Lifecycle
import rogo.iot.module.rogo_app.smart.renew.dialog.other.DialogSmartLabel
import rogo.iot.module.rogo_app.utils.dialog.DialogLoading
import rogo.iot.module.rogo_app.utils.dialog.showDialogFailure
import rogo.iot.module.rogo_app.utils.dialog.showDialogNegative
import rogo.iot.module.rogo_app.utils.dialog.showDialogSuccess
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTAutomation
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTScenario
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTScheduleOld
import rogo.iot.module.rogocore.sdk.SmartSdk
import rogo.iot.module.rogocore.sdk.entity.smart.IoTUpgradeToSmart

class UpgradeSmartDialogCache(
    private val context: Context,
    private val lifecycle: Lifecycle,
    private val refreshSmart: () -> Unit
) {
    /**
     * Holds the upgrade currently in progress, so the label dialog's callback, which only receives
     * the label text, can write into it and reopen the upgrade dialog.
     */
    private var ioTUpgradeToSmart: IoTUpgradeToSmart? = null

    /**
     * The upgrade dialog is given this class's startUpgrade and deleteOldSmart as its two actions.
     */
    private val dialogUpgradeSmartFromOld: DialogUpgradeSmartFromOld =
        DialogUpgradeSmartFromOld(context, ::startUpgrade, ::deleteOldSmart)

    private fun startUpgrade(ioTUpgradeToSmart: IoTUpgradeToSmart) {
        dialogLoading.show(lifecycle = lifecycle)
        SmartSdk.smartFeatureHandler()?.upgradeToSmart(ioTUpgradeToSmart) { isSuccess ->
            dialogLoading.onDismissAndRemoveRes()
            // On failure the callback only dismisses the loader and shows no message, unlike
            // deleteOldSmart.
            if (isSuccess) {
                refreshSmart.invoke()
                context.showDialogSuccess(
                    rogo.iot.module.resource.R.string.success, lifecycle = lifecycle,
                    // smart type: 1 = schedule, 2 = automation, anything else = scenario
                    messRes = when (ioTUpgradeToSmart.ioTSmart.type) {
                        1 -> rogo.iot.module.resource.R.string.upgrade_to_new_schedule_success
                        2 -> rogo.iot.module.resource.R.string.upgrade_to_new_automation_success
                        else -> rogo.iot.module.resource.R.string.upgrade_to_new_scenario_success
                    }
                )
            }
        }
    }

    /**
     * A null or blank label sends the flow through the label dialog first, starting from empty
     * text, so the upgrade dialog opens only with a labelled smart.
     */
    fun showDialogUpgradeSmartFromOld(ioTUpgradeToSmart: IoTUpgradeToSmart) {
        this.ioTUpgradeToSmart = ioTUpgradeToSmart
        if (ioTUpgradeToSmart.ioTSmart.label.isNullOrBlank()) {
            dialogSmartLabel.show(lifecycle, ioTUpgradeToSmart.ioTSmart.type, "")
        } else {
            dialogUpgradeSmartFromOld.show(lifecycle = lifecycle, ioTUpgradeToSmart)
        }
    }

    fun showDialogUpgradeSmartFromOld(ioTScenario: IoTScenario) {
        // Looks up upgrade data by the scenario's uuid; if the handler or the result is null, no
        // dialog appears.
        val ioTUpgradeToSmart = SmartSdk.smartFeatureHandler()?.getUpgradeScenarioToSmart(ioTScenario.uuid)
        if (ioTUpgradeToSmart != null) {
            showDialogUpgradeSmartFromOld(ioTUpgradeToSmart)
        }
    }

    fun showDialogUpgradeSmartFromOld(ioTScheduleOld: IoTScheduleOld) {
        // Same as the scenario overload, but keyed by the old schedule's uuid.
        val ioTUpgradeToSmart = SmartSdk.smartFeatureHandler()?.getUpgradeScheduleToSmart(ioTScheduleOld.uuid)
        if (ioTUpgradeToSmart != null) {
            showDialogUpgradeSmartFromOld(ioTUpgradeToSmart)
        }
    }

    fun showDialogUpgradeSmartFromOld(ioTAutomation: IoTAutomation) {
        // Same as the scenario overload, but keyed by the automation's uuid.
        val ioTUpgradeToSmart = SmartSdk.smartFeatureHandler()?.getUpgradeAutomationToSmart(ioTAutomation.uuid)
        if (ioTUpgradeToSmart != null) {
            showDialogUpgradeSmartFromOld(ioTUpgradeToSmart)
        }
    }

    /**
     * Asks for confirmation before deleting the old smarts listed in deleteId. The message leaves
     * out the count when deleteId has one entry and puts it before the type word otherwise, so a
     * size of 3 inserts "3 ".
     */
    fun deleteOldSmart(ioTUpgradeToSmart: IoTUpgradeToSmart) {
        // smart type: 1 = schedule, 2 = automation, anything else = scenario
        val type = when (ioTUpgradeToSmart.ioTSmart.type) {
            2 -> "tự động hoá"
            1 -> "lập lịch"
            else -> "kịch bản"
        }
        context.showDialogNegative(
            rogo.iot.module.resource.R.string.notification,
            messStr = "Xoá ${if (ioTUpgradeToSmart.deleteId.size == 1) "" else "${ioTUpgradeToSmart.deleteId.size} "}$type?",
            lifecycle = lifecycle,
            onCancel = { dialogUpgradeSmartFromOld.show(lifecycle = lifecycle) }) {
            dialogLoading.show(lifecycle = lifecycle)
            // Success and failure each get their own dialog, reusing the same count-and-type
            // wording.
            SmartSdk.smartFeatureHandler()?.deleteOldSmarts(ioTUpgradeToSmart) { isSuccess ->
                dialogLoading.onDismissAndRemoveRes()
                if (isSuccess) {
                    context.showDialogSuccess(
                        rogo.iot.module.resource.R.string.success,
                        messStr = "Xoá ${if (ioTUpgradeToSmart.deleteId.size == 1) "" else "${ioTUpgradeToSmart.deleteId.size} "}$type thành công!",
                        lifecycle = lifecycle
                    )
                } else {
                    context.showDialogFailure(
                        rogo.iot.module.resource.R.string.failure,
                        messStr = "Xoá ${if (ioTUpgradeToSmart.deleteId.size == 1) "" else "${ioTUpgradeToSmart.deleteId.size} "}$type thất bại!",
                        lifecycle = lifecycle
                    )
                }
            }
        }
    }

    /**
     * These are initialised after the upgrade dialog, but they are only read from methods and
     * callbacks that run after construction.
     */
    private val dialogLoading = DialogLoading(context)
    private val dialogSmartLabel = DialogSmartLabel(
        context, {}, {
            // The entered label is written into the stored upgrade before the upgrade dialog is
            // opened with it.
            ioTUpgradeToSmart?.ioTSmart?.label = it
            dialogUpgradeSmartFromOld.show(lifecycle = lifecycle, ioTUpgradeToSmart!!)
        }
    ) { _, _, _ -> }
}
