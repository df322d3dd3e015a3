/*
 * Shows one checkable row per air-conditioner mode entry and writes the user's choices back into
 * that entry, reporting each change through onSelected together with the adapter. A row's check
 * box enables or dims its fan options, the fan boxes edit the entry's fan set, and the temperature
 * slider edits its temperature set. Every holder shares the adapter's minTemp and maxTemp fields,
 * so one row's slider change is seen by all rows. onBind must run before the listeners have a
 * currentItem to act on.
 */
package rogo.iot.module.rogo_app.devices.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.google.gson.Gson
import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.show
import rogo.iot.module.rogo_app.databinding.ItemLearnIrCodeAcInfoBinding
import rogo.iot.module.rogo_app.devices.config.ir.entity.IrCodeLearningAC
import rogo.iot.module.rogo_app.devices.config.ir.getACFanList
import rogo.iot.module.rogo_app.devices.config.ir.getIRCodeName
import rogo.iot.module.rogo_app.smart.dialog.formatTemp
import rogo.iot.module.rogocore.basesdk.ILogR
import kotlin.math.max
import kotlin.math.min

class IrCodeACSelectionAdapter(
    val onSelected: (learningAC: IrCodeLearningAC, isChecked: Boolean, adapter: IrCodeACSelectionAdapter) -> Unit,
    private val isChecked: (Int) -> Boolean
) : ListAdapter<IrCodeLearningAC, IrCodeACSelectionAdapter.ViewHolder>(object :
    DiffUtil.ItemCallback<IrCodeLearningAC>() {
    /**
     * Identity and content both use equals, so any changed field makes DiffUtil treat the entry as
     * removed and re-added.
     */
    override fun areItemsTheSame(oldItem: IrCodeLearningAC, newItem: IrCodeLearningAC): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: IrCodeLearningAC, newItem: IrCodeLearningAC): Boolean {
        return oldItem == newItem
    }
}) {

    private val TAG = "IrCodeACSelectionAdapter"
    var devType = 16
    // Shared by all rows; setRangeValue compares against these before updating, so the first
    // change must differ from 16–30 to take effect.
    var minTemp = 16
    var maxTemp = 30

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemLearnIrCodeAcInfoBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.onBind(item)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Payloads of any other type are ignored; each Payload found rebinds the whole entry.
            payloads.forEach {
                when (it) {
                    is Payload -> {
                        val item = getItem(position)
                        holder.onBind(item)
                    }
                }
            }
        }
    }

    inner class ViewHolder(private val binding: ItemLearnIrCodeAcInfoBinding) :
        RogoViewHolder<IrCodeLearningAC>(binding.root) {

        init {

            // Runs before any item is bound, so it reflects the box's layout default.
            canInteractView(binding.cbMode.isChecked)
            binding.cbMode.setOnCheckedChangeListener { _, isChecked ->
                canInteractView(binding.cbMode.isChecked)

                ILogR.D(TAG, "currentItem: ", Gson().toJson(currentItem))
                // Changing isChecked in onBind also lands here when the state differs, so binding
                // can report a selection too.
                currentItem?.let { onSelected(it, isChecked, this@IrCodeACSelectionAdapter) }
            }

            binding.rangeView.setProcessValue(0f, 0.9f)

            // Fan mode codes: auto 0, low 1, normal 2, high 3, max 4, disabled 7
            binding.cbFanAuto.setOnCheckedChangeListener { _, isChecked ->
                setFansMode(isChecked, 0)
            }
            binding.cbFanLow.setOnCheckedChangeListener { _, isChecked ->
                setFansMode(isChecked, 1)
            }
            binding.cbFanNormal.setOnCheckedChangeListener { _, isChecked ->
                setFansMode(isChecked, 2)
            }
            binding.cbFanHigh.setOnCheckedChangeListener { _, isChecked ->
                setFansMode(isChecked, 3)
            }
            binding.cbFanMax.setOnCheckedChangeListener { _, isChecked ->
                setFansMode(isChecked, 4)
            }
            binding.cbFanDisable.setOnCheckedChangeListener { _, isChecked ->
                setFansMode(isChecked, 7)
            }
            binding.swAdjustTemp.setSwitchViewListener(AdjustTempSwitchListener(this, this@IrCodeACSelectionAdapter, binding))
            binding.rangeView.setSeekBarViewListener(AdjustTempRangeListener(this, this@IrCodeACSelectionAdapter, binding))
        }

        private fun canInteractView(isChecked: Boolean) {
            // Fan children are disabled, not hidden, so their checked state is kept while the mode
            // is off.
            binding.lnDetailMode.alpha = if (isChecked) 1f else 0.5f
            binding.lnFanMode.let {
                for (i in 0 until it.childCount) {
                    val child = it.getChildAt(i)
                    child?.let { view ->
                        view.isEnabled = isChecked
                        view.isClickable = isChecked
                    }
                }
            }
        }

        private fun setFansMode(isChecked: Boolean, fanMode: Int) {
            // Copies the current set so the entry's own set is replaced, not edited in place;
            // adding a mode already present changes nothing.
            val fans = (currentItem?.fans ?: emptySet()).toMutableSet()
            if (isChecked) {
                fans.add(fanMode)
            } else {
                fans.remove(fanMode)
            }
            // Stored sorted, e.g. unchecking 3 from {0,3,4} leaves {0,4}.
            currentItem?.fans = fans.sorted().toSet()
            ILogR.D(TAG, "fans mode: ", Gson().toJson(fans.sorted().toSet()))
            currentItem?.let { onSelected(it, binding.cbMode.isChecked, this@IrCodeACSelectionAdapter) }
        }

        fun setRangeValue(process1: Float, process2: Float){
            // min and max are taken so either slider thumb can be the lower one.
            val minTemp = formatTemp(min(process1, process2), 32, 16)
            val maxTemp = formatTemp(max(process1, process2), 32, 16)

            // Skips the update when the range matches the shared one, which also covers rows where
            // another holder already set it.
            if (minTemp == this@IrCodeACSelectionAdapter.minTemp && maxTemp == this@IrCodeACSelectionAdapter.maxTemp) return
            this@IrCodeACSelectionAdapter.minTemp = minTemp
            this@IrCodeACSelectionAdapter.maxTemp = maxTemp

            binding.txtTempRange.text = String.format("%d\u00b0C ~ %d\u00b0C", minTemp, maxTemp)

            val tempRange = mutableSetOf<Int>()
            (minTemp .. maxTemp).forEach {
                tempRange.add(it)
            }
            ILogR.D(TAG, "tempRange: ", Gson().toJson(tempRange))

            currentItem?.temps = tempRange
        }

        override fun onBind(item: IrCodeLearningAC) {
            super.onBind(item)

            // Mode -1 entries only configure the temperature range
            if (currentItem?.mode == -1) {
                binding.lnTemp.show()
                binding.lnMode.gone()
                binding.swAdjustTemp.setEnable(false)
            } else {
                binding.lnTemp.gone()
                binding.lnMode.show()
                binding.swAdjustTemp.setEnable(true)
            }

            binding.cbMode.text = getIRCodeName(item.mode, devType)
            // Done after the text so a listener fired by this change sees the updated label.
            binding.cbMode.isChecked = isChecked(item.mode)

            for ((index, fanBox) in listOf(
                binding.cbFanAuto,
                binding.cbFanLow,
                binding.cbFanNormal,
                binding.cbFanHigh,
                binding.cbFanMax,
                binding.cbFanDisable
            ).withIndex()) {
                // The fan boxes are matched by position to getACFanList(), so its order must
                // follow the box order above.
                fanBox.isChecked = getACFanList()[index] in item.fans
            }
        }
    }

    private class Payload
}
