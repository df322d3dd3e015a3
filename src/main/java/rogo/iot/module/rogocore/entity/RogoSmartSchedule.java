/*
 * Schedule record that extends IoTSmartSchedule with an endpoint, a partner, extra info and the
 * command it runs, stored in the RogoSmartSchedule table. The two string fields map straight to
 * DAO fields, while the two object fields pass through their own DaoFieldConverter class whenever
 * they are written or read. Gson uses the same keys as the DAO, so one name identifies each field
 * in both JSON and storage.
 */
package rogo.iot.module.rogocore.entity;

import com.google.gson.annotations.SerializedName;

import rogo.iot.module.rogocore.basesdk.dao.DaoEntity;
import rogo.iot.module.rogocore.basesdk.dao.DaoField;
import rogo.iot.module.rogocore.basesdk.dao.DaoFieldConverter;
import rogo.iot.module.rogocore.entity.extrainfo.ScheduleExtraInfo;
import rogo.iot.module.rogocore.impl.impldao.converters.ScheduleCmdConverter;
import rogo.iot.module.rogocore.impl.impldao.converters.ScheduleExtraConverter;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartSchedule;

/**
 * Tác vụ
 */
@DaoEntity(tableName = "RogoSmartSchedule", version = 1)
public class RogoSmartSchedule extends IoTSmartSchedule {

    @SerializedName("endpoint")
    @DaoField("endpoint")
    private String endpoint;

    @SerializedName("partner")
    @DaoField("partner")
    private String partner;

    /**
     * Converted by ScheduleExtraConverter on the way into and out of the table; null until set or
     * deserialized.
     */
    @SerializedName("extraInfo")
    @DaoField("extraInfo")
    @DaoFieldConverter(ScheduleExtraConverter.class)
    private ScheduleExtraInfo extraInfo;

    /**
     * The smart and the element commands the schedule runs, stored as JSON through
     * ScheduleCmdConverter.
     */
    @SerializedName("cmd")
    @DaoField("cmd")
    @DaoFieldConverter(ScheduleCmdConverter.class)
    private RogoScheduleCmd cmd;

    public RogoScheduleCmd getCmd() {
        return cmd;
    }

    public void setCmd(RogoScheduleCmd cmd) {
        this.cmd = cmd;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public ScheduleExtraInfo getExtraInfo() {
        return extraInfo;
    }

    public String getPartner() {
        return partner;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public void setExtraInfo(ScheduleExtraInfo extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setPartner(String partner) {
        this.partner = partner;
    }
}
