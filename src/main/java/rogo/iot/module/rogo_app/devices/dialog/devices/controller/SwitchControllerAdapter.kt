/*
 * Shows the elements of a switch device as numbered buttons and highlights those reported as on.
 * On/off state lives in elementStates, keyed by element id, so it outlives list submissions and
 * holder recycling. noticeEleChange writes that state and posts it in a Payload, while full binds
 * read it back with off as the default. Taps leave the display unchanged and ask onItemClick for
 * the opposite state.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices.controller

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app_ui.databinding.SwitchElementItemBinding

class SwitchControllerAdapter(
    private val onItemClick: (switchElement: SwitchElement, isOn: Boolean) -> Unit
) : ListAdapter<SwitchElement, SwitchControllerAdapter.SwitchViewHolder>(diff) {

    data class Payload(
        val isOn: Boolean
    )

    private val elementStates = mutableMapOf<Any?, Boolean>()

    companion object {
        private val diff = object : DiffUtil.ItemCallback<SwitchElement>() {
            override fun areItemsTheSame(
                oldItem: SwitchElement,
                newItem: SwitchElement
            ): Boolean {
                // Identity is the element id, but only the label counts as content, so a
                // submission that changes other element info does not rebind the row.
                return oldItem.elementId == newItem.elementId
            }

            override fun areContentsTheSame(
                oldItem: SwitchElement,
                newItem: SwitchElement
            ): Boolean {
                return oldItem.elementInfo.label == newItem.elementInfo.label
            }
        }
    }

    inner class SwitchViewHolder(
        val binding: SwitchElementItemBinding,
        var isOn: Boolean = false
    ) : RogoViewHolder<SwitchElement>(binding.root) {

        init {
            binding.llSwitch.setPreventDoubleClick {
                // This sends the requested state, not a confirmed one. On a row shown as on, a tap
                // passes false, and the background stays active until noticeEleChange reports the
                // element off.
                currentItem?.let { onItemClick(it, !isOn) }
            }
        }

        fun onBind(item: SwitchElement, position: Int, isOn: Boolean) {
            // isOn must be set before the two-argument onBind, because that method reads it to
            // pick the background.
            this.isOn = isOn
            onBind(item, position)
        }

        override fun onBind(item: SwitchElement, position: Int) {
            super.onBind(item, position)
            // Rows are numbered from 1, so position 0 shows "1", and an unlabelled element is
            // named with the button text followed by 1.
            val textPosition = (position + 1).toString()
            binding.txtLabel.text = textPosition
            binding.txtNickname.text =
                if (item.elementInfo.label.isNullOrEmpty()) "${
                    binding.root.context.getString(R.string.button)
                } ${textPosition}" else item.elementInfo.label

            binding.llSwitch.setBackgroundResource(
                if (isOn) R.drawable.bg_switch_active
                else R.drawable.bg_switch_normal
            )
        }
    }

    /**
     * values[1] equal to 1 means on and anything else means off, so values needs at least two
     * entries. Only the first element with a matching id is updated.
     */
    fun noticeEleChange(elm: Int, values: IntArray) {
        currentList.forEachIndexed { index, switchElement ->
            if (switchElement.elementId == elm) {
                elementStates[switchElement.elementId] = values[1] == 1
                notifyItemChanged(index,
                    Payload(values[1] == 1)
                )
                return
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwitchViewHolder {
        return SwitchViewHolder(
            SwitchElementItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: SwitchViewHolder, position: Int) {
        val item = getItem(position)
        holder.onBind(item, position, elementStates[item.elementId] ?: false)
    }

    override fun onBindViewHolder(
        holder: SwitchViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            payloads.forEach {
                // Every payload sent to this adapter must be a Payload. Each payload is applied in
                // order, so the last state wins.
                holder.onBind(getItem(position), position, (it as Payload).isOn)
            }
        }
    }
}
