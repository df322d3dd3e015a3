/*
 * Integer codes for entity kinds: 1 to 13 are contiguous, LINKING is 20 and PRODUCT 255, and
 * UNKNOWN (0) is used while probing.
 */
package rogo.iot.module.rogocore.sdk.define;

public class IoTEntityType {
	/**
	 * 探测用
	 */
	public static final int UNKNOWN = 0;
	
	public static final int DEVICE= 1;
	
	public static final int GROUP= 2;
	
	public static final int LOCATION = 3;
	
	public static final int SCENARIO = 4;
	
	public static final int SMART_SCHEDULE = 5;
	
	public static final int AUTOMATION = 6;
	
	public static final int SHARING = 7;
	/**
	 * 红外遥控器
	 */
	public static final int IRREMOTE = 8;
	
	public static final int GROUP_MEMBER = 9;
	/**
	 * 用户自定义参数
	 */
	public static final int USEREXTRA = 10;
	
	public static final int SMART= 11;
	
	public static final int SMART_TRIGGER= 12;
	
	public static final int SMART_CMD= 13;
	
	public static final int LINKING= 20;
	
	/**
	 * 255 is the largest value that fits in one unsigned byte.
	 */
	public static final int PRODUCT= 255;
}
