/*
 * Reply acknowledgement that names a device by id, optionally with two raw bytes of data.
 */
package rogo.iot.module.rogocore.app.ack.reply;

public class ReplyDeviceAvailableAck extends IReplyAck {
	private String devId;
	private byte data1, data2;
	
	/**
	 * With this constructor, data1 and data2 keep their default value of 0.
	 */
	public ReplyDeviceAvailableAck(String devId) {
		this.devId = devId;
	}
	
	/**
	 * d1 and d2 are stored unchanged as data1 and data2.
	 */
	public ReplyDeviceAvailableAck(String devId, byte d1, byte d2) {
		this.devId = devId;
		this.data1 = d1;
		this.data2 = d2;
	}

	public byte getData1() {
		return data1;
	}

	public byte getData2() {
		return data2;
	}

	public String getDevId() {
		return devId;
	}

	public void setData1(byte data1) {
		this.data1 = data1;
	}

	public void setData2(byte data2) {
		this.data2 = data2;
	}

	public void setDevId(String devId) {
		this.devId = devId;
	}
	
}
