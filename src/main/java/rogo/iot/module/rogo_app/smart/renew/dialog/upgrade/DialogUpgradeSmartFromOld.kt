/*
 * Shows a stored smart item's commands in a read-only two-column grid and lets the user upgrade or
 * delete that item. onCreate creates the view model and wires the buttons. show(lifecycle, item)
 * then stores the item in the view model, fills the grid from the item's command map and opens the
 * dialog. Each action button hands the stored item to the caller's callback, then dismisses the
 * dialog.
 */
package rogo.iot.module.rogo_app.smart.renew.dialog.upgrade

import rogo.iot.module.core.base.model.UIItem
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.rogo_app.smart.renew.adapter.cmd.SmartCmdAdapter
import rogo.iot.module.rogo_app.smart.renew.entity.SmartCmdUIItem
import rogo.iot.module.rogo_app_ui.R
import rogo.iot.module.rogo_app_ui.databinding.DialogSmartInfoNewBinding
import rogo.iot.module.rogocore.sdk.entity.smart.IoTUpgradeToSmart

class DialogUpgradeSmartFromOld(
    context: Context,
    private val startUpgrade: (IoTUpgradeToSmart) -> Unit,
    private val deleteSmart: (IoTUpgradeToSmart) -> Unit
) : RogoDialog<DialogSmartInfoNewBinding>(context, R.layout.dialog_smart_info_new) {

    /**
     * Created in onCreate; it holds the item that every button handler reads.
     */
    private lateinit var smartInfoViewModel: SmartInfoViewModel

    // Read-only list: item callbacks do nothing
    private val cmdAdapter: SmartCmdAdapter = SmartCmdAdapter(false, {

    }, {

    })

    override fun onDialogShown() {
        super.onDialogShown()
        smartInfoViewModel.onDialogShown()
    }

    override fun initControl() {
        super.initControl()
        binding.rvCmd.adapter = cmdAdapter
    }


    override fun onCreate() {
        smartInfoViewModel = SmartInfoViewModel(this)
        // Two columns per row; the command adapter itself is attached in initControl.
        binding.rvCmd.layoutManager = GridLayoutManager(context, 2)
        binding.btnNavBack.root.setPreventDoubleClick {
            onDismissAndRemoveRes()
        }
        binding.btnLabel.gone()
        binding.btnUpgrade.setPreventDoubleClick {
            // The non-null assertion throws if the dialog was shown without going through
            // show(lifecycle, item) first.
            startUpgrade(smartInfoViewModel.ioTUpgradeToSmart!!)
            onDismissAndRemoveRes()
        }
        binding.btnDelete.setPreventDoubleClick {
            deleteSmart(smartInfoViewModel.ioTUpgradeToSmart!!)
            onDismissAndRemoveRes()
        }
        // Does the same as btnDelete: calls deleteSmart on the stored item, then dismisses.
        binding.btnDeleteEmptySmart.setPreventDoubleClick {
            deleteSmart(smartInfoViewModel.ioTUpgradeToSmart!!)
            onDismissAndRemoveRes()
        }
    }

    /**
     * The item must be stored before show(lifecycle) runs, so that onDialogShown and the buttons
     * find it; the grid lists cmds values in the map's iteration order.
     */
    fun show(lifecycle: Lifecycle, ioTUpgradeToSmart: IoTUpgradeToSmart) {
        smartInfoViewModel.ioTUpgradeToSmart = ioTUpgradeToSmart
        cmdAdapter.submitList(ioTUpgradeToSmart.cmds.values.map {
            SmartCmdUIItem(it)
        }.toMutableList<UIItem>())
        show(lifecycle)
    }

    override fun initBinding(): DialogSmartInfoNewBinding = DialogSmartInfoNewBinding.bind(contentView)

}
