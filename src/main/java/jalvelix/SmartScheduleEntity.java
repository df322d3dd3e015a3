/*
 * Smart schedule stored in RogoSmartSchedule and serialized to JSON, adding a command, endpoint,
 * extra info and partner to the base schedule.
 */
package jalvelix;

import com.google.gson.annotations.SerializedName;

import rogo.iot.module.rogocore.basesdk.dao.DaoEntity;
import rogo.iot.module.rogocore.basesdk.dao.DaoField;
import rogo.iot.module.rogocore.basesdk.dao.DaoFieldConverter;
import rogo.iot.module.rogocore.sdk.entity.smart.IoTSmartSchedule;

@DaoEntity(tableName = "RogoSmartSchedule", version = 4)
public final class SmartScheduleEntity extends IoTSmartSchedule {
    /**
     * command and extraInfo are objects kept in text columns through their converters; endpoint
     * and partner are plain strings.
     */
    @DaoField("cmd")
    @DaoFieldConverter(SmartIdColumnConverter.class)
    @SerializedName("cmd")
    private SmartIdBean command;
    @DaoField("endpoint")
    @SerializedName("endpoint")
    private String endpoint;
    @DaoField("extraInfo")
    @DaoFieldConverter(ExtraInfoColumnConverter.class)
    @SerializedName("extraInfo")
    private LabelHolder extraInfo;
    @DaoField("partner")
    @SerializedName("partner")
    private String partner;

    /**
     * The setters keep the value as given, null included; extraInfo has no accessor here.
     */
    public final void setEndpoint(String str) {
        this.endpoint = str;
    }

    public final void setCommand(SmartIdBean scheduleCmd) {
        this.command = scheduleCmd;
    }

    public final void setPartner(String str) {
        this.partner = str;
    }
}
