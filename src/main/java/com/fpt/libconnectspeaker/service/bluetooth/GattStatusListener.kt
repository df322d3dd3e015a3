/*
 * Reports a connection change: true means connected, false means disconnected.
 */
package com.fpt.libconnectspeaker.service.bluetooth

interface GattStatusListener {
    fun onConnectionStateChange(isConnect: Boolean)
}
