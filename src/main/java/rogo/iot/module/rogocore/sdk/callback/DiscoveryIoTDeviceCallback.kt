/*
 * Callback reporting whether connecting to a discovered IoT device succeeded or failed.
 */
package rogo.iot.module.rogocore.sdk.callback

interface DiscoveryIoTDeviceCallback {
    fun onDeviceConnected()
    fun onFailure()
}
