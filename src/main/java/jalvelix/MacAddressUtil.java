package jalvelix;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

/**
 * Both methods return lowercase hex with no separators, for example bytes 00 1A 2B 3C 4D 5E give
 * "001a2b3c4d5e". They return null when the interface is absent.
 */
public final class MacAddressUtil {
	/**
	 * Returns the MAC address of the eth0 interface.
	 * @return  mac address or null if can't get it.
	 */

	public static String getEthernetMac() {
		try {
			List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
			for (NetworkInterface intf : interfaces) {
				if (!intf.getName().equalsIgnoreCase("eth0")) continue;
				byte[] mac = intf.getHardwareAddress();
				// A matching interface without a hardware address ends the search with null.
				if (mac==null) return null;
				StringBuilder buf = new StringBuilder();
				for (byte aMac : mac) buf.append(String.format("%02X", aMac));
				return buf.toString().trim().toLowerCase();
			}
		} catch (Exception ex) { } // do nothing...
		return null;
	}

	/**
	 * Returns the MAC address of the wlan0 interface.
	 * @return  mac address or null if can't get it.
	 */
	public static String getWifiMac() {
		try {
			List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
			for (NetworkInterface intf : interfaces) {
				if (!intf.getName().equalsIgnoreCase("wlan0")) continue;
				byte[] mac = intf.getHardwareAddress();
				if (mac==null) return null;
				StringBuilder buf = new StringBuilder();
				for (byte aMac : mac) buf.append(String.format("%02X", aMac));
				return buf.toString().trim().toLowerCase();
			}
		} catch (Exception ex) { } // do nothing...
		return null;
	}


}
