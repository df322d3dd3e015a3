/*
 * Base splash fragment that opens a ConnectServiceHelper connection during initControls and passes
 * the Boolean from its connected callback to onAuthenticated. The helper is closed when the view
 * is destroyed.
 */
package rogo.iot.module.core.base.common

import android.os.Bundle

import androidx.databinding.ViewDataBinding

import rogo.iot.module.core.base.core.BaseFragment
import rogo.iot.module.core.utils.sdk.connect.ConnectServiceHelper

abstract class RSplashScreen<T : ViewDataBinding>(val lId: Int) :
    BaseFragment<T>(lId) {

    private var connectServiceHelper: ConnectServiceHelper? = null

    abstract fun onAuthenticated(isAuthenticated: Boolean)

    override fun initControls(savedInstanceState: Bundle?) {
        super.initControls(savedInstanceState)
        connectServiceHelper =
            ConnectServiceHelper().onConnected {
                onAuthenticated(it)
            }.connect(
                requireContext()
            )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The ?. skips close when initControls never assigned the helper.
        connectServiceHelper?.close()
    }

}
