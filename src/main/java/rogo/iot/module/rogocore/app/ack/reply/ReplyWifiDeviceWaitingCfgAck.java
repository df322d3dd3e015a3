/*
 * Reply acknowledgement that describes a Wi-Fi device waiting for configuration: a code, a product
 * id, a MAC string and a version number.
 */
package rogo.iot.module.rogocore.app.ack.reply;

public class ReplyWifiDeviceWaitingCfgAck extends IReplyAck {
	private String code;
	private String productId;
	private String mac;
	private int version;

	/**
	 * Every field stays at its default (null strings and version 0) so the setters can fill them
	 * in later.
	 */
	public ReplyWifiDeviceWaitingCfgAck() {

	}

	/**
	 * The pid argument is stored in productId.
	 */
	public ReplyWifiDeviceWaitingCfgAck(String code, String pid, String mac, int version) {
		this.code = code;
		this.productId = pid;
		this.mac = mac;
		this.version = version;
	}

	public String getCode() {
		return code;
	}

	public String getMac() {
		return mac;
	}

	public String getProductId() {
		return productId;
	}

	public int getVersion() {
		return version;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public void setProductId(String pid) {
		this.productId = pid;
	}

	public void setVersion(int version) {
		this.version = version;
	}

}
