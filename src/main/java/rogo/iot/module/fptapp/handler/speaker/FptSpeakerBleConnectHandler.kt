package rogo.iot.module.fptapp.handler.speaker

import android.bluetooth.BluetoothDevice
import android.content.Context

import com.fpt.libconnectspeaker.service.bluetooth.GattClient
import com.fpt.libconnectspeaker.service.bluetooth.GattScanListener

/**
 * Scans for FPT speakers over BLE through the speaker library's GattClient, which filters and
 * times out the scan; every speaker found is handed to the callback given to startScan.
 */
class FptSpeakerBleConnectHandler(context: Context) {

    private val gattClient = GattClient.getInstance().apply { init(context) }

    fun startScan(onDeviceFound: (BluetoothDevice) -> Unit) {
        gattClient.mScanListener = object : GattScanListener {
            override fun onScanStart() {}

            override fun onScanStop() {}

            override fun onScanFail() {}

            override fun onDeviceFound(bluetoothDevice: BluetoothDevice?, rssi: Int) {
                bluetoothDevice?.let(onDeviceFound)
            }
        }
        gattClient.startScan()
    }

    fun stopScan() {
        gattClient.stopScan()
    }
}
