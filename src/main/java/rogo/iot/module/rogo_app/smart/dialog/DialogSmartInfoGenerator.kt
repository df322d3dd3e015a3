/*
 * Shows a dialog that lists render items and marks each item's result as it is reported. Call show
 * with the items first, then call updateRenderStateAt for each position. When the last position is
 * reported, the title switches to a finished message and the finish button appears. Pressing that
 * button clears the list, runs onFinish and dismisses the dialog.
 */
package rogo.iot.module.rogo_app.smart.dialog

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.rogo_app_ui.R
import rogo.iot.module.rogo_app_ui.databinding.DialogSmartInfoGeneratorBinding
import rogo.iot.module.rogocore.basesdk.ILogR

@Deprecated("Will be replace by new UI soon!!!")
class DialogSmartInfoGenerator(context: Context, private val onFinish: () -> Unit) : RogoDialog<DialogSmartInfoGeneratorBinding>(
    context = context,
    R.layout.dialog_smart_info_generator,
) {
    private val renderAdapter by lazy { SmartRenderAdapter() }

    /**
     * The finish button is hidden and the title reset each time the dialog is shown, so a reused
     * dialog starts in its initializing state.
     */
    override fun onDialogShown() {
        super.onDialogShown()
        binding.btnFinish.gone()
        binding.txtTitle.setText(rogo.iot.module.resource.R.string.initializing)
    }

    override fun initControl() {
        super.initControl()
        binding.rvRender.adapter = renderAdapter
        binding.rvRender.layoutManager = LinearLayoutManager(context)
        binding.rvRender.setHasFixedSize(true)
    }

    fun updateRenderStateAt(position: Int, isSuccess: Boolean) {
        renderAdapter.notifyState(position, isSuccess)
        ILogR.D("updateRenderStateAt ", isSuccess, position)
        // Reaching the last index marks the run as over. With 3 items, position 2 ends it. With an
        // empty list, size - 1 is -1, so any position ends it.
        if (position >= renderAdapter.currentList.size - 1) {
            binding.txtTitle.setText(rogo.iot.module.resource.R.string.initiation_is_over)
            binding.btnFinish.show()
        }
    }

    /**
     * The items are submitted before showing, so the list is filled when the dialog appears.
     */
    fun show(lifecycle: Lifecycle, renderItems: List<RenderItem>) {
        renderAdapter.submitList(renderItems)
        show(lifecycle)
    }

    override fun onCreate() {
        binding.btnFinish.setPreventDoubleClick {
            // The list is cleared before onFinish runs and the dialog is dismissed.
            renderAdapter.submitList(emptyList())
            onFinish()
            onDismissAndRemoveRes()
        }
    }

    override fun initBinding() = DialogSmartInfoGeneratorBinding.bind(contentView)

    fun renderingAt(position: Int) {

    }

}
