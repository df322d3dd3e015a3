/*
 * Base for device rows in a command target list, keeping the selected element ids and the selected
 * state of the bound TargetInfo.Device in step. onBind pushes selectedState into the subclass's
 * onSetSelectedState and then calls setAlpha. Subclasses check user input with isElementCanSelect
 * and pass it to handleElements, which writes the result back into the item and reports it through
 * onItemSelected.
 */
package rogo.iot.module.rogo_app.smart.command.adapter.view_holder

import androidx.databinding.ViewDataBinding
import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.rogo_app.smart.entity.TargetInfo

abstract class CmdTargetViewHolder(
    protected val isSingleSelection: Boolean = false,
    binding: ViewDataBinding,
    protected val onItemSelected: (newData: TargetInfo.Device) -> Unit,
) : RogoViewHolder<TargetInfo.Device>(binding.root) {


    abstract fun onSetSelectedState(isItemSelected: Boolean)
    open fun setAlpha() {}

    override fun onBind(item: TargetInfo.Device) {
        super.onBind(item)
        onSetSelectedState(item.selectedState == 253)
        setAlpha()
    }

    /**
     * Worked case: with elements [1,2], elementId 2 and isRemove true, the result is [1] and state
     * 253. With isSingleSelection the set is cleared first, so adding 3 gives [3], while removing
     * gives [] and state 254.
     */
    fun handleElements(elementId: Int, isRemove: Boolean) {
        val newData = currentItem
        if (newData != null) {
            val set = newData.elements.toMutableSet()
            // remove or put value into set
            set.add(elementId)
            if (isRemove) set.remove(elementId)
            if (!isRemove) set.add(elementId)
            // If it is single selection.
            if (isSingleSelection) {
                set.clear()
                if (!isRemove) set.add(elementId)
            }

            newData.elements = set.toIntArray()
            // mark as selected while any element remains
            val isNotEmpty = set.isNotEmpty()
            newData.selectedState = if (isNotEmpty) 253 else 254
            // In single selection the row's control is redrawn from the recomputed state; in
            // multi-selection it is left as the user set it.
            if (isSingleSelection) {
                onSetSelectedState(newData.selectedState == 253)
            }

            onItemSelected(newData)
        }
    }

    protected fun isElementCanSelect(elementId: Int): Boolean {
        // With no bound item, any element counts as selectable.
        val newData = currentItem ?: return true
        // an element can't be selected when the item is in state 255 and already holds it
        return newData.selectedState != 255 || !newData.elements.contains(elementId)
    }


    companion object {
        const val ALPHA_DISABLE = 0.5f
        const val ALPHA_ENABLE = 1.0f
    }
}
