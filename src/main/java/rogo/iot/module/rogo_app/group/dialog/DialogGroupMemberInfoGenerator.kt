/*
 * Shows a progress dialog with one row per group member item and marks each row as it succeeds or
 * fails. The caller passes the items to show, then reports each position through
 * updateRenderStateAt. When the last position is reported, the title changes to a completion
 * message and the finish button appears. Pressing finish clears the list, calls onFinish and
 * dismisses the dialog.
 */
package rogo.iot.module.rogo_app.group.dialog

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app_ui.databinding.DialogSmartInfoGeneratorBinding
import rogo.iot.module.rogocore.basesdk.ILogR

class DialogGroupMemberInfoGenerator(
    context: Context,
    private val onFinish: () -> Unit
) : RogoDialog<DialogSmartInfoGeneratorBinding>(
    context,
    rogo.iot.module.rogo_app_ui.R.layout.dialog_smart_info_generator
) {
    /**
     * Runs on every show, so each session starts with the finish button hidden and an initializing
     * title.
     */
    override fun onDialogShown() {
        super.onDialogShown()
        binding.btnFinish.gone()
        binding.txtTitle.setText(R.string.initializing)
    }

    private val renderAdapter: SmartRenderAdapter by lazy { SmartRenderAdapter() }
    override fun initControl() {
        super.initControl()
        binding.rvRender.adapter = renderAdapter
        binding.rvRender.layoutManager = LinearLayoutManager(context)
        binding.rvRender.setHasFixedSize(true)
    }

    fun renderingAt(position: Int) {}

    fun updateRenderStateAt(position: Int, isSuccess: Boolean) {
        renderAdapter.notifyState(position, isSuccess)
        ILogR.D("updateRenderStateAt ", isSuccess, position)
        // Finishing depends only on position: with three items, reporting position 2 ends the run
        // even if earlier rows were never reported.
        if (position >= renderAdapter.currentList.size - 1) {
            binding.txtTitle.setText(R.string.initiation_is_over)
            binding.btnFinish.show()
        }
    }

    fun show(lifecycle: Lifecycle, renderItems: List<GroupMemberRenderItem>) {
        // The items are submitted before showing, so the rows are already present when the dialog
        // appears.
        renderAdapter.submitList(renderItems)
        this.show(lifecycle)
    }

    override fun onCreate() {
        binding.btnFinish.setPreventDoubleClick {
            // The list is cleared before onFinish runs, so a later show starts empty unless new
            // items are passed in.
            renderAdapter.submitList(emptyList())
            onFinish.invoke()
            onDismissAndRemoveRes()
        }
    }

    override fun initBinding(): DialogSmartInfoGeneratorBinding {
        return DialogSmartInfoGeneratorBinding.bind(contentView)
    }
}
