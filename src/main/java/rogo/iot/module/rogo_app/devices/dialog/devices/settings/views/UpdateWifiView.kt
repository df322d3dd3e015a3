/*
 * Shows a Wi-Fi picker built from an inflated layout: a list of networks, a rescan button, a
 * manual-entry dialog and a checkbox, with the checkbox state passed out as enableAutoAddDevice. A
 * choice from the list or from the manual dialog is reported through the single onConfirm
 * callback, together with the checkbox state at that moment. onScanningDevice must run before the
 * confirm or manual-add buttons are used, because both read the lateinit lifecycle.
 */
package rogo.iot.module.rogo_app.devices.dialog.devices.settings.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import rogo.iot.module.core.utils.gone
import rogo.iot.module.core.utils.hideKeyboard
import rogo.iot.module.core.utils.setPreventDoubleClick
import rogo.iot.module.core.utils.show
import rogo.iot.module.rogo_app.R
import rogo.iot.module.rogo_app.devices.config.wile.DialogSetWifiInfo
import rogo.iot.module.rogo_app.devices.config.wile.WileWifiAdapter
import rogo.iot.module.rogo_app.devices.dialog.devices.settings.DialogConfigWifiManual
import rogo.iot.module.rogo_app.utils.dialog.showDialogFailure
import rogo.iot.module.rogocore.basesdk.ILogR

class UpdateWifiView : LinearLayout {

    private val wifiAdapter: WileWifiAdapter by lazy { WileWifiAdapter() }

    private val rvWifi: RecyclerView
    private val cbConfirm: CheckBox
    private val btnConfirm: TextView
    private val btnRescan: ImageButton
    private val btnManualAdd: TextView
    private val listNetwork: LinearLayout

    private lateinit var lifecycle: Lifecycle

    /**
     * The manual dialog's result goes through the same onConfirm path as a list pick. The lambda
     * reads the callback property only when invoked, so a callback registered later still applies.
     */
    private lateinit var dialogConfigWifiManual: DialogConfigWifiManual

    constructor(context: Context) : this(context, null) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.layout_view_update_wifi, this, true)

        orientation = VERTICAL

        rvWifi = findViewById(R.id.rv_ssids)
        cbConfirm = findViewById(R.id.cb_confirm)
        btnConfirm = findViewById(R.id.btn_confirm)
        btnRescan = findViewById(R.id.btn_rescan)
        btnManualAdd = findViewById(R.id.btn_manual_add)
        listNetwork = findViewById(R.id.list_network)

        dialogConfigWifiManual = DialogConfigWifiManual(context) { ssid, password ->
            onConfirm(ssid, password, cbConfirm.isChecked)
        }

        btnConfirm.setPreventDoubleClick {
            // If several items are marked picked, the first in list order wins.
            val data = wifiAdapter.currentList.firstOrNull { it.isPick }

            if (data == null) {
                // With no pick, this shows an error tied to the stored lifecycle and returns
                // without calling onConfirm.
                context.showDialogFailure(
                    rogo.iot.module.resource.R.string.update_wifi,
                    context.getString(rogo.iot.module.resource.R.string.text_pick__a_network_to_continue),
                    lifecycle = lifecycle
                )
                return@setPreventDoubleClick
            }

            it?.hideKeyboard()

            onConfirm(data.ssid, data.inputPass, cbConfirm.isChecked)
        }

        btnRescan.setPreventDoubleClick { onRescan() }

        btnManualAdd.setPreventDoubleClick {
            dialogConfigWifiManual.show(lifecycle)
        }
    }

    /**
     * Resets the view for a new scan by storing the lifecycle, clearing the list and checking the
     * checkbox again.
     */
    fun onScanningDevice(lifecycle: Lifecycle) {
        this.lifecycle = lifecycle

        rvWifi.adapter = wifiAdapter

        wifiAdapter.submitList(emptyList())

        cbConfirm.isChecked = true
    }

    /**
     * Display list of wifi available on view
     */
    fun submitWifiList(wifiList: ArrayList<DialogSetWifiInfo.WifiList>) {
        ILogR.D("UpdateWifiView", "wifiList", wifiList.size)

        // An empty list hides the network list and shows the rescan button. One or more networks
        // does the reverse.
        isWifiAvailable(wifiList.isNotEmpty())

        wifiAdapter.submitList(wifiList)
    }

    fun isWifiAvailable(isAvailable: Boolean) {
        if (isAvailable) {
            btnRescan.gone()
            listNetwork.show()
        } else {
            btnRescan.show()
            listNetwork.gone()
        }
    }

    /**
     * Defaults to a no-op, so a confirm before registration is dropped.
     */
    private var onConfirm: (ssid: String, password: String, enableAutoAddDevice: Boolean) -> Unit = { _, _, _ -> }

    fun onConfirm(onConfirm: (ssid: String, password: String, enableAutoAddDevice: Boolean) -> Unit) {
        this.onConfirm = onConfirm
    }

    /**
     * onRescan() with no arguments invokes this property, not the setter below.
     */
    private var onRescan: () -> Unit = {}

    fun onRescan(onRescan: () -> Unit) {
        this.onRescan = onRescan
    }
}
