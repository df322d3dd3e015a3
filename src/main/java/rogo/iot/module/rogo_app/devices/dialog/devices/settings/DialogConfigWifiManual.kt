/*
 * Collects a Wi-Fi network name and password typed by hand and passes both to the caller's
 * onConfirm callback. Each showing clears the fields, the confirm button reads and checks them,
 * and the back button only closes the dialog.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices.settings

import android.content.Context
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.rogo_app.R
import rogo.iot.module.rogo_app.databinding.DialogConfigWifiManualBinding

class DialogConfigWifiManual(
    context: Context,
    private val onConfirm: (String, String) -> Unit
) : RogoDialog<DialogConfigWifiManualBinding>(context, R.layout.dialog_config_wifi_manual) {

    override fun onCreate() {
        binding.btnNavBack.setPreventDoubleClick {
            onDismissAndRemoveRes()
        }
    }

    override fun onDialogShown() {
        super.onDialogShown()
        binding.apply {
            // Clearing on every show keeps text from an earlier showing from reappearing.
            edtSsid.setText("")
            edtPassword.setText("")
        }
    }

    override fun initControl() {
        super.initControl()
        binding.apply {
            btnConfirmManual.setPreventDoubleClick {
                val ssid = edtSsid.text.toString()
                val password = edtPassword.text.toString()

                // Both fields must be non-empty, so ssid "Home" with an empty password leaves the
                // dialog open and does nothing.
                if (ssid.isNotEmpty() && password.isNotEmpty()) {
                    // The dialog is closed before onConfirm runs.
                    onDismissAndRemoveRes()
                    onConfirm.invoke(ssid, password)
                }
            }
        }
    }

    override fun initBinding(): DialogConfigWifiManualBinding {
        return DialogConfigWifiManualBinding.bind(contentView)
    }
}
