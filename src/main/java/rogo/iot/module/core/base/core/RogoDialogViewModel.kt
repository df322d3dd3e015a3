/*
 * Holds the logic for a RogoDialog and exposes the dialog's binding and strings; subclasses react
 * in onDialogShown.
 */
package rogo.iot.module.core.base.core

import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding

abstract class RogoDialogViewModel<D : ViewDataBinding>(protected val dialog: RogoDialog<D>) {

    /**
     * Throws IllegalStateException whenever the dialog's binding is null.
     */
    val binding: D
        get() = dialog.binding ?: throw IllegalStateException("Fragment $this binding cannot be accessed")

    open fun initEvents() {
        // Override in subclass
    }

    abstract fun onDialogShown()

    /**
     * Runs block with the binding as receiver, then returns that binding.
     */
    fun binding(block: D.() -> Unit): D = binding.apply { block(this) }

    fun getString(@StringRes res: Int) = dialog.getString(res)
}
