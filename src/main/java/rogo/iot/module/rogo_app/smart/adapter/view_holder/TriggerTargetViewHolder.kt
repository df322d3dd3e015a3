/*
 * Base for trigger-target rows. Subclasses report picks through handleElements and dim disabled
 * parts in setAlpha, which runs on every bind.
 */
package rogo.iot.module.rogo_app.smart.adapter.view_holder

import androidx.databinding.ViewDataBinding
import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.rogo_app.smart.entity.TriggerTarget

abstract class TriggerTargetViewHolder(
    binding: ViewDataBinding, protected val onItemSelected: (TriggerTarget) -> Unit
) : RogoViewHolder<TriggerTarget>(binding.root) {

    companion object {
        const val ALPHA_ENABLE = 1f
        const val ALPHA_DISABLE = 0.5f
    }

    override fun onBind(item: TriggerTarget) {
        super.onBind(item)
        setAlpha()
    }

    /**
     * True when there is no current item, no disableElements, or the element isn't listed; with
     * disableElements [3], element 3 gives false and element 4 gives true.
     */
    protected fun isElementCanSelect(element: Int): Boolean {
        return currentItem?.disableElements?.contains(element) != true
    }

    fun handleElements(element: Int) {
        currentItem?.let {
            it.selectedElement = element
            onItemSelected(it)
        }
    }

    open fun setAlpha() {

    }
}
