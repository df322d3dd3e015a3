/*
 * Reply acknowledgement that pairs a device id with the next mesh address value. The constructor
 * sets both fields, and setters can replace them.
 */
package rogo.iot.module.rogocore.app.ack.reply;

public class ReplyMeshNwkAck extends IReplyAck {
	private String devId;
	private int nextMeshAddr;

	public ReplyMeshNwkAck(String devId, int nextAddr) {
		this.devId = devId;
		this.nextMeshAddr = nextAddr;
	}

	public String getDevId() {
		return devId;
	}

	public int getNextMeshAddr() {
		return nextMeshAddr;
	}

	public void setDevId(String devId) {
		this.devId = devId;
	}

	public void setNextMeshAddr(int nextAddr) {
		this.nextMeshAddr = nextAddr;
	}

}
