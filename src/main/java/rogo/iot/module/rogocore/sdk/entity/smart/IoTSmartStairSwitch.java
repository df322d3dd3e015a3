/*
 * Links two switch elements under one smartId for a stair-switch rule: an owner pair, devIdOwner
 * and elmOwner, and an ext pair, devIdExt and elmExt. All members are plain getters and setters.
 */
package rogo.iot.module.rogocore.sdk.entity.smart;

public class IoTSmartStairSwitch {

	private String smartId;
	private String devIdOwner;
	private String devIdExt;
	private int elmOwner;
	private int elmExt;


	public String getDevIdExt() {
		return devIdExt;
	}

	public String getDevIdOwner() {
		return devIdOwner;
	}

	public int getElmExt() {
		return elmExt;
	}

	public int getElmOwner() {
		return elmOwner;
	}

	public String getSmartId() {
		return smartId;
	}

	public void setDevIdExt(String devIdExt) {
		this.devIdExt = devIdExt;
	}

	public void setDevIdOwner(String devIdOwner) {
		this.devIdOwner = devIdOwner;
	}

	public void setElmExt(int elmExt) {
		this.elmExt = elmExt;
	}

	public void setElmOwner(int elmOwner) {
		this.elmOwner = elmOwner;
	}

	public void setSmartId(String smartId) {
		this.smartId = smartId;
	}
}
