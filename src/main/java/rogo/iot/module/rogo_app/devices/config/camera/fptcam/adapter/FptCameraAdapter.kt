/*
 * Lists FptItemCam rows, each with a checkbox. The selection is stored on the item itself as
 * SELECTED or UNSELECTED, so the list is the source of truth. onSelect takes no arguments and runs
 * after every toggle, so its owner must read the items to learn what changed.
 */
package rogo.iot.module.rogo_app.devices.config.camera.fptcam.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import rogo.iot.module.resource.ProductResourceHelper
import rogo.iot.module.rogo_app_ui.databinding.ItemCameraFptBinding

class FptCameraAdapter(private val onSelect: () -> Unit) :
    ListAdapter<FptItemCam, FptCameraAdapter.FptCameraViewHolder>(FptCameraDiffUtil()) {

    companion object {
        /**
         * Int flags written into FptItemCam.isSelected.
         */
        const val UNSELECTED = 0
        const val SELECTED = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FptCameraViewHolder {
        return FptCameraViewHolder.getView(parent)
    }

    override fun onBindViewHolder(holder: FptCameraViewHolder, position: Int) {
        val item = getItem(position)
        holder.onBind(item, onSelect)
    }

    class FptCameraViewHolder private constructor(val binding: ItemCameraFptBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            /**
             * The constructor is private, so holders are only built here; the row is inflated
             * without attaching because RecyclerView adds it itself.
             */
            fun getView(parent: ViewGroup): FptCameraViewHolder {
                val binding = ItemCameraFptBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return FptCameraViewHolder(binding)
            }
        }

        fun onBind(item: FptItemCam, onSelect: () -> Unit) {
            with(binding) {
                val cam = item.device
                // Every row shows the same name and device image, whatever the item's device is.
                txtNameCamera.text = "Camera"
                imgCamera.setImageResource(
                    ProductResourceHelper.getDeviceImgByType(13)
                )
                // The old listener is removed first, so setting isChecked on a recycled row does
                // not write into the previous item or call onSelect while binding.
                cbSelected.setOnCheckedChangeListener(null)
                cbSelected.isChecked = item.isSelected == SELECTED
                cbSelected.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) item.isSelected = SELECTED
                    else item.isSelected = UNSELECTED
                    onSelect.invoke()
                }
            }
        }
    }
}
