/*
 * Shows a read-only preview of a smart before it is upgraded: a two-column grid of commands, a
 * horizontal row of schedules and a title chosen from the smart's type. Callers hand over the
 * upgrade data through show(lifecycle, upgrade), which stores it in a field that a view model such
 * as UpgradeScenarioViewModel reads when it fills cmdAdapter.
 */
package rogo.iot.module.rogo_app.smart.old.dialog

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.smart.adapter.SmartScheduleAdapter
import rogo.iot.module.rogo_app.smart.entity.SmartUIItem
import rogo.iot.module.rogo_app.smart.renew.adapter.cmd.SmartCmdAdapter
import rogo.iot.module.rogo_app_ui.databinding.DialogPrepareUpgradeSmartBinding
import rogo.iot.module.rogocore.sdk.entity.smart.IoTUpgradeToSmart

class DialogPrepareUpgradeSmart(context: Context) : RogoDialog<DialogPrepareUpgradeSmartBinding>(context, rogo.iot.module.rogo_app_ui.R.layout.dialog_prepare_upgrade_smart) {

    /**
     * Set by show(lifecycle, upgrade) and null until then; internal so the dialog's view model can
     * read it once the dialog is shown.
     */
    internal var ioTUpgradeToSmart: IoTUpgradeToSmart? = null

    private var smartUIItem: SmartUIItem? = null

    // Preview only: command actions are ignored
    internal val cmdAdapter by lazy {
        SmartCmdAdapter(
            onItemClick = { },
            onMenuItemClick = { },
        )
    }

    // Preview only: schedule actions are ignored
    private val scheduleAdapter by lazy {
        SmartScheduleAdapter(
            onDelete = { },
            onItemClick = { }
        )
    }

    override fun onDialogShown() {
        super.onDialogShown()
        // The title follows smart.type: 0 gives scenario, 1 schedule, 2 automation, and any other
        // value the generic smart text; with no smartUIItem the title is left unchanged.
        smartUIItem?.let { smartUIItem ->
            binding.txtTitle0.setText(
                when (smartUIItem.smart.type) {
                    0 -> R.string.scenario
                    1 -> R.string.schedule
                    2 -> R.string.automation
                    else -> R.string.smart
                }
            )
        }
    }

    override fun initBinding(): DialogPrepareUpgradeSmartBinding {
        return DialogPrepareUpgradeSmartBinding.bind(contentView)
    }

    override fun initControl() {
        super.initControl()
        binding.rvCmd.adapter = cmdAdapter
        binding.rvCmd.layoutManager =
            GridLayoutManager(context, 2)
        binding.rvSchedule.adapter = scheduleAdapter
        binding.rvSchedule.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }

    override fun onCreate() {
        // Back closes the dialog through onDismissAndRemoveRes, with the click wrapped by
        // setPreventDoubleClick.
        binding.btnNavBack.setPreventDoubleClick(onClick = {
            onDismissAndRemoveRes()
        })
    }

    fun show(lifecycle: Lifecycle, ioTUpgradeToSmart: IoTUpgradeToSmart) {
        // Stored before show(lifecycle) so the data is already in place when shown-callbacks read
        // it.
        this.ioTUpgradeToSmart = ioTUpgradeToSmart
        show(lifecycle)
    }

}
