/*
 * Lets DiffUtil match ElementInfoItem entries by elementId and redraw them when their label
 * changes.
 */
package rogo.iot.module.rogo_app.utils.diff

import androidx.recyclerview.widget.DiffUtil
import rogo.iot.module.core.base.model.device.ElementInfoItem

class ElementInfoDiff : DiffUtil.ItemCallback<ElementInfoItem>() {

    override fun areItemsTheSame(oldItem: ElementInfoItem, newItem: ElementInfoItem): Boolean {
        return oldItem.elementId == newItem.elementId
    }

    override fun areContentsTheSame(oldItem: ElementInfoItem, newItem: ElementInfoItem): Boolean {
        // Other elementInfo fields are ignored, so a change to only those fields causes no rebind.
        return oldItem.elementInfo.label == newItem.elementInfo.label
    }

}
