/*
 * Codes for smart kinds: scene, schedule or automation, numbered 0 to 2.
 */
package rogo.iot.module.rogocore.sdk.define;

public class IoTSmartType {
	public static final int TYPE_SCENE = 0;
	public static final int TYPE_SCHEDULE = 1;
	public static final int TYPE_AUTOMATION = 2;
}
