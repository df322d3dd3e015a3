/*
 * Edits a device's label and, when the device has more than one element, each element's label,
 * through a single text field plus an EditLabelAdapter list. submit loads a device into both, and
 * any edit in the list shows the update button. Pressing that button sends the device, the
 * trimmed-or-not text of the field and a map of element id to label to the onConfirm listener.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices.settings.views

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.HashMap
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.rogo_app.devices.dialog.devices.EditLabelAdapter
import rogo.iot.module.rogo_app_ui.databinding.DialogEditDeviceLabelBinding
import rogo.iot.module.rogocore.sdk.entity.IoTDevice

/**
 * Edits the label of a device and, for a device with several elements, the label of each element.
 * The update button reports the device, its new label and the element labels by element id.
 */
class LabelsChangeView(context: Context) : LinearLayout(context) {

    private val binding = DialogEditDeviceLabelBinding.inflate(LayoutInflater.from(context), this, true)

    private var device: IoTDevice? = null
    private var confirmListener: (IoTDevice, String, HashMap<Int, String>) -> Unit = { _, _, _ -> }

    /**
     * It is created on first use, and edits in any row show the update button. The row and value
     * the callback receives are ignored here.
     */
    private val adapter: EditLabelAdapter by lazy {
        EditLabelAdapter { _, _ ->
            binding.btnUpdate.show()
        }
    }

    init {
        orientation = VERTICAL
        // The back button is hidden, since this view has no way to navigate back.
        binding.btnNavBack.gone()
        binding.rvLabels.layoutManager = LinearLayoutManager(context)
        binding.btnUpdate.setPreventDoubleClick {
            val currentLabel = binding.edtLabel.text.toString()
            device?.let {
                // A blank label sends nothing, and so does a press before submit has set a device.
                if (currentLabel.isNotBlank()) {
                    val infos = HashMap<Int, String>()
                    // For a device with one element, the map stays empty. Entries with no label
                    // are sent as an empty string.
                    if (it.elementIds.size > 1) {
                        adapter.currentList.forEach { entry ->
                            infos[entry.key] = entry.value.label ?: ""
                        }
                    }
                    confirmListener(it, currentLabel, infos)
                }
            }
        }
    }

    fun submit(device: IoTDevice) {
        this.device = device
        binding.edtLabel.setText(device.label, TextView.BufferType.EDITABLE)
        // The adapter is attached on each submit. Being lazy, it is the same instance every time.
        binding.rvLabels.adapter = adapter
        // Element rows appear only for more than one element and a devType other than 33. For type
        // 33 the list is empty, so the confirm map sent for it is empty too.
        if (device.elementIds.size > 1 && device.devType != 33) {
            device.elementInfos?.let { adapter.submitList(it.entries.toList()) }
        } else {
            adapter.submitList(emptyList())
        }
    }

    fun onConfirm(listener: (IoTDevice, String, HashMap<Int, String>) -> Unit) {
        confirmListener = listener
    }
}
