/*
 * Registers one NetworkCallback with the ConnectivityManager in start and removes it in stop,
 * passing each system event on to the Listener. The registered flag turns repeated start or stop
 * calls into no-ops, so this instance never registers its callback twice. A change of link
 * properties becomes a ConnectionInfo that pairs the first IPv4 address on the link with the SSID
 * read from WifiManager at that moment.
 */
package rogo.iot.module.rogocore.app.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.net.Inet4Address;

/**
 * Follows the phone's network between start and stop and tells the listener when a connection
 * comes up, when its SSID or address changes and when it is lost. With wifiOnly, only Wi-Fi
 * networks are followed.
 */
public class ConnectivityObserver {

    /**
     * onConnectionAvailable and onConnectionLost carry no network details; the SSID and address
     * arrive only through onNetworkInfoChange.
     */
    public interface Listener {
        void onConnectionAvailable();

        void onNetworkInfoChange(ConnectionInfo connectionInfo);

        void onConnectionLost();
    }

    /**
     * The Wi-Fi SSID ("" off Wi-Fi) and the phone's IPv4 address on the network (null if none).
     */
    public static class ConnectionInfo {
        private final String ssid;
        private final String address;

        public ConnectionInfo(String ssid, String address) {
            this.ssid = ssid;
            this.address = address;
        }

        public String getSsid() {
            return ssid;
        }

        public String getAddress() {
            return address;
        }
    }

    private final Context context;
    private final boolean wifiOnly;
    private final Listener listener;
    private final ConnectivityManager connectivityManager;
    /**
     * True from start until the next stop, so a second start does not register again and a stop
     * without a start does not unregister a callback that was never registered.
     */
    private boolean registered;

    /**
     * One callback object is kept for the observer's lifetime so that stop unregisters exactly the
     * object start registered.
     */
    private final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            listener.onConnectionAvailable();
        }

        @Override
        public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
            String address = null;
            for (LinkAddress linkAddress : linkProperties.getLinkAddresses()) {
                if (linkAddress.getAddress() instanceof Inet4Address) {
                    address = linkAddress.getAddress().getHostAddress();
                    break;
                }
            }
            // The SSID comes from WifiManager rather than from this network, so it describes the
            // current Wi-Fi connection even when the changed network uses another transport.
            listener.onNetworkInfoChange(new ConnectionInfo(currentSsid(), address));
        }

        @Override
        public void onLost(Network network) {
            listener.onConnectionLost();
        }
    };

    public ConnectivityObserver(Context context, boolean wifiOnly, Listener listener) {
        // The application context is kept when there is one, so the observer does not hold an
        // Activity for as long as the callback stays registered.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.wifiOnly = wifiOnly;
        this.listener = listener;
        this.connectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public void start() {
        if (registered) {
            return;
        }
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        // Without wifiOnly the request has no transport filter, so cellular and other networks
        // also trigger the callbacks.
        if (wifiOnly) {
            builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        }
        connectivityManager.registerNetworkCallback(builder.build(), networkCallback);
        registered = true;
    }

    public void stop() {
        if (!registered) {
            return;
        }
        connectivityManager.unregisterNetworkCallback(networkCallback);
        registered = false;
    }

    @SuppressWarnings("deprecation")
    private String currentSsid() {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager != null ? wifiManager.getConnectionInfo() : null;
        // Returns "" instead of null when there is no WifiManager, no connection info or no SSID,
        // so the ssid of every ConnectionInfo built here is a string.
        if (wifiInfo == null || wifiInfo.getSSID() == null) {
            return "";
        }
        String ssid = wifiInfo.getSSID();
        // Quoted SSIDs lose their surrounding quotes, e.g. "\"Home\"" becomes Home; the length
        // check keeps a lone quote character from reaching substring(1, 0), which would throw.
        if (ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }
}
