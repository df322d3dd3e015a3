/*
 * Shows locations as rows in a selection dialog, each with an icon, a title and a type
 * description. Lists arrive through submitList and are diffed with the callback below, while
 * updateLocation patches one existing row in place. The click callback is handed to the base
 * holder's onBind rather than wired up here.
 */
package rogo.iot.module.rogo_app.location

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.resource.LocationResource
import rogo.iot.module.rogo_app_ui.databinding.LocationDialogItemBinding
import rogo.iot.module.rogocore.sdk.entity.IoTLocation

class DialogLocationAdapter(private val onItemClick: (IoTLocation) -> Unit) : ListAdapter<IoTLocation, DialogLocationAdapter.LocationViewHolder>(
    diffUtils
) {
    companion object {
        val diffUtils: DiffUtil.ItemCallback<IoTLocation> = object : DiffUtil.ItemCallback<IoTLocation>() {
            override fun areItemsTheSame(oldItem: IoTLocation, newItem: IoTLocation): Boolean {
                return oldItem.uuid == newItem.uuid
            }

            // Only label and desc are compared because those are the only fields the row shows, so
            // a location whose coordinates or userId changed counts as unchanged and is not
            // redrawn.
            override fun areContentsTheSame(oldItem: IoTLocation, newItem: IoTLocation): Boolean {
                return oldItem.label == newItem.label &&
                        oldItem.desc == newItem.desc
            }

        }
    }

    /**
     * Copies the new values onto the first item with the same uuid and redraws that row by index;
     * if no uuid matches, nothing happens. The return leaves updateLocation itself, since
     * forEachIndexed is inline.
     */
    fun updateLocation(location: IoTLocation) {
        currentList.forEachIndexed { index, m ->
            if (m.uuid == location.uuid) {
                m.coordinates = location.coordinates
                m.label = location.label
                m.desc = location.desc
                m.userId = location.userId
                notifyItemChanged(index)
                return
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationViewHolder {
        val binding = LocationDialogItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LocationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {
        holder.onBind(currentList[position], onItemClick)
    }

    inner class LocationViewHolder(private val binding: LocationDialogItemBinding) : RogoViewHolder<IoTLocation>(binding.root) {
        override fun onBind(item: IoTLocation) {
            super.onBind(item)

            // Both the icon and the description text are looked up from desc, while the title
            // shows label as it is.
            binding.imgGroup.setImageResource(LocationResource.getIcon(item.desc))

            binding.txtTitle.text = item.label
            binding.txtDesc.setText(LocationResource.getDescRes(item.desc))

        }
    }
}
