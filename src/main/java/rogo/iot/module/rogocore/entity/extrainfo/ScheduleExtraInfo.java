package rogo.iot.module.rogocore.entity.extrainfo;

import com.google.gson.annotations.SerializedName;

/**
 * Schedule扩展信息: the schedule's label as the cloud keeps it.
 */
public class ScheduleExtraInfo extends IExtraInfo {

    @SerializedName("label")
    private String label;

    public ScheduleExtraInfo() {
        super();
    }

    public String getLabel() {
        return label;
    }
}
