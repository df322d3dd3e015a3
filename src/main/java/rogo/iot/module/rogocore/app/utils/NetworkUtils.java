/*
 * Reads the device's network identity: the hardware addresses of the wlan0 and eth0 interfaces as
 * lower-case hex, and the Wi-Fi IPv4 address as dotted text. Each of the three lookups returns
 * null rather than throwing when its interface, address or conversion is unavailable.
 */
package rogo.iot.module.rogocore.app.utils;

import android.content.Context;
import android.net.wifi.WifiManager;

import java.math.BigInteger;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.UnknownHostException;
import java.nio.ByteOrder;
import java.util.Collections;
import java.util.List;

public class NetworkUtils {

    /**
     * Takes the first interface whose name matches wlan0, ignoring case; each byte prints as two
     * hex digits with no separator, so bytes 0xA4, 0x0F give "a40f". Returns null when no such
     * interface exists, it has no hardware address, or enumeration throws.
     */
    public static String getMacWifi() {
        String result = null;
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface netInterface : interfaces) {

                if (netInterface.getName().equalsIgnoreCase("wlan0")){

                    byte[] mac = netInterface.getHardwareAddress();
                    if (mac == null) {
                        return null;
                    }
                    StringBuilder buf = new StringBuilder();
                    for (byte aMac : mac) {
                        buf.append(String.format("%02X", aMac));
                    }
                    return buf.toString().trim().toLowerCase();
                }

            }
        } catch (Exception ignored) { }
        return result;
    }

    /**
     * Same steps as getMacWifi, but for the interface named eth0.
     */
    public static String getMacEthenet() {
        String result = null;
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface netInterface : interfaces) {

                if (netInterface.getName().equalsIgnoreCase("eth0")){

                    byte[] mac = netInterface.getHardwareAddress();
                    if (mac == null) {
                        return null;
                    }
                    StringBuilder buf = new StringBuilder();
                    for (byte aMac : mac) {
                        buf.append(String.format("%02X", aMac));
                    }
                    return buf.toString().trim().toLowerCase();
                }

            }
        } catch (Exception ignored) { }
        return result;
    }




    /**
     * Treats the lowest byte as the first octet: 0x0101A8C0 gives 192.168.1.1.
     */
    public static String intToIp(int ipAddress) {
        return ( ipAddress & 0xFF) + "." +
                ((ipAddress >> 8 ) & 0xFF) + "." +
                ((ipAddress >> 16 ) & 0xFF) + "." +
                ( ipAddress >> 24 & 0xFF) ;
    }

    public static String wifiIpAddress(Context context) {
        String result = null;
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        int ipAddress = wifiManager.getConnectionInfo().getIpAddress();


        // WifiManager reports the address with the first octet in the low byte; on little-endian
        // hosts the bytes are reversed so the first octet becomes the most significant, the order
        // InetAddress reads.
        if (ByteOrder.nativeOrder().equals(ByteOrder.LITTLE_ENDIAN)) {
            ipAddress = Integer.reverseBytes(ipAddress);
        }

        byte[] ipByteArray = BigInteger.valueOf(ipAddress).toByteArray();

        // Any UnknownHostException from getByAddress leaves result null.
        try {
            result = InetAddress.getByAddress(ipByteArray).getHostAddress();
        } catch (UnknownHostException ignored) {

        }
        return result;
    }

}
