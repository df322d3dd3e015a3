/*
 * Tells the list diff that no two setting items ever match, so each submitted list rebinds every
 * row.
 */
package rogo.iot.module.rogo_app.utils.common_ui.adapter.devsettings

import androidx.recyclerview.widget.DiffUtil

class DevSettingDiffCallback : DiffUtil.ItemCallback<TabSettingUI>() {
    override fun areItemsTheSame(oldItem: TabSettingUI, newItem: TabSettingUI) = false
    override fun areContentsTheSame(oldItem: TabSettingUI, newItem: TabSettingUI) = false
}
