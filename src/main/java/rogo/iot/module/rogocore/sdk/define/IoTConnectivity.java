/*
 * Integer codes for device connectivity; WILE (10) and IR (20) sit apart from the 1 to 4 range.
 */
package rogo.iot.module.rogocore.sdk.define;

public class IoTConnectivity {
	public static final int WIFI_AND_MIX = 1;
	public static final int WIFI = 2;
	public static final int BLUETOOTH = 3;
	public static final int ZIGBEE = 4;
	/**
	 * 探测模式
	 */
	public static final int WILE = 10;
	
	public static final int IR = 20;
}
