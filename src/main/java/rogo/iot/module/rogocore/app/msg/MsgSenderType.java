/*
 * Defines the one-byte code for the kind of sender that originated a message, such as client
 * platforms, automations, scenarios, schedules, voice assistants or a device, with 0x00 meaning
 * unknown.
 */
package rogo.iot.module.rogocore.app.msg;

public class MsgSenderType {
	public final static byte UNKNOWN                = (byte) 0x00;

	public final static byte APP					= (byte) 0x0d;
	public final static byte WEB					= (byte) 0x0e;
	public final static byte IOS					= (byte) 0x0f;
	public final static byte ANDROID				= (byte) 0x10;
	public final static byte AUTOMATION            	= (byte) 0x14;
	/**
	 * Automation, scenario and schedule each have a pair of adjacent codes, the second tagged
	 * UUID_V4; the listing is not numeric, since SCENARIO (0x12) appears after AUTOMATION (0x14).
	 */
	public final static byte AUTOMATION_UUID_V4     = (byte) 0x15;
	public final static byte SCENARIO				= (byte) 0x12;
	public final static byte SCENARIO_UUID_V4        = (byte) 0x13;

	public final static byte SCHEDULE            	= (byte) 0x16;
	public final static byte SCHEDULE_UUID_V4      	= (byte) 0x17;

	public final static byte GOOGLE_VOICE			= (byte) 0x20;
	public final static byte ALEXA					= (byte) 0x21;

	public final static byte OLLI                    = (byte) 0x22;

	public final static byte DEVICE					= (byte) 0x11;

}
