/*
 * Activity base class that inflates a data-binding layout, runs the Initialization hooks and ties
 * a service connection to the visible lifecycle. onCreate sets the binding, calls
 * PermissionUtils.checkPermission with empty callbacks for four Bluetooth and location
 * permissions, then calls initControls and initEvents. Each onPostResume connects through
 * ConnectServiceHelper and routes its callbacks to onConnect or onDisconnect, and onStop closes
 * that connection. The binding lives from onCreate until onDestroy.
 */
package rogo.iot.module.core.base.core

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.BLUETOOTH
import android.Manifest.permission.BLUETOOTH_ADMIN
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.appcompat.app.AppCompatActivity
import rogo.iot.module.core.utils.PermissionUtils
import rogo.iot.module.core.utils.sdk.auth.AuthenticationHelper
import rogo.iot.module.core.utils.sdk.connect.ConnectServiceHelper

abstract class BaseFragmentActivity<T : ViewDataBinding>(@LayoutRes val layoutId: Int) :
    AppCompatActivity(), Initialization {
    private var _binding: T? = null
    /**
     * Throws IllegalStateException if read before onCreate sets _binding or after onDestroy clears
     * it.
     */
    protected val binding: T
        get() = checkNotNull(_binding) {
            "Fragment $this binding cannot be accessed before onCreateView() or after onDestroyView()"
        }
    /**
     * Runs block with the binding as receiver and returns that same binding.
     */
    protected fun binding(block: (T.() -> Unit)): T = binding.apply { block() }
    val commonViewModel by viewModels<CommonViewModel>()
    val connectUtils = ConnectServiceHelper()
    /**
     * Receives the flag from the connected callback; an override that skips super loses the
     * onSetViewInfo call for authenticated users.
     */
    open fun onConnect(isAuthenticated: Boolean) {
        if (isAuthenticated) {
            onSetViewInfo()
        }
    }

    open fun onDisconnect() {}

    protected open fun onSetViewInfo() {}

    /**
     * Read by setContentView in onCreate, so a different component must be assigned before
     * super.onCreate runs.
     */
    protected var bindingComponent: DataBindingComponent? = DataBindingUtil.getDefaultComponent()

    private val listPermission = listOf(
        BLUETOOTH,
        BLUETOOTH_ADMIN,
        ACCESS_COARSE_LOCATION,
        ACCESS_FINE_LOCATION
    )


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = DataBindingUtil.setContentView(this, layoutId, bindingComponent)
        for (permission in listPermission) {
            PermissionUtils.checkPermission(
                this,
                permission,
                {},
                {}
            )
        }
        // Both hooks run after the binding is set, initControls first.
        initControls(savedInstanceState)
        initEvents()
    }

    override fun onPostResume() {
        super.onPostResume()
        // Reconnects on every resume, matched by close in onStop.
        connectUtils.onConnected {
            Log.d(
                "COMMON_TAG",
                "Service connected: " + AuthenticationHelper.getUserInformation() + "  ${this.javaClass.simpleName} $it"
            )
            onConnect(it)
        }.onDisconnected {
            Log.d(
                "COMMON_TAG",
                "Service disconnected: "
            )
            onDisconnect()
        }.connect(this)
    }

    override fun onStop() {
        super.onStop()
        connectUtils.close()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding?.unbind()
        _binding = null
    }
}
