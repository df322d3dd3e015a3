/*
 * Shows a read-only dialog for an IR protocol, with a manufacturer label and a three-column grid
 * of command names. The caller must open it through show(lifecycle, info), which stores the
 * protocol before the dialog appears. onDialogShown then reads that protocol to fill the
 * manufacturer label and rebuilds the command list from a fixed sequence of codes. The back button
 * dismisses the dialog.
 */
package rogo.iot.module.rogo_app.devices.config.ir.dialog

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.resource.CmdConstResource
import rogo.iot.module.resource.ManufacturerResource
import rogo.iot.module.rogo_app_ui.R
import rogo.iot.module.rogo_app_ui.databinding.DialogIrProtocolTvInfoBinding
import rogo.iot.module.rogocore.sdk.entity.IoTIrProtocolInfo

class DialogIrProtocolTvInfo(context: Context,

                             val onConfirm: (IoTIrProtocolInfo) -> Unit
) : RogoDialog<DialogIrProtocolTvInfoBinding>(context, R.layout.dialog_ir_protocol_tv_info) {
    /**
     * Set only by show(lifecycle, info). While it is null, the manufacturer label keeps whatever
     * text it already had.
     */
    private var IoTIrProtocolInfo: IoTIrProtocolInfo? = null

    /**
     * Created on first use in initControl. The same adapter is reused each time the dialog is
     * shown.
     */
    private val adapter: TvIrCodeAdapter by lazy {
        TvIrCodeAdapter()
    }

    override fun initControl() {
        super.initControl()
        binding.rvIrCode.adapter = adapter
    }

    override fun onDialogShown() {
        super.onDialogShown()
        // The label is the localized manufacturer prefix, a colon, and the name resolved from the
        // protocol's manufacturer value.
        IoTIrProtocolInfo?.let { protocolInfo ->
            binding.txtManufacturer.text =
                getString(R.string.manufacturer) + ": ${ManufacturerResource.getManufacturerName(protocolInfo.manufacturer)}"
        }
        // Built fresh on every display. The grid shows the names in this insertion order, not
        // sorted, and every lookup passes 17 as the second argument.
        val commands: MutableList<String> = mutableListOf()

        commands.add(CmdConstResource.getCmdName(10, 17))
        commands.add(CmdConstResource.getCmdName(27, 17))
        commands.add(CmdConstResource.getCmdName(13, 17))
        commands.add(CmdConstResource.getCmdName(14, 17))
        commands.add(CmdConstResource.getCmdName(17, 17))
        commands.add(CmdConstResource.getCmdName(16, 17))
        commands.add(CmdConstResource.getCmdName(25, 17))
        commands.add(CmdConstResource.getCmdName(26, 17))
        commands.add(CmdConstResource.getCmdName(22, 17))
        commands.add(CmdConstResource.getCmdName(23, 17))
        commands.add(CmdConstResource.getCmdName(20, 17))
        commands.add(CmdConstResource.getCmdName(21, 17))
        commands.add(CmdConstResource.getCmdName(18, 17))

        // Replaces whatever list the adapter held from an earlier display.
        adapter.submitList(commands)
    }

    override fun initBinding(): DialogIrProtocolTvInfoBinding =
        DialogIrProtocolTvInfoBinding.bind(contentView)

    override fun onCreate() {
        // Lays out the command names three per row.
        binding.rvIrCode.layoutManager = GridLayoutManager(context, 3)
        binding.btnNavBack.onClickListener {
            onDismissAndRemoveRes()
        }
    }

    fun show(lifecycle: Lifecycle, IoTIrProtocolInfo: IoTIrProtocolInfo) {
        // Stored before showing so that onDialogShown can read it.
        this.IoTIrProtocolInfo = IoTIrProtocolInfo
        show(lifecycle)
    }

}
