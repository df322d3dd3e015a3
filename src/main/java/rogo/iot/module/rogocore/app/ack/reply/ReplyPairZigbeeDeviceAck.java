/*
 * Reply acknowledgement for pairing a Zigbee device. It carries the device's IEEE address string,
 * a product id and a network address.
 */
package rogo.iot.module.rogocore.app.ack.reply;

public class ReplyPairZigbeeDeviceAck extends IReplyAck {
	private String ieee;
	private int nwkAddr;
	private String productId;
	
	/**
	 * The arguments come in the order ieee, productId, nwkAddr, which differs from the order of
	 * the field declarations.
	 */
	public ReplyPairZigbeeDeviceAck(String ieee, String productId, int nwkAddr) {
		this.ieee = ieee;
		this.productId = productId;
		this.nwkAddr = nwkAddr;
	}

	public String getIeee() {
		return ieee;
	}

	public int getNwkAddr() {
		return nwkAddr;
	}

	public String getProductId() {
		return productId;
	}

	public void setIeee(String ieee) {
		this.ieee = ieee;
	}

	public void setNwkAddr(int nwkAdrr) {
		this.nwkAddr = nwkAdrr;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}
	
	
}
