/*
 * Holds the last known state of a device or group: on/off per node, numeric attribute values keyed
 * by attribute number, string infos keyed by the code constants below, and per-attribute sensor
 * log counters. Arrays written by the setters carry the node at index 0 and readings after it.
 * getValue returns a fresh array with -1 at index 0 for a missing attribute, and the setters use
 * that to tell a new entry from an existing one. Maps are created on first write, and getters fall
 * back to fixed defaults when data is missing. Setting brightness, kelvin or temperature also
 * marks that node as on.
 */
package rogo.iot.module.rogocore.deprecated.sdk.entity;

import java.util.HashMap;

import rogo.iot.module.rogocore.basesdk.utils.TimeUtil;
import rogo.iot.module.rogocore.deprecated.attribute.IAttr;

/** 长度为250 */
public class IoTState extends IAttr
{
	/**
	 * getKelvinSlide maps this kelvin range onto 0..1, and getBrightnessSlide maps brightness
	 * 0..MAXB onto 0..1.
	 */
	public static final int MINK = 2700;
	public static final int MAXK = 6500;
	public static final int MAXB = 1000;

	public static final String FW_INFO = "0001";
	public static final String OS_VERSION = "0002";
	public static final String CORE_VERSION = "0004";
	public static final String HOST_UUID = "0005";
	public static final String WIFI_INFO = "0006";
	public static final String IP_ADDRESS_1 = "0007";
	public static final String IP_ADDRESS_2 = "0008";
	public static final String AIRPLAY_NAME = "0080";
	public static final String AIRPLAY_MODE = "0081";
	public static final String MAC_ADDR = "0003";
	public static final String GROUP_ROOM = "0010";
	public static final String GROUP_VIRTUAL = "0011";
	public static final String MESH_SEQ = "00C0";
	private int cid;
	private int gaReq;
	private HashMap<Integer, Integer> on;
	private HashMap<Integer, int[]> values;
	private HashMap<String, String> infos;
	private HashMap<Integer, int[]> logInf;

	/**
	 * These fields are transient, so the timestamps are left out when the object is serialized.
	 */
	private transient long syncAt;
	private transient long updateAt;

	public IoTState()
	{
		super(250);
	}

	////////////////////GETTERS//////////////////////////////////////////////////////////////////////////////////////////////

	public int getBattery()
	{
		// Returns -100 when attribute 9 is missing, through the default form of getValue.
		return this.getValue(9, -100)[1];
	}

	public int getBrightness()
	{
		// Attribute 30 is read as {node, brightness, kelvin}. Any other length falls back to 500,
		// which getBrightnessSlide turns into 0.5.
		if(this.values == null || this.values.containsKey(30) == false || this.values.get(30).length != 3)
		{
			return 500;
		}

		return this.values.get(30)[1];
	}

	public float getBrightnessSlide()
	{
		return this.getBrightness() * 1f / MAXB;
	}

	public int getCid()
	{
		return cid;
	}

	public int getDoorState()
	{
		// Returns -1 when attribute 51 is missing; the lux, motion, position and wallmount getters
		// behave the same way.
		int []vs = this.getValue(51);
		return vs[1];
	}

	public int getGaReq()
	{
		return gaReq;
	}

	/**
	 * 获取灯的HSV值
	 */
	public float[] getHsv()
	{
		int []vs = this.getValue(31);

		// Attribute 31 holds {node, h, s, v}. Hue is in tenths, and saturation and value are in
		// thousandths, so {n, 1800, 500, 1000} gives {180.0, 0.5, 1.0}.
		if(vs.length == 4)
		{
			return new float[] { vs[1] / 10f, vs[2] / 1000f, vs[3] / 1000f };
		}

		return new float[] {180, 0.5f, 0.5f};
	}

	/** Humidity from attribute 50 (index 2) or 48 (index 1), -1 if absent */
	public int getHumid()
	{
		int h = -1;
		if(values != null)
		{
			if(values.containsKey(50))
			{
				h = values.get(50)[2];
			}
			else if(values.containsKey(48))
			{
				h = values.get(48)[1];
			}
		}

		return h;
	}

