/*
 * Base holder for a device row in a group target list: it keeps the row's chosen element ids and
 * selection state on the bound item, and reports each change through onItemSelected. Subclasses
 * draw their check boxes in onSetSelectedState and dim rows in setAlpha. onBind calls
 * onSetSelectedState while isBinding is set, so box listeners cannot write back, and calls
 * setAlpha last.
 */
package rogo.iot.module.rogo_app.group.adapter.view_holder

import androidx.databinding.ViewDataBinding
import com.google.gson.Gson
import rogo.iot.module.core.base.core.RogoViewHolder
import rogo.iot.module.rogo_app.group.view.entity.GroupDeviceTarget
import rogo.iot.module.rogocore.basesdk.ILogR

abstract  class GroupTargetViewHolder(
    protected val isSingleSelection: Boolean = false,
    binding: ViewDataBinding,
    protected val  onItemSelected: (GroupDeviceTarget.Device) -> Unit
) : RogoViewHolder<GroupDeviceTarget.Device>(binding.root) {
    companion object {
        const val ALPHA_DISABLE = 0.5f
        const val ALPHA_ENABLE = 1.0f
    }

    /**
     * True only while onBind pushes the item's state into the views.
     */
    private var isBinding = false

    override fun onBind(item: GroupDeviceTarget.Device) {
        super.onBind(item)
        // 253 marks the item as selected
        isBinding = true
        onSetSelectedState(item.selectedState == 253)
        isBinding = false
        setAlpha()
    }

    abstract fun onSetSelectedState(isItemSelected: Boolean)

    /**
     * Rebuilds the item's elms as a set. With multi-select, adding 5 to [3] gives [3, 5] and state
     * 253. With single selection the set is cleared first, so it becomes [5], and removing 5 from
     * [5] leaves it empty with state 254.
     */
    fun handleElements(elementId: Int, isRemove: Boolean) {
        // Boxes set from the item while binding change nothing in it.
        if (isBinding) return
        currentItem?.let {
            val elementIds = it.elms.toMutableSet()
            elementIds.add(elementId)
            if (isRemove) {
                elementIds.remove(elementId)
            }
            if (!isRemove) {
                elementIds.add(elementId)
            }

            if (isSingleSelection) {
                elementIds.clear()
                if (!isRemove) {
                    elementIds.add(elementId)
                }
            }

            it.elms = elementIds.toIntArray()

            // 254: nothing selected, 253: selected
            it.selectedState =
                if (elementIds.isEmpty()) 254 else 253

            // Single selection may drop other elements, so the boxes are redrawn from the new
            // state.
            if (isSingleSelection) {
                onSetSelectedState(it.selectedState == 253)
            }

            onItemSelected.invoke(it)
        }
    }

    open  fun setAlpha(){

    }

    protected fun isElementCanSelect(elementId: Int): Boolean {
        currentItem?.let {
            ILogR.D("isElementCanSelect ", Gson().toJson(it))
            // state 255 locks the elements already in elms; ignored elements are never selectable
            return !(
                    (it.selectedState == 255 &&
                            it.elms.contains(elementId)) ||
                            (it.ignoreElms.contains(elementId))
                    )
        }
        // With no bound item, every element counts as selectable.
        return true
    }
}
