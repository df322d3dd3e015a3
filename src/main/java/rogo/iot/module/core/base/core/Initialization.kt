/*
 * Setup hooks with empty defaults, called in order by BaseFragmentActivity.onCreate.
 */
package rogo.iot.module.core.base.core

import android.os.Bundle

interface Initialization {
    fun initControls(savedInstanceState: Bundle?) {}
    fun initEvents() {}
}
