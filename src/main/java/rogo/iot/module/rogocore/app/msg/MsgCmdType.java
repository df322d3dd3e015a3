/*
 * Defines the one-byte command type of a message: set with or without acknowledgement,
 * confirmation that an acknowledgement arrived, get, and three notify outcomes, using the
 * consecutive values 0x09 to 0x0f.
 */
package rogo.iot.module.rogocore.app.msg;

public class MsgCmdType {

	public final static byte SET_UNACK                         = (byte) 0x09;
	public final static byte SET_ACK                           = (byte) 0x0a;
	public final static byte CONFIRM_SET_ACK_RECEIVED          = (byte) 0x0b;
	public final static byte GET                               = (byte) 0x0c;
	public final static byte NOTIFY_MSG                        = (byte) 0x0d;
	public final static byte NOTIFY_SUCCESS                    = (byte) 0x0e;
	public final static byte NOTIFY_FAILURE                    = (byte) 0x0f;

}
