/*
 * Reply acknowledgement for learning an IR code. It holds a protocol number, decoded and raw IR
 * data arrays, a network type and an IoTIrProtocolInfo, and setters can replace each of them.
 */
package rogo.iot.module.rogocore.app.ack.reply;

import rogo.iot.module.rogocore.sdk.entity.IoTIrProtocolInfo;

public class ReplyLearnIrAck extends IReplyAck {
	private int nwkType;
	private int protocol;
	private IoTIrProtocolInfo irProtocol;
	private int[] irdata;
	private int[] rawIrData;
	
	/**
	 * Sets only protocol and the two arrays. nwkType stays 0 and irProtocol stays null until their
	 * setters are called.
	 */
	public ReplyLearnIrAck(int mtprotocol, int[] irdata, int[] rawIrData) {
		protocol = mtprotocol;
		this.irdata = irdata;
		this.rawIrData = rawIrData;
	}
	
	/**
	 * Both IR arrays stay null with this constructor.
	 */
	public ReplyLearnIrAck(int mtprotocol) {
		protocol = mtprotocol;
	}
	
	/**
	 * Every field keeps its default value: 0 for the ints and null for the references.
	 */
	public ReplyLearnIrAck() {
	
	}

	public IoTIrProtocolInfo getIrProtocol() {
		return irProtocol;
	}

	public int[] getIrdata() {
		return irdata;
	}

	public int getNwkType() {
		return nwkType;
	}

	public int getProtocol() {
		return protocol;
	}

	public int[] getRawIrData() {
		return rawIrData;
	}

	public void setIrProtocol(IoTIrProtocolInfo irProtocol) {
		this.irProtocol = irProtocol;
	}

	public void setIrdata(int[] irdata) {
		this.irdata = irdata;
	}

	public void setNwkType(int nwkType) {
		this.nwkType = nwkType;
	}

	public void setProtocol(int protocol) {
		this.protocol = protocol;
	}

	public void setRawIrData(int[] rawIrData) {
		this.rawIrData = rawIrData;
	}
	
	
}
