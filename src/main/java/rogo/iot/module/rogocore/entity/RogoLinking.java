/*
 * Extends IoTLinking with a LinkingExtraInfo object that Gson reads and writes under the key
 * extraInfo; the DAO layer knows it by the same name and converts it through
 * LinkingExtraInfoConverter, with the entity registered under table RogoLinking, version 2.
 */
package rogo.iot.module.rogocore.entity;

import com.google.gson.annotations.SerializedName;

import rogo.iot.module.rogocore.basesdk.dao.DaoEntity;
import rogo.iot.module.rogocore.basesdk.dao.DaoField;
import rogo.iot.module.rogocore.basesdk.dao.DaoFieldConverter;
import rogo.iot.module.rogocore.entity.extrainfo.LinkingExtraInfo;
import rogo.iot.module.rogocore.impl.impldao.converters.LinkingExtraInfoConverter;
import rogo.iot.module.rogocore.sdk.entity.IoTLinking;

@DaoEntity(tableName = "RogoLinking", version = 2)
public class RogoLinking extends IoTLinking {

    @SerializedName("extraInfo")
    @DaoField("extraInfo")
    @DaoFieldConverter(LinkingExtraInfoConverter.class)
    private LinkingExtraInfo extraInfo;

    public LinkingExtraInfo getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(LinkingExtraInfo extraInfo) {
        this.extraInfo = extraInfo;
    }
}
