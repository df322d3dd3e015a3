/*
 * Stores a schedule as a DAO entity keyed by uuid, with time as minutes of the day and weekdays as
 * numbers 0 to 6. The ToUtc0 setters subtract TimeUtil.UTC * 60 from the given time, and the
 * getApp getters add it back and roll past 1440. setWeekdaysToUtc0 picks its day shift from the
 * time it is passed, so callers should give it the same time they give setTimeToUtc0.
 */
package rogo.iot.module.rogocore.sdk.entity.smart;

import rogo.iot.module.rogocore.basesdk.dao.DaoPrimary;
import rogo.iot.module.rogocore.basesdk.utils.TimeUtil;
import rogo.iot.module.rogocore.sdk.entity.IoTBaseEntity;

public class IoTSmartSchedule extends IoTBaseEntity{

	@DaoPrimary
	private String uuid;
	private String ownerId;
	private int ownerType;
	private String userId;
	private String locationId;
	private int time;
	private int mode;
	private int[] weekdays;

	/**
	 * Adds the offset and takes off one day when the sum reaches 1440. With TimeUtil.UTC at 7, a
	 * stored 1380 gives 1800, which is returned as 360.
	 */
	public int getAppTime() {
		int time = this.time + TimeUtil.UTC * 60;
		return time >= 24 * 60 ? time - 24*60 :time;
	}

	/**
	 * Returns the stored array itself when there is no rollover and a new shifted array otherwise;
	 * for example, [5, 6] becomes [6, 0].
	 */
	public int[] getAppWeekdays() {
		int[] old = this.weekdays;
		if(old == null)
			return null;

		int time = this.time + TimeUtil.UTC * 60;
		int[] newWeekdays = old;
		// local time falls on the next day: shift each weekday forward, wrapping 6 to 0
		if(time >= 24 * 60){
			newWeekdays = new int[old.length];
			for (int i = 0; i < weekdays.length; i++) {
				if(weekdays[i] == 6){
					newWeekdays[i] = 0;
				}else{
					newWeekdays[i] = weekdays[i] + 1;
				}
			}
		}
		return newWeekdays;
	}

	public String getLocationId() {
		return locationId;
	}

	public int getMode() {
		return mode;
	}

	public String getOwnerId() {
		return ownerId;
	}

	public int getOwnerType() {
		return ownerType;
	}

	public int getTime() {
		return time;
	}

	public String getUserId() {
		return userId;
	}

	public String getUuid() {
		return uuid;
	}

	public int[] getWeekdays() {
		return weekdays;
	}


	public void setLocationId(String locationId) {
		this.locationId = locationId;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	public void setOwnerId(String ownerId) {
		this.ownerId = ownerId;
	}

	public void setOwnerType(int ownerType) {
		this.ownerType = ownerType;
	}

	public void setTime(int time) {
		this.time = time;
	}

	/**
	 * With TimeUtil.UTC at 7, a local 360 gives -60, which becomes 1380 after one day is added.
	 */
	public void setTimeToUtc0(int time) {
		int utcTime = time - TimeUtil.UTC * 60;
		if(utcTime < 0)
			utcTime += 24 * 60;
		this.time = utcTime;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public void setWeekdays(int[] weekdays) {
		this.weekdays = weekdays;
	}

	/**
	 * Keeps the caller's array and shifts it in place, so the passed array itself is altered;
	 * weekdays must be non-null whenever the shift runs.
	 */
	public void setWeekdaysToUtc0(int time, int[] weekdays) {
		this.weekdays = weekdays;
		int utcTime = time - TimeUtil.UTC * 60;
		// UTC time falls on the previous day: shift each weekday back in place, wrapping 0 to 6
		if(utcTime < 0) {
			for (int i = 0; i < this.weekdays.length; i++) {
				if (this.weekdays[i] == 0) {
					this.weekdays[i] = 6;
				} else {
					this.weekdays[i] = this.weekdays[i] - 1;
				}
			}
		}
	}
}
