/*
 * Stores a smart rule's trigger as a DAO entity whose key is the pair smartId and type, both
 * marked @DaoPrimary. It keeps a main condition over devId, elm, condition and value, and a second
 * one over elmExt, conditionExt and valueExt. It also holds timeCfg and timeJob arrays, a zone and
 * a cfm counter. getOtherType derives a 0/1 value from type and increaseCfm raises cfm; the other
 * members are plain accessors.
 */
package rogo.iot.module.rogocore.sdk.entity.smart;

import rogo.iot.module.rogocore.basesdk.dao.DaoPrimary;
import rogo.iot.module.rogocore.sdk.entity.IoTBaseEntity;

public class IoTSmartTrigger extends IoTBaseEntity{

	@DaoPrimary
	private String smartId;
	private String devId;
	private String locId;
	private String userId;
	private String uuid;
	private int elm;
	private int elmExt;
	@DaoPrimary
	private int type;
	private int cfm;
	private int condition;
	private int conditionExt;
	private int[] value;
	private int[] valueExt;
	private int[] timeCfg;
	private int[] timeJob;

	private int zone;


	public int getCfm() {
		return cfm;
	}

	public int getCondition() {
		return condition;
	}

	public int getConditionExt() {
		return conditionExt;
	}

	public String getDevId() {
		return devId;
	}

	public int getElm() {
		return elm;
	}

	public int getElmExt() {
		return elmExt;
	}

	public String getLocId() {
		return locId;
	}

	/**
	 * Returns 1 only when type is 0 and returns 0 for every other type, so both type 1 and type 2
	 * give 0.
	 */
	public int getOtherType() {
		return type == 0 ? 1 : 0 ;
	}

	public String getSmartId() {
		return smartId;
	}

	public int[] getTimeCfg() {
		return timeCfg;
	}

	public int[] getTimeJob() {
		return timeJob;
	}

	public int getType() {
		return type;
	}

	public String getUserId() {
		return userId;
	}

	public String getUuid() {
		return uuid;
	}

	public int[] getValue() {
		return value;
	}

	public int[] getValueExt() {
		return valueExt;
	}

	public int getZone() {
		return zone;
	}

	/**
	 * Adds one with no bound, so cfm wraps to Integer.MIN_VALUE after Integer.MAX_VALUE; starting
	 * at 2, one call leaves 3.
	 */
	public void increaseCfm() {
		this.cfm += 1;
	}

	public void setCfm(int cfm) {
		this.cfm = cfm;
	}

	public void setCondition(int condition) {
		this.condition = condition;
	}

	public void setConditionExt(int conditionExt) {
		this.conditionExt = conditionExt;
	}

	public void setDevId(String devId) {
		this.devId = devId;
	}

	public void setElm(int elm) {
		this.elm = elm;
	}

	public void setElmExt(int elmExt) {
		this.elmExt = elmExt;
	}

	public void setLocId(String locId) {
		this.locId = locId;
	}

	public void setSmartId(String smartId) {
		this.smartId = smartId;
	}

	public void setTimeCfg(int[] timeCfg) {
		this.timeCfg = timeCfg;
	}

	public void setTimeJob(int[] timeJob) {
		this.timeJob = timeJob;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public void setValue(int[] value) {
		this.value = value;
	}

	public void setValueExt(int[] valueExt) {
		this.valueExt = valueExt;
	}

	public void setZone(int zone) {
		this.zone = zone;
	}
}
