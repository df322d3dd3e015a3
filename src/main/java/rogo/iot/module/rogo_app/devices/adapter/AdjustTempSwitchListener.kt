package rogo.iot.module.rogo_app.devices.adapter

import rogo.iot.module.resource.ui.widget.SwitchView
import rogo.iot.module.rogo_app.databinding.ItemLearnIrCodeAcInfoBinding

/**
 * The "adjust temperature" switch of an AC mode row: stores the choice on the row's item and
 * reports the item again, so the dialog recounts the codes to learn.
 */
class AdjustTempSwitchListener(
    private val holder: IrCodeACSelectionAdapter.ViewHolder,
    private val adapter: IrCodeACSelectionAdapter,
    private val binding: ItemLearnIrCodeAcInfoBinding
) : SwitchView.SwitchViewListener {

    override fun onSwitchChange(enable: Boolean) {
        holder.currentItem?.let {
            it.isAdjustTemp = enable
            adapter.onSelected(it, binding.cbMode.isChecked, adapter)
        }
    }
}
