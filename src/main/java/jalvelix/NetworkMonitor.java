/*
 * Watches connectivity and tells a LocalNwkManager, reached through the NetworkStateListener's
 * owner, when a network becomes available or is lost. Below API 31 a broadcast receiver checks the
 * active network on each connectivity change. From API 31 a default network callback, created in
 * the constructor, does the same. registerNetworkCallback must be called to start either one. On
 * loss both paths stop the local network before reporting it, and Wi-Fi details such as SSID and
 * address only go to the log.
 */
package jalvelix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;

import rogo.iot.module.rogocore.basesdk.ILogR;

public final class NetworkMonitor {
 /**
  * Has no methods; the code casts it to NetworkStateListener to reach its owner.
  */
 public interface NetworkListener {
 }
 public final Context context;
 public final ConnectivityManager connectivityManager;
 public final NetworkListener listener;
 /**
  * Checked after each event; when true the receiver or callback is unregistered, chosen by API
  * level.
  */
 public boolean registered = false;
 public final IntentFilter receiverFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
 // Used below API 31; newer versions use the default network callback instead
 public final BroadcastReceiver receiver = new BroadcastReceiver() {
     @Override
     public final void onReceive(Context ctx, Intent intent) {
         if(!intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")) return;
         NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
         // A network still connecting counts as available, and a null active network counts as
         // lost.
         if((netInfo != null) && netInfo.isConnectedOrConnecting()) {
             WifiManager wifiMgr = ctx.getApplicationContext().getSystemService(WifiManager.class);
             WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
             String ssid = NetworkMonitor.this.getCleanSsidString(wifiInfo.getSSID());
             // The lowest byte becomes the first octet: 0x0101A8C0 gives bytes C0, A8, 01, 01,
             // that is 192.168.1.1.
             int wifiAddress = wifiInfo.getIpAddress(); int[] addrParts = new int[4]; addrParts[0] = (wifiAddress) & 255; addrParts[1] = (wifiAddress >> 8) & 255; addrParts[2] = (wifiAddress >> 16) & 255; addrParts[3] = (wifiAddress >> 24) & 255;
             byte[] wifiAddressB = {(byte)addrParts[0], (byte)addrParts[1], (byte)addrParts[2], (byte)addrParts[3]};
             // With exactly four bytes getByAddress does not throw; the catch would leave address
             // null for the log.
             InetAddress address; try { address = InetAddress.getByAddress(wifiAddressB); } catch (UnknownHostException e) { e.printStackTrace(); address=null;}
             wifiInfo.getBSSID(); wifiInfo.getFrequency();
             NetworkStateListener netlstn= (NetworkStateListener) listener;
             netlstn.getClass(); ILogR.D("RogoNetworkCallback", "onConnectionAvailable: ");
             LocalNwkManager owner =netlstn.owner; owner.callback.onNetworkAvailable();
             netlstn.getClass(); ILogR.D("RogoNetworkCallback", "onNetworkInfoChange: ", ssid, address);
         } else { NetworkStateListener netlstn= (NetworkStateListener) listener; LocalNwkManager srvBase =netlstn.owner; srvBase.stopLocalNwk(); srvBase.callback.onNetworkLost(); ILogR.D("RogoNetworkCallback", "onConnectionLost: "); }
         // The same API level check as registerNetworkCallback decides what to remove, so the
         // mechanism that was registered is the one unregistered.
         if(registered) {
             if (Build.VERSION.SDK_INT < 31) context.getApplicationContext().unregisterReceiver(receiver);
             else connectivityManager.unregisterNetworkCallback(networkCallback);
         }
     }
 };
 /**
  * Stays null below API 31, where createNetworkCallback creates nothing.
  */
 public ConnectivityManager.NetworkCallback networkCallback;
 public NetworkMonitor(Context context, NetworkStateListener listener) {
  this.context=context; this.connectivityManager=context.getSystemService(ConnectivityManager.class); this.listener=listener;
  // Created here so that registerNetworkCallback has a callback to register on API 31 and above.
  createNetworkCallback();
 }
 public final void createNetworkCallback() {
     if(Build.VERSION.SDK_INT >= 31) {
         this.networkCallback = new android.net.ConnectivityManager.NetworkCallback() {
             @Override
             public final void onAvailable(android.net.Network network) {
                 super.onAvailable(network);
                 NetworkStateListener netlstn= (NetworkStateListener) listener;
                 netlstn.getClass(); ILogR.D("RogoNetworkCallback", "onConnectionAvailable: "); LocalNwkManager owner = netlstn.owner; owner.callback.onNetworkAvailable();
                 if(registered) {
                     if (Build.VERSION.SDK_INT < 31) context.getApplicationContext().unregisterReceiver(receiver);
                     else connectivityManager.unregisterNetworkCallback(networkCallback);
                 }
             }

             @Override
             public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
                 super.onCapabilitiesChanged(network, capabilities);
                 WifiInfo wifiInfo = (capabilities.getTransportInfo() instanceof WifiInfo) ? (WifiInfo) capabilities.getTransportInfo() : null;
                 // Non-Wi-Fi transports and an SSID reported as "<unknown ssid>" are skipped;
                 // otherwise the details are only logged.
                 if((wifiInfo != null) && !wifiInfo.getSSID().equals("<unknown ssid>")) {
                     LinkProperties linkProperties = connectivityManager.getLinkProperties(network); String ssid=NetworkMonitor.this.getCleanSsidString(wifiInfo.getSSID());
                     // getDhcpServerAddress needs API 30, which the API 31 check above guarantees.
                     Inet4Address dhcpAddr = linkProperties.getDhcpServerAddress();
                     wifiInfo.getBSSID(); wifiInfo.getFrequency(); ILogR.D("onCapabilitiesChanged ", wifiInfo.getSSID());
                     NetworkStateListener netlstn= (NetworkStateListener) listener; netlstn.getClass(); ILogR.D("RogoNetworkCallback", "onNetworkInfoChange: ", ssid, dhcpAddr);
                 }
             }

             @Override
             public final void onLost(Network network) {
                 super.onLost(network);
                 NetworkStateListener netlstn= (NetworkStateListener) listener;
                 LocalNwkManager smService =netlstn.owner; smService.stopLocalNwk(); smService.callback.onNetworkLost(); ILogR.D("RogoNetworkCallback", "onConnectionLost: ");
                 if(registered) {
                     if (Build.VERSION.SDK_INT < 31) context.getApplicationContext().unregisterReceiver(receiver);
                     else connectivityManager.unregisterNetworkCallback(networkCallback);
                 }
             }
         };
     }

 }

 // Strips the surrounding quotes Android adds to SSIDs
 private String getCleanSsidString(String networkName) {
     String cleanSsid=networkName;
     // Trims only a name that both starts and ends with a quote: "\"Home\"" becomes Home, and a
     // name with a single quote stays as it is.
     if(cleanSsid.startsWith("\"") && cleanSsid.endsWith("\"")) cleanSsid=cleanSsid.substring(1,cleanSsid.length()-1);
     return cleanSsid;
 }
 public final void registerNetworkCallback() {
  // Below API 31 the receiver is registered on the application context, matching where the
  // unregister code removes it.
  if(Build.VERSION.SDK_INT < 31) context.getApplicationContext().registerReceiver(receiver,receiverFilter);
  else connectivityManager.registerDefaultNetworkCallback(networkCallback);
 }
}
