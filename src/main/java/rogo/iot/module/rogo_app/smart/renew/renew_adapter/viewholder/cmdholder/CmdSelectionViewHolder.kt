/*
 * Base holder for command rows: it records the bound SmartCmd so subclasses can read it through
 * getCurrentItem. The two- and three-argument onBind overloads first replace the click listener
 * (and showing flag), then delegate to the one-argument onBind, which overrides must call through
 * super to keep currentItem current.
 */
package rogo.iot.module.rogo_app.smart.renew.renew_adapter.viewholder.cmdholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import rogo.iot.module.rogo_app.smart.renew.entity.SmartCmd

open class CmdSelectionViewHolder(view: View, var onCmdClick: OnCmdClickListener) :
    RecyclerView.ViewHolder(view) {

    private var currentItem: SmartCmd? = null
    protected fun getCurrentItem() = currentItem
    protected fun setCurrentItem(currentItem: SmartCmd?) {
        this.currentItem = currentItem
    }

    private var isShowing = false

    open fun onBind(item: SmartCmd) {
        currentItem = item
    }

    fun showControl(view: View, isShowing: Boolean) {
    }

    open fun onBind(item: SmartCmd, onCmdClick: OnCmdClickListener) {
        this.onCmdClick = onCmdClick
        onBind(item)
    }

    open fun onBind(item: SmartCmd, isShowing: Boolean, onCmdClick: OnCmdClickListener) {
        this.onCmdClick = onCmdClick
        this.isShowing = isShowing
        onBind(item)
    }
}
