/*
 * Holds the GATT identifiers and size limit shared by the Bluetooth client code: a control
 * characteristic with its descriptor, and a Wi-Fi service whose config and status characteristics
 * and descriptors share one UUID pattern that differs only in the last hex digit of its first
 * group. MTU_SIZE is a byte count.
 */
package com.fpt.libconnectspeaker.service.bluetooth

import java.util.UUID

class BluetoothConstants {
    companion object {
        const val MTU_SIZE = 512
        val CONTROL_CHARACTERISTIC: UUID =
            UUID.fromString("cf94936c-0f8c-4556-a6c9-abe40cbdb98c")
        val CONTROL_DESCRIPTOR: UUID = UUID.fromString("32900f83-1a71-482f-9d75-aca915f8cf9b")
        val WIFI_CONFIG_CHARACTERISTIC: UUID =
            UUID.fromString( "448646c2-753e-4b90-a050-1155496c0164")
        val WIFI_CONFIG_DESCRIPTOR: UUID = UUID.fromString("448646c4-753e-4b90-a050-1155496c0164")
        val WIFI_SERVICE : UUID = UUID.fromString("448646c0-753e-4b90-a050-1155496c0164")
        val WIFI_STATUS_CHARACTERISTIC: UUID =
            UUID.fromString("448646c1-753e-4b90-a050-1155496c0164")
        val WIFI_STATUS_DESCRIPTOR: UUID = UUID.fromString("448646c3-753e-4b90-a050-1155496c0164")
    }
}
