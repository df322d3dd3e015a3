/*
 * Shows air-conditioner command codes as clickable tiles labelled from a fixed table: mode labels
 * when type is 0, fan-speed labels for any other type. A click stores the tile's position in
 * selectedPosition, whose setter redraws the old and new tiles so only the selected one has the
 * dashed background, then passes the code itself to onClick. setEnable greys tiles out or restores
 * them through a partial-update payload, and greyed-out tiles ignore clicks.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices.controller

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.resource.R
import rogo.iot.module.rogo_app_ui.databinding.AcCmdItemBinding

internal class AcCmdAdapter(private val type: Int, private val onClick: (Int) -> Unit) :
    ListAdapter<Int, AcCmdAdapter.ViewHolder>(object : DiffUtil.ItemCallback<Int>() {
        /**
         * Each code is its own identity and content, so a code that stays in the list is not
         * rebound by a diff.
         */
        override fun areItemsTheSame(oldItem: Int, newItem: Int): Boolean {
            return newItem == oldItem
        }

        override fun areContentsTheSame(oldItem: Int, newItem: Int): Boolean {
            return newItem == oldItem
        }

    }) {

    inner class ViewHolder(private val binding: AcCmdItemBinding) :
        RogoViewHolder<Int>(binding.root) {

        private var enable = true;

        init {
            // Clicks on a disabled item are ignored
            binding.root.setPreventDoubleClick {
                val position = bindingAdapterPosition
                // NO_POSITION means the holder has no current slot, such as just after its item
                // was removed, so the click is dropped.
                if (enable && position != RecyclerView.NO_POSITION) {
                    selectedPosition = position
                    onClick(getItem(position))
                }
            }
        }

        override fun onBind(item: Int, position: Int) {
            super.onBind(item, position);
            // The code is a key into the chosen map: item 3 gives Heating when type is 0 and High
            // otherwise. A text of -1 selects the textStr label.
            val mode = (if (type == 0) modeResource else fanResource)[item]
            binding.txtCmd.text = when (mode?.text) {
                -1 -> mode?.textStr
                else -> getString(mode!!.text)
            }
            // Both branches set the background so a recycled holder never keeps another row's
            // dashed border.
            if (position == selectedPosition) {
                binding.root.setBackgroundResource(R.drawable.bg_gray_padding_4dp_dash)
            } else {
                binding.root.setBackgroundResource(R.drawable.bg_gray_padding_4dp)
            }
        }

        fun setEnable(enable: Boolean) {
            this.enable = enable;
            // The icon and the label switch together between black and the light hint colour.
            val wrappedDrawable: Drawable? = binding.imgCmd.drawable
            if (enable) {
                wrappedDrawable?.setTint(ContextCompat.getColor(context, R.color.black))
                binding.txtCmd.setTextColor(ContextCompat.getColor(context, R.color.black))
            } else {
                wrappedDrawable?.setTint(ContextCompat.getColor(context, R.color.hint_color_light))
                binding.txtCmd.setTextColor(ContextCompat.getColor(context, R.color.hint_color_light))
            }
            binding.imgCmd.setImageDrawable(wrappedDrawable)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AcCmdAdapter.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
            AcCmdItemBinding.inflate(
                inflater,
                parent,
                false
            )
        return ViewHolder(binding)
    }

    // Starts at 0, so the first tile shows as selected before any click. The setter notifies the
    // old position before storing the new one: moving from 0 to 2 rebinds rows 0 and 2.
    var selectedPosition: Int = 0
        set(value) {
            notifyItemChanged(field)
            field = value
            notifyItemChanged(field)
        }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(getItem(position), position)
    }

    private val modeResource = hashMapOf(
        1 to DialogACRemoteNew.ModeResource(
            textStr = "Cooling"
        ),
        0 to DialogACRemoteNew.ModeResource(
            textStr = "Auto"
        ),
        2 to DialogACRemoteNew.ModeResource(
            textStr = "Dry"
        ),
        4 to DialogACRemoteNew.ModeResource(
            textStr = "Fan"
        ),
        3 to DialogACRemoteNew.ModeResource(
            textStr = "Heating"
        )
    )

    private val fanResource = hashMapOf(
        0 to DialogACRemoteNew.ModeResource(
            textStr = "Auto"
        ),
        1 to DialogACRemoteNew.ModeResource(
            textStr = "Low"
        ),
        2 to DialogACRemoteNew.ModeResource(
            textStr = "Normal"
        ),
        3 to DialogACRemoteNew.ModeResource(
            textStr = "High"
        ),
        4 to DialogACRemoteNew.ModeResource(
            textStr = "Max"
        )
    )

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Non-empty payloads apply only the enabled state, with the last Payload winning, and
        // leave the text and background untouched.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            for (it in payloads) {
                when (it) {
                    is Payload -> {
                        holder.setEnable(it.enable)
                    }
                }
            }
        }
    }

    private class Payload(val enable: Boolean)

    // Notifies every index with a Payload, so the tiles change state without a full rebind.
    fun setEnable(enable: Boolean) {
        currentList.forEachIndexed { index, _ ->
            notifyItemChanged(index, Payload(enable))
        }
    }

}
