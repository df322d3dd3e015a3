/*
 * Base ViewModel whose resetData hook does nothing unless a subclass overrides it.
 */
package com.fpt.libconnectspeaker.base

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {
    open fun resetData() {}
}
