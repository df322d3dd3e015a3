/*
 * Holds a touch setting for one element of a device: a mode limited to three allowed values, a
 * time, and fixed attribute and setting-type codes set by both constructors. The mode check runs
 * in both constructors and in setMode, so an invalid mode raises IllegalArgumentException at any
 * of those points, while the other setters store values unchecked.
 */
package rogo.iot.module.rogocore.sdk.entity.devices.setting;

public class IoTTouchSetting extends IoTSetting {
	/**
	 * 0xFFFFFFFF is -1 as a Java int, which is why the validation message calls ENABLE -1.
	 */
	public static final int ENABLE = 0xFFFFFFFF;
	public static final int DISABLE = 0;
	public static final int ENABLE_BY_TIME = 1;

	private int attr;
	private int settingType;
	/**
	 * Defaults to 30, and only the three-argument constructor and setTime replace it.
	 */
	private int time = 30;
	private int mode;
	private int elm;

	public IoTTouchSetting(int elm, int mode, int time) {
		if (mode != ENABLE && mode != DISABLE && mode != ENABLE_BY_TIME) {
			throw new IllegalArgumentException("Mode must be -1 (ENABLE) || 0 (DISABLE) || 1 (ENABLE_BY_TIME)");
		}
		this.mode = mode;
		this.time = time;
		this.elm = elm;
		this.attr = 4097;
		this.settingType = 4096;
	}

	/**
	 * Same as the three-argument constructor but keeps time at its default of 30.
	 */
	public IoTTouchSetting(int elm, int mode) {
		if (mode != ENABLE && mode != DISABLE && mode != ENABLE_BY_TIME) {
			throw new IllegalArgumentException("Mode must be -1 (ENABLE) || 0 (DISABLE) || 1 (ENABLE_BY_TIME)");
		}
		this.mode = mode;
		this.elm = elm;
		this.attr = 4097;
		this.settingType = 4096;
	}

	public void setMode(int mode) {
		if (mode != ENABLE && mode != DISABLE && mode != ENABLE_BY_TIME) {
			throw new IllegalArgumentException("Mode must be -1 (ENABLE) || 0 (DISABLE) || 1 (ENABLE_BY_TIME)");
		}
		this.mode = mode;
	}

	public int getAttr() {
		return attr;
	}

	public int getElm() {
		return elm;
	}

	public int getMode() {
		return mode;
	}

	public int getSettingType() {
		return settingType;
	}

	public int getTime() {
		return time;
	}

	public void setAttr(int attr) {
		this.attr = attr;
	}

	public void setElm(int elm) {
		this.elm = elm;
	}

	public void setSettingType(int settingType) {
		this.settingType = settingType;
	}

	public void setTime(int time) {
		this.time = time;
	}
}