	public String getInfo(String key)
	{
		if(infos == null || key == null)
		{
			return null;
		}
		else
		{
			return infos.get(key);
		}
	}

	public HashMap<String, String> getInfos()
	{
		return infos;
	}

	public int getKelvin()
	{
		// Same layout check as getBrightness, with 4500 as the default.
		if(this.values == null || this.values.containsKey(30) == false || this.values.get(30).length != 3)
		{
			return 4500 ;
		}

		return this.values.get(30)[2];
	}

	public float getKelvinSlide()
	{
		// Example: 4500 gives (4500 - 2700) / 3800, about 0.47. Kelvins outside 2700..6500 land
		// outside 0..1.
		return (this.getKelvin() - MINK) * 1f / (MAXK - MINK);
	}

	public int getLastSecondUpdate()
	{
		return TimeUtil.getSecondsFromTime(updateAt);
	}

	public HashMap<Integer, int[]> getLogInf()
	{
		return logInf;
	}

	public int[] getLogSensorInfo(int attr)
	{
		if(logInf == null || logInf.containsKey(attr) == false)
		{
			// A missing entry yields a new {0, 0, 0}, in the {less, normal, more} layout that
			// updateLogSensorInfo writes.
			return new int[] { 0, 0, 0 };
		}

		return logInf.get(attr);
	}

	public int getLuxValue()
	{
		int vs[] = this.getValue(54);
		return vs[1];
	}

	public int getMotionState()
	{
		int vs[] = this.getValue(53);
		return vs[1];
	}

	public HashMap<Integer, Integer> getOn()
	{
		return on;
	}

	public int getPosition()
	{
		int vs[] = this.getValue(11);
		return vs[1];
	}

	public long getSyncAt()
	{
		return syncAt;
	}

	/** Temperature from attribute 50 or 49 (value / 10), -1 if absent */
	public float getTemp()
	{
		float t =  -1;
		if(values != null)
		{
			if(values.containsKey(50))
			{
				t = values.get(50)[1] / 10f;
			}

			else if(values.containsKey(49))
			{
				t = values.get(49)[1] / 10f;
			}
		}

		return t;
	}

	public int getTemperature()
	{
		// Attribute 20 is read as {node, temperature}; any other length gives 25.
		if(this.values == null || this.values.containsKey(20) == false || this.values.get(20).length != 2)
		{
			return 25;
		}

		return this.values.get(20)[1];
	}

	public long getUpdateAt()
	{
		return updateAt;
	}

	public int[] getValue(int attr)
	{
		// The default array is new on each call, but a stored entry is returned itself. Writes
		// into it therefore change this state, and the setters rely on that.
		if(values == null || values.containsKey(attr) == false)
		{
			return new int[] {-1, -1};
		}

		return values.get(attr);
	}

	public int[] getValue(int attr, int defaultValue)
	{
		if(values == null || values.containsKey(attr) == false)
		{
			return new int[] {-1, defaultValue};
		}

		return values.get(attr);
	}

	public HashMap<Integer, int[]> getValues()
	{
		return values;
	}

	public int getWallmountState()
	{
		int vs[] = this.getValue(56);
		return vs[1];
	}

	public boolean hasWallMountedState()
	{
		return values != null && values.containsKey(56);
	}

	////////////////////SETTERS//////////////////////////////////////////////////////////////////////////////////////////////

	public void increaseCid()
	{
		// The counter wraps back to 0 after 64999.
		cid = (cid+1) % 65000;
	}

	/** 整个组是否全开，包括没有上报的设备 */
	public boolean isPowerOn()
	{
		boolean result = true;
		// Every reported node is checked. An empty or null map yields true.
		if(on != null)
		{
			// Any value other than 1 counts as off, including raw values stored through
			// setPowerOn(int, int).
			for(int v : on.values())
			{
				if(v != 1)
				{
					result = false;
					break;
				}
			}
		}

		return result;
	}

