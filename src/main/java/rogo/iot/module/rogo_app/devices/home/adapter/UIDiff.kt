package rogo.iot.module.rogo_app.devices.home.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import rogo.iot.module.core.base.model.UIItem

/**
 * Default diff for UI items: an item is the same, and unchanged, only when it is equal to the
 * old one. Subclasses such as DeviceHomeDiff compare their own item kinds first.
 */
open class UIDiff : DiffUtil.ItemCallback<UIItem>() {
    override fun areItemsTheSame(oldItem: UIItem, newItem: UIItem): Boolean {
        return oldItem == newItem
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: UIItem, newItem: UIItem): Boolean {
        return oldItem == newItem
    }
}
