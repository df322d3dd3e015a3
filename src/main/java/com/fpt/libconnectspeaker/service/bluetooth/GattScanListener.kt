package com.fpt.libconnectspeaker.service.bluetooth

import android.bluetooth.BluetoothDevice

interface GattScanListener {
    fun onScanStart()
    fun onScanStop()
    fun onScanFail()
    /**
     * The device may be null, so implementations must handle that case. rssi is the scan result's
     * signal strength in dBm.
     */
    fun onDeviceFound(bluetoothDevice: BluetoothDevice?, rssi: Int)
}
