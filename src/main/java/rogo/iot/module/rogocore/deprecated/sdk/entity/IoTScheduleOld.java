/*
 * Holds one schedule entry whose time field is minutes into the day with TimeUtil.UTC times 60
 * taken off. It converts time and weekdays between that stored form and the app form. getAppTime
 * and getAppWeekdays shift stored values forward by that offset. setTimeToUtc0 and
 * setWeekdaysToUtc0 shift app values back, so both should get the same appTime to keep day and
 * time in step.
 */
package rogo.iot.module.rogocore.deprecated.sdk.entity;

import rogo.iot.module.rogocore.basesdk.utils.TimeUtil;
import rogo.iot.module.rogocore.sdk.entity.IoTBaseEntity;

public class IoTScheduleOld extends IoTBaseEntity implements Comparable<IoTScheduleOld>
{
	private String uuid;
	private String label;
	private int time;
	private String locationId;
	private int[] weekdays;
	private IoTCmdOld cmd;
	private int mode;
	private int ownerType;
	private String userId;
	private String ownerId;

	public IoTScheduleOld()
	{
	}

	public IoTScheduleOld(int mode, int ownerType, String ownerId)
	{
		this.mode = mode;
		this.ownerType = ownerType;
		this.ownerId = ownerId;
	}



	@Override
	public int compareTo(IoTScheduleOld o)
	{
		// Schedules sort ascending by app-side time, not by the stored time.
		return this.getAppTime() - o.getAppTime();
	}

	public int getAppTime()
	{
		// Example with UTC 7: a stored 1380 gives 1380 + 420 = 1800, which wraps once to 360.
		int t = time + TimeUtil.UTC*60;
		if(t >= 1440)
		{
			t -= 1440;
		}

		return t;
	}

	public int[] getAppWeekdays()
	{
		if(weekdays == null)
		{
			return null;
		}

		//日期溢出处理
		int[] appWeekdays;
		// This is the same shift as getAppTime. Past 1440 the app day is one later, so each
		// weekday moves forward and 6 wraps to 0; {5, 6} becomes {6, 0}. Otherwise the stored
		// array itself is returned.
		int t = time + TimeUtil.UTC*60;
		if(t >= 1440)
		{
			appWeekdays = new int[weekdays.length];
			for(int i = 0; i < weekdays.length; i++)
			{
				if(weekdays[i] == 6)
				{
					appWeekdays[i] = 0;
				}
				else
				{
					appWeekdays[i] = weekdays[i]+1;
				}
			}

			return appWeekdays;
		}

		return weekdays;


	}

	////////////////////GETTERS//////////////////////////////////////////////////////////////////////////////////////////////

	public IoTCmdOld getCmd()
	{
		return cmd;
	}

	public String getLabel()
	{
		return label;
	}

	public String getLocationId()
	{
		return locationId;
	}

	public int getMode()
	{
		return mode;
	}

	public String getOwnerId()
	{
		return ownerId;
	}

	public int getOwnerType()
	{
		return ownerType;
	}

	public int getTime()
	{
		return time;
	}

	public String getUserId()
	{
		return userId;
	}

	public String getUuid()
	{
		return uuid;
	}

	public int[] getWeekdays()
	{
		return weekdays;
	}

	////////////////////SETTERS//////////////////////////////////////////////////////////////////////////////////////////////

	public void setCmd(IoTCmdOld cmd)
	{
		this.cmd = cmd;
	}

	public void setLabel(String label)
	{
		this.label = label;
	}

	public void setLocationId(String locationId)
	{
		this.locationId = locationId;
	}

	public void setMode(int mode)
	{
		this.mode = mode;
	}

	public void setOwnerId(String ownerId)
	{
		this.ownerId = ownerId;
	}

	public void setOwnerType(int ownerType)
	{
		this.ownerType = ownerType;
	}

	public void setTime(int time)
	{
		this.time = time;
	}

	public void setTimeToUtc0(int appTime)
	{
		// This reverses getAppTime. With UTC 7, appTime 300 gives 300 - 420 = -120, which is
		// stored as 1320.
		int t = appTime - TimeUtil.UTC*60;
		if(t < 0)
		{
			time = t + 1440;
		}
		else
		{
			time = t;
		}
	}

	public void setUserId(String userId)
	{
		this.userId = userId;
	}

	public void setUuid(String uuid)
	{
		this.uuid = uuid;
	}

	public void setWeekdays(int[] weekdays)
	{
		this.weekdays = weekdays;
	}

	public void setWeekdaysToUtc0(int appTime, int[] appWeekdays)
	{
		// The caller's array is kept and changed in place. When appTime minus the offset is
		// negative, the stored day is one earlier, so each weekday moves back and 0 wraps to 6.
		this.weekdays = appWeekdays;

		int t = appTime - TimeUtil.UTC*60;
		if(t >= 0)
		{
			return;
		}

		for(int i = 0; i < this.weekdays.length; i++)
		{
			if(weekdays[i] == 0)
			{
				weekdays[i] = 6;
			}
			else
			{
				weekdays[i] -= 1;
			}
		}
	}
}
