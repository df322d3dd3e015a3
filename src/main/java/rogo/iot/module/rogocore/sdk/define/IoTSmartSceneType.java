/*
 * Preset scene kinds are numbered 0 to 6; GROUP uses 0xFF (255) for a custom scene, well clear of
 * the presets.
 */
package rogo.iot.module.rogocore.sdk.define;

public class IoTSmartSceneType {
	public static final int DEFAULT = 0;
	
	public static final int AT_WORK = 1;
	
	public static final int AT_HOME = 2;
	
	public static final int SLEEP = 3;
	public static final int MOVIE = 4;
	public static final int PARTY = 5;
	public static final int HOLIDAY = 6;
	 /**
	  * 自定义类型
	  */
	public static final int GROUP = 0xFF;
}
