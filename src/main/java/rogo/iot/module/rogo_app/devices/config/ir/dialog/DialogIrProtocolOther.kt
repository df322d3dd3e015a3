/*
 * Shows a dialog for an IR protocol of the other kind, with a fixed title and a manufacturer line.
 * It hides the IR code grid, the confirm and cancel buttons and the code heading. The protocol
 * info comes in through show(lifecycle, info), which stores it before opening the dialog so the
 * shown callback can print the manufacturer name. The back button dismisses the dialog.
 */
package rogo.iot.module.rogo_app.devices.config.ir.dialog

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.gone
import rogo.iot.module.resource.ManufacturerResource
import rogo.iot.module.rogo_app_ui.R
import rogo.iot.module.rogo_app_ui.databinding.DialogIrProtocolTvInfoBinding
import rogo.iot.module.rogocore.sdk.entity.IoTIrProtocolInfo

class DialogIrProtocolOther(
    context: Context,
    val onConfirm: ((IoTIrProtocolInfo) -> Unit)
) :
    RogoDialog<DialogIrProtocolTvInfoBinding>(context, R.layout.dialog_ir_protocol_tv_info) {
    override fun initBinding(): DialogIrProtocolTvInfoBinding {
        return DialogIrProtocolTvInfoBinding.bind(contentView)
    }

    /**
     * Stays null if the plain show(lifecycle) is used, and then the manufacturer text is left as
     * the layout has it.
     */
    private var IoTIrProtocolInfo: IoTIrProtocolInfo? = null

    private val adapter by lazy {
        TvIrCodeAdapter()
    }

    override fun initControl() {
        super.initControl()

        binding.rvIrCode.adapter = adapter
    }

    override fun onCreate() {
        // Sets three columns for the code grid, though the grid is hidden once the dialog is
        // shown.
        binding.rvIrCode.layoutManager = GridLayoutManager(context, 3)

        binding.btnNavBack.onClickListener {
            onDismissAndRemoveRes()
        }
    }

    override fun onDialogShown() {
        super.onDialogShown()

        binding.txtTitle.text = "Khác"
        IoTIrProtocolInfo?.let {
            binding.txtManufacturer.text =
                "${getString(R.string.manufacturer)}: ${
                    ManufacturerResource.getManufacturerName(
                        it.manufacturer
                    )
                }"
        }

        binding.rvIrCode.gone()
        binding.btnCancel.gone()
        binding.btnConfirm.gone()
        binding.txtIrCodeTitle.gone()
    }

    fun show(lifecycle: Lifecycle, IoTIrProtocolInfo: IoTIrProtocolInfo) {
        this.IoTIrProtocolInfo = IoTIrProtocolInfo

        show(lifecycle)
    }
}
