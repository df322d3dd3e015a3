/*
 * Puts a Title item's text into the header layout.
 */
package rogo.iot.module.rogo_app.utils.common_ui.adapter.devsettings.viewholder

import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.rogo_app_ui.databinding.HeaderDeviceItemBinding
import rogo.iot.module.rogo_app.utils.common_ui.adapter.devsettings.TabSettingUI

class TabTitleViewHolder(
    val binding: HeaderDeviceItemBinding
) : RogoViewHolder<TabSettingUI>(binding.root) {

    override fun onBind(item: TabSettingUI) {
        super.onBind(item)
        // Throws ClassCastException for any other item; only the viewType mapping keeps that from
        // happening.
        val titleItem = item as TabSettingUI.Title
        // An empty title leaves the existing text, so a recycled holder shows its previous title.
        titleItem.takeIf { it.title.isNotEmpty() }?.let {
            binding.txtTitle.text = it.title
        }
    }
}
