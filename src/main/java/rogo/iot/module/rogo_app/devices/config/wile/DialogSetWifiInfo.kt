/*
 * Lets the user pick a Wi-Fi network for a Wile device and returns its SSID, password and a
 * remote-server flag through onConfirmInfo. onWifiScanned collects results in wifiSet, and
 * onWifiStopScan passes them, sorted by rssi, to the adapter. show(lifecycle, isClear) empties
 * that state, so call it before a new scan.
 */
package rogo.iot.module.rogo_app.devices.config.wile

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import rogo.iot.module.core.base.core.RogoDialog
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.resource.ui.widget.StepView
import rogo.iot.module.rogo_app_ui.R
import rogo.iot.module.rogo_app_ui.databinding.DialogSetWileWifiInfoBinding

open class DialogSetWifiInfo(
    context: Context,
    private val onCancel: (RogoDialog<*>) -> Unit,
    private val onConfirmInfo: (ssid: String, pass: String, isConnectToWileRemoteServer: Boolean) -> Unit,
) : RogoDialog<DialogSetWileWifiInfoBinding>(context, R.layout.dialog_set_wile_wifi_info) {

    /**
     * One scan result; inputPass and isPick are mutable so the password and selection live on the
     * object btnConfirm reads back.
     */
    data class WifiList(
        val ssid: String,
        val rssi: Int,
        var inputPass: String = "",
        var isPick: Boolean = false,
    )

    private val stepView = StepView(context)
    private val wileWifiAdapter by lazy { WileWifiAdapter() }
    /**
     * As a set of data-class values, a repeat with the same ssid and rssi is stored once, while
     * the same ssid with a new rssi becomes a second entry.
     */
    private val wifiSet = mutableSetOf<WifiList>()
    val wifiList get() = wifiSet

    override fun onDialogShown() {
        super.onDialogShown()
        // reset setup wifi step views
        stepView.toStep(binding.llListSsids.id)
        binding.txtSsid.text = null
        binding.txtError.text = null
        binding.edtPwd.text = null
    }

    override fun initControl() {
        super.initControl()
        binding.rvSsids.layoutManager = LinearLayoutManager(context).apply {
            scrollToPositionWithOffset(2, 20)
        }
        binding.rvSsids.adapter = wileWifiAdapter

        // The list step comes first, so prevStep from the input step returns to it.
        stepView.setStep(
            StepView.Step(binding.llListSsids),
            StepView.Step(binding.llInputSsidInfo)
        )
    }

    fun onWifiScanned(ssid: String, rssi: Int) {
        wifiSet += WifiList(ssid, rssi)
    }

    fun onWifiStopScan() {
        binding.txtWifiScanning.gone()
        binding.cbConfirm.show()
        binding.btnConfirm.show()
        // sortedBy is ascending, so an entry at -80 comes before one at -40.
        val list = wifiSet.sortedBy { it.rssi }
        wileWifiAdapter.submitList(list)
    }

    override fun onCreate() {
        binding.btnNavBack.onClickListener {
            // When prevStep returns false, back acts as cancel: onCancel is told and the dialog is
            // dismissed.
            if (!stepView.prevStep()) {
                onCancel(this)
                onDismissAndRemoveRes()
            }
        }

        binding.btnConfirm.setPreventDoubleClick {
            // Only the first picked item is used; with none picked, an error shows and the dialog
            // stays open.
            val wifiPick = wileWifiAdapter.currentList.firstOrNull { it.isPick }
            if (wifiPick == null) {
                binding.txtSetWifiError.show()
                binding.txtSetWifiError.text =
                    context.getString(rogo.iot.module.resource.R.string.text_pick__a_network_to_continue)
                return@setPreventDoubleClick
            }
            onConfirmInfo(wifiPick.ssid, wifiPick.inputPass, binding.cbConfirm.isChecked)
            onDismissAndRemoveRes()
        }
    }

    fun show(lifecycle: Lifecycle, isClear: Boolean) {
        wifiSet.clear()
        wileWifiAdapter.submitList(listOf())
        binding.txtWifiScanning.show()
        binding.txtSetWifiError.gone()
        show(lifecycle)
    }

    fun setWifiInfoFailure(lifecycle: Lifecycle, status: Int) {
        binding.txtWifiScanning.gone()
        binding.txtSetWifiError.show()
        binding.txtSetWifiError.setText(
            when (status) {
                // Statuses 21 and 22 get a generic retry message; any other status is reported as
                // an invalid password.
                21, 22 -> rogo.iot.module.resource.R.string.something_went_wrong_please_retry
                else -> rogo.iot.module.resource.R.string.password_not_valid_please_retry
            }
        )
        show(lifecycle)
    }

    override fun initBinding() = DialogSetWileWifiInfoBinding.bind(contentView)

    override fun isCancellable() = false
}
