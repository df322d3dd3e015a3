/*
 * Base RecyclerView holder that keeps the last bound item and position and routes item-view clicks
 * to onItemClick. The onBind overloads store their extra data, then delegate down to onBind(item).
 */
package rogo.iot.module.core.base.core

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import rogo.iot.module.core.utils.setPreventDoubleClick

abstract class RogoViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {

    var currentItem: T? = null
        protected set

    open var onItemClick: (T) -> Unit = {}

    var currentPosition: Int = -1
        protected set

    protected fun getString(res: Int): String = itemView.context.getString(res)

    /**
     * This runs during base construction, so an override of isOnClickByDefault must not read
     * subclass fields, which are not yet set.
     */
    init {
        if (isOnClickByDefault()) {
            // onItemClick is read at click time, so later onBind calls take effect; clicks before
            // the first bind do nothing because currentItem is null.
            view.setPreventDoubleClick {
                currentItem?.let(onItemClick)
            }
        }
    }

    /**
     * When false, the item view itself gets no click listener and the holder handles its clicks.
     * Read once, while the holder is constructed.
     */
    open fun isOnClickByDefault(): Boolean = true

    protected val context: Context get() = itemView.context

    open fun onBind(item: T) {
        currentItem = item
    }

    open fun onBind(item: T, onItemClick: (T) -> Unit) {
        this.onItemClick = onItemClick
        onBind(item)
    }

    open fun onBind(item: T, position: Int) {
        currentPosition = position
        onBind(item)
    }

    /**
     * This ends in onBind(item, position), so an override of that overload runs here too.
     */
    open fun onBind(item: T, position: Int, onItemClick: (T) -> Unit) {
        currentPosition = position
        this.onItemClick = onItemClick
        onBind(item, position)
    }
}