	/** 单个颗灯开的方法： true: 组的状态中，这颗灯没有上报，认为是开灯 */
	public boolean isPowerOn(int node)
	{
		boolean result = true;
		if(this.on != null && this.on.containsKey(node) && this.on.get(node) != 1)
		{
			result = false;
		}

		return result;
	}
	public void setBrightness(int node, int brightness)
	{
		// An existing entry is edited in place and keeps its node and kelvin. A new entry gets
		// kelvin 4500.
		int[] bs = this.getValue(30);
		if(bs[0] != -1)
		{
			bs[1] = brightness;
		}
		else
		{
			this.updateValue(30, new int[] { node, brightness, 4500 });
		}

		setPowerOn(node, true);
	}

	public void setBrightnessKelvin(int node, int brightness, int kelvin)
	{
		this.updateValue(30, new int[] { node, brightness, kelvin });
		setPowerOn(node, true);
	}

	public void setCid(int cid)
	{
		this.cid = cid;
	}

	public void setGaReq(int gaReq)
	{
		this.gaReq = gaReq;
	}

	/**
	 * 设置灯的HSV值
	 */
	public void setHsv(int node, int h, int s, int v)
	{
		this.updateValue(31, new int[] { node, h, s, v });
	}

	public void setInfos(HashMap<String, String> infos)
	{
		this.infos = infos;
	}

	public void setKelvin(int node, int kelvin)
	{
		int[] bs = this.getValue(30);
		// Works like setBrightness, but a new entry gets brightness 500.
		if(bs[0] != -1)
		{
			bs[2] = kelvin;
		}
		else
		{
			this.updateValue(30, new int[] { node, 500, kelvin});
		}
		setPowerOn(node, true);
	}

	public void setLogInf(HashMap<Integer, int[]> logInf)
	{
		this.logInf = logInf;
	}

	public void setOn(HashMap<Integer, Integer> on)
	{
		this.on = on;
	}

	public void setPowerOn(int node, int on)
	{
		// Stores the raw value, and only 1 reads as on in isPowerOn.
		if(this.on == null)
		{
			this.on = new HashMap<>();
		}

		this.on.put(node, on);
	}
	public void setPowerOn(int node, boolean on)
	{
		if(this.on == null)
		{
			this.on = new HashMap<>();
		}

		this.on.put(node, on ? 1 : 0);
	}

	public void setSyncAt(long syncAt)
	{
		this.syncAt = syncAt;
	}

	public void setTemperature(int node, int temperature)
	{
		// Same in-place update as setBrightness, applied to attribute 20.
		int[] bs = this.getValue(20);
		if(bs[0] != -1)
		{
			bs[1] = temperature;
		}
		else
		{
			this.updateValue(20, new int[] {node, temperature});
		}
		setPowerOn(node, true);
	}

	public void setUpdateAt(long updateAt)
	{
		this.updateAt = updateAt;
	}

	public void setValues(HashMap<Integer, int[]> values)
	{
		this.values = values;
	}

	public void updateInfo(String attr, String value)
	{
		// A null key or value is ignored, not stored.
		if(attr == null || value == null)
		{
			return;
		}

		if(infos == null)
		{
			infos = new HashMap<>();
		}

		infos.put(attr, value);
	}

	public void updateLogSensorInfo(int attr, int less, int normal, int more)
	{
		if(logInf == null)
		{
			logInf = new HashMap<>();
		}

		logInf.put(attr, new int[] { less, normal, more });
	}

	public void updateValue(int attr, int arg1, int arg2)
	{
		if(values == null)
		{
			values = new HashMap<>();
		}

		// Replaces any earlier array for attr, whatever its length, with a new two-element one.
		values.put(attr, new int[]{ arg1, arg2 });
	}

	public void updateValue(int attr, int[] arr)
	{
		if(values == null)
		{
			values = new HashMap<>();
		}

		// Stores the given array without copying, so later changes by the caller show up here.
		values.put(attr, arr);
	}

}
