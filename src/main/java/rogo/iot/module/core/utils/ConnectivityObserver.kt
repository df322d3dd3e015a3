/*
 * Registers a Wi-Fi-only network callback on start and removes it on stop, passing its events to
 * the caller's lambdas through the main-thread handler. onAvailable snapshots SSID and frequency
 * from WifiManager, onCapabilitiesChanged reports only the change to validated, and onLost clears
 * that state. Both flags are shared by start, stop and the callback, and stop resets them so a
 * later start behaves like the first.
 */
package rogo.iot.module.core.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.Looper

/**
 * Follows the phone's Wi-Fi connection between start and stop. Callbacks run on the main thread:
 * actionWhenWifiConnected with the joined network, loginGatewayNetworkSuccess once that network
 * is validated, lostWifi when it is gone.
 */
class ConnectivityObserver(
    private val context: Context,
    private val loginGatewayNetworkSuccess: () -> Unit,
    private val actionWhenWifiConnected: (ConnectionInfo) -> Unit,
    private val lostWifi: () -> Unit
) {

    /**
     * frequency is in MHz; -1 when unknown.
     */
    data class ConnectionInfo(val ssid: String, val frequency: Int) {
        /**
         * Frequency is in MHz: 5180 gives true, 2437 gives false, and the unknown value -1 gives
         * false.
         */
        fun is5G(): Boolean = frequency in 4900..5900
    }

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Lambdas are posted here so they run on the main thread, whichever thread delivers the
     * network callback.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private var isRegistered = false
    /**
     * The last validated state, which lets onCapabilitiesChanged tell a new validation from a
     * repeated report.
     */
    private var isValidated = false

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            val info = currentConnectionInfo()
            mainHandler.post { actionWhenWifiConnected(info) }
        }

        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
            // Reported again on each change (e.g. signal strength): only the step to validated counts.
            val validated = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            if (validated && !isValidated) {
                mainHandler.post { loginGatewayNetworkSuccess() }
            }
            // Stored even when false, so losing and then regaining validation reports success
            // again.
            isValidated = validated
        }

        override fun onLost(network: Network) {
            // Reset first so that validation of the next Wi-Fi network is reported.
            isValidated = false
            mainHandler.post { lostWifi() }
        }
    }

    fun start() {
        if (isRegistered) return
        val request = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .build()
        connectivityManager.registerNetworkCallback(request, networkCallback)
        isRegistered = true
    }

    fun stop() {
        if (!isRegistered) return
        connectivityManager.unregisterNetworkCallback(networkCallback)
        isRegistered = false
        isValidated = false
    }

    @Suppress("DEPRECATION")
    private fun currentConnectionInfo(): ConnectionInfo {
        val wifiManager =
            context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiInfo = wifiManager.connectionInfo
        // Surrounding double quotes are stripped, so an SSID reported as "Home" in quotes becomes
        // Home. A null WifiInfo gives frequency -1.
        val ssid = wifiInfo?.ssid?.removeSurrounding("\"") ?: ""
        return ConnectionInfo(ssid, wifiInfo?.frequency ?: -1)
    }
}
