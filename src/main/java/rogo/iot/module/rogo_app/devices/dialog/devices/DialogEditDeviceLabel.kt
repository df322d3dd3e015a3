/*
 * Lets the user rename a device and, for multi-element devices, each of its elements. show
 * snapshots the current element labels into defaultLabelMap before opening. Edits in the element
 * list are written straight into the device's element infos, while the text field holds the device
 * label. Update sets the device label, flags isUpdate and calls onConfirm with the device label
 * and a map of element labels. Back writes the snapshot into the element infos. onDismiss reports
 * isUpdate to onNavBack.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices

import android.content.Context
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app.utils.activeRightButtonWhenType
import rogo.iot.module.rogo_app_ui.databinding.DialogEditDeviceLabelBinding
import rogo.iot.module.rogocore.basesdk.ILogR
import rogo.iot.module.rogocore.sdk.entity.IoTDevice

class DialogEditDeviceLabel(
    context: Context,
    private val onNavBack: (isUpdate: Boolean) -> Unit,
    private val onConfirm: (device: IoTDevice, newLabel: String, elementInfos: HashMap<Int, String>) -> Unit
) : RogoDialog<DialogEditDeviceLabelBinding>(context) {

    private var device: IoTDevice? = null
    /**
     * Reset by each show, set only by the update click and read in onDismiss.
     */
    private var isUpdate = false

    private val adapter: EditLabelAdapter by lazy {
        EditLabelAdapter { entry, text ->
            // The typed label goes on the device's element info, which Update sends and back
            // restores.
            entry.value.label = text
            binding.btnUpdate.show()
        }
    }

    /**
     * Maps each element id to its label at show time, with null where an element had no info or
     * label. Back uses it to undo list edits.
     */
    private val defaultLabelMap: HashMap<Int, String?> = HashMap()

    override fun initBinding(): DialogEditDeviceLabelBinding {
        return DialogEditDeviceLabelBinding.bind(contentView)
    }

    override fun onDialogShown() {
        device?.let { device ->
            binding.edtLabel.setText(device.label, TextView.BufferType.EDITABLE)
            binding.edtLabel.setSelection(device.label.length)
            // Only devices with more than one element and a devType other than 33 get editable
            // rows. Every other device gets an empty list.
            if (device.elementIds.size > 1 && device.devType != 33) {
                device.elementInfos?.let { adapter.submitList(it.entries.toList()) }
            } else adapter.submitList(emptyList())
        }
        binding.btnUpdate.gone()
    }

    fun show(
        lifecycle: Lifecycle,
        device: IoTDevice
    ) {
        // Cleared first so that ids from a previously shown device are never restored onto this
        // one.
        defaultLabelMap.clear()
        this.device = device
        device.elementIds.forEach {
            // An id without element info still gets an entry, holding null.
            val info = device.elementInfos.get(it)
            defaultLabelMap[it] = info?.label
        }
        binding.rvLabels.adapter = adapter
        // Reset so that an Update in an earlier showing does not make a later back report true.
        isUpdate = false
        super.show(lifecycle)
    }

    override fun onCreate() {
        binding.edtLabel.activeRightButtonWhenType(
            R.drawable.ic_label_active,
            R.drawable.ic_label_normal
        ) { str ->
            ILogR.D("Ontext change", str)
            val labelValidate = str?.toString() != device?.label
            val checkEmpty = str.isNullOrBlank()
            binding.btnUpdate.show(!labelValidate || checkEmpty)
        }

        binding.btnUpdate.setPreventDoubleClick {
            val currentLabel = binding.edtLabel.text.toString()
            if (currentLabel.isNotEmpty()) {
                device?.let {
                    val infos = HashMap<Int, String>()
                    // Element labels are collected only for devices with more than one element.
                    // For other devices onConfirm gets an empty map. A devType 33 device with
                    // several elements has an empty list, so its map also stays empty. Each row's
                    // label goes both into the map and onto the element info, and a null label is
                    // stored as an empty string.
                    if (it.elementIds.size > 1) {
                        adapter.currentList.forEach { entry ->
                            if (entry.value.label != null) {
                                infos[entry.key] = entry.value.label!!
                                val elmInfo = it.elementInfos.get(entry.key)
                                elmInfo?.label = entry.value.label
                            } else {
                                infos[entry.key] = ""
                                val elmInfo = it.elementInfos.get(entry.key)
                                elmInfo?.label = ""
                            }
                        }
                    }

                    // Set before dismissing, so onDismiss passes true to onNavBack.
                    isUpdate = true
                    // The device object itself is changed before onConfirm receives it.
                    it.label = currentLabel
                    onDismissAndRemoveRes()
                    onConfirm(it, currentLabel, infos)
                }
            }
        }

        binding.btnNavBack.onClickListener {
            // Restore the element labels captured when the dialog was shown
            defaultLabelMap.keys.forEach { k ->
                device?.elementInfos?.get(k)?.label = defaultLabelMap[k]
            }
            // Cleared so that a repeated back press has nothing left to restore.
            defaultLabelMap.clear()

            onDismissAndRemoveRes()
        }
        // Set once at creation; show only attaches the adapter.
        binding.rvLabels.layoutManager = LinearLayoutManager(context)
    }

    override fun getLayoutId(): Int {
        return rogo.iot.module.rogo_app_ui.R.layout.dialog_edit_device_label
    }

    override fun onDismiss() {
        super.onDismiss()
        // This is true only when the dialog closed through Update since the last show.
        onNavBack(isUpdate)
    }

}
