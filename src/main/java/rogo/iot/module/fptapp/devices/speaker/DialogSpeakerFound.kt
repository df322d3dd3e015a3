/*
 * A list dialog that shows assistants and passes the one the user taps back to the caller. Callers
 * open it with show(lifecycle, assistants), which shows the dialog and then submits only entries
 * whose type is fpt-assistant to a lazily built adapter. onCreate sets the layout manager and
 * initControl attaches the adapter, and a tap calls onAssistantSelected and then dismisses the
 * dialog.
 */
package rogo.iot.module.fptapp.devices.speaker

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.gone
import rogo.iot.module.fptapp.R
import rogo.iot.module.fptapp.network.model.Assistant
import rogo.iot.module.rogo_app_ui.databinding.DialogDevicesSelectionBinding

class DialogSpeakerFound(
    context: Context,
    private val onAssistantSelected: (Assistant) -> Unit
) : RogoDialog<DialogDevicesSelectionBinding>(
    context,
    rogo.iot.module.rogo_app.R.layout.dialog_devices_selection
) {
    /**
     * Created on first access, whether that comes from initControl or from show.
     */
    private val adapter by lazy {
        FptAssistantAdapter { device ->
            onAssistantSelected(device)
            onDismissAndRemoveRes()
        }
    }

    fun show(lifecycle: Lifecycle, assistants: List<Assistant>) {
        super.show(lifecycle)
        // An empty list, or one with no fpt-assistant entries, leaves the dialog with an empty
        // list.
        adapter.submitList(assistants.filter { it.type == "fpt-assistant" })
    }

    override fun initControl() {
        super.initControl()
        binding.apply {
            // The back button is hidden, so picking an assistant is the only way to close the
            // dialog from its own controls.
            btnNavBack.root.gone()
            txtTitle.setText(R.string.select_assistant_mess)
            rvDevices.adapter = adapter
        }
    }

    override fun onCreate() {
        binding.apply {
            rvDevices.layoutManager = LinearLayoutManager(context)
            rvDevices.setHasFixedSize(true)
        }
    }

    override fun initBinding(): DialogDevicesSelectionBinding = DialogDevicesSelectionBinding.bind(contentView)
}
