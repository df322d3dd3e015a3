package rogo.iot.module.rogo_app.devices.adapter

import rogo.iot.module.resource.ui.widget.RogoRangeView
import rogo.iot.module.rogo_app.databinding.ItemLearnIrCodeAcInfoBinding

/**
 * The temperature range of the shared range row: the text follows the thumbs while they move,
 * and the range is reported once they stop.
 */
class AdjustTempRangeListener(
    private val holder: IrCodeACSelectionAdapter.ViewHolder,
    private val adapter: IrCodeACSelectionAdapter,
    private val binding: ItemLearnIrCodeAcInfoBinding
) : RogoRangeView.SeekBarViewListener {

    override fun onSeekBarProgressStart(processBtn1Value: Float, processBtn2Value: Float) {
    }

    override fun onSeekBarProgressChange(processBtn1Value: Float, processBtn2Value: Float) {
        holder.setRangeValue(processBtn1Value, processBtn2Value)
    }

    override fun onSeekBarProgressStop(processBtn1Value: Float, processBtn2Value: Float) {
        holder.setRangeValue(processBtn1Value, processBtn2Value)
        holder.currentItem?.let {
            adapter.onSelected(it, binding.cbMode.isChecked, adapter)
        }
    }
}
