/*
 * Declares lookups of the Ethernet and Wi-Fi MAC address strings.
 */
package rogo.iot.module.rogocore.basesdk.utils;

public interface INetworkUtil {
    String getMacEthenet();

    String getMacWifi();
}
