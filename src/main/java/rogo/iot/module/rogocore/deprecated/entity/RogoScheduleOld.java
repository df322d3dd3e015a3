/*
 * Legacy schedule entity that adds an endpoint string and a ScheduleExtraInfo to IoTScheduleOld,
 * both serialized by Gson under their own names. getVid and getCid derive Unix times from the
 * created and updated timestamps, as RogoScenario does.
 */
package rogo.iot.module.rogocore.deprecated.entity;

import com.google.gson.annotations.SerializedName;

import rogo.iot.module.rogocore.basesdk.utils.TimeUtil;
import rogo.iot.module.rogocore.deprecated.sdk.entity.IoTScheduleOld;
import rogo.iot.module.rogocore.entity.extrainfo.ScheduleExtraInfo;

public class RogoScheduleOld extends IoTScheduleOld {

    @SerializedName("endpoint")
    private String endpoint;
    @SerializedName("extraInfo")
    private ScheduleExtraInfo extraInfo;

    public RogoScheduleOld() {
    }

    /**
     * Passes mode, type and owner id to IoTScheduleOld; endpoint and extraInfo stay null until
     * set.
     */
    public RogoScheduleOld(int mode, int type, String ownerId) {
        super(mode, type, ownerId);
    }

    public long getVid() {
        return TimeUtil.getUnixTime(getCreatedAt());
    }

    public long getCid() {
        return TimeUtil.getUnixTime(getUpdatedAt());
    }

    public String getEndpoint() {
        return endpoint;
    }

    public ScheduleExtraInfo getExtraInfo() {
        return extraInfo;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public void setExtraInfo(ScheduleExtraInfo extraInfo) {
        this.extraInfo = extraInfo;
    }
}
