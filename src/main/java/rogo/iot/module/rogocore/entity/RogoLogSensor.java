/*
 * Registers IoTLogSensor under DAO table RogoLogSensor, adding only a default constructor and one
 * that takes a uuid and a long id.
 */
package rogo.iot.module.rogocore.entity;

import rogo.iot.module.rogocore.basesdk.dao.DaoEntity;
import rogo.iot.module.rogocore.sdk.entity.IoTLogSensor;

@DaoEntity(tableName = "RogoLogSensor")
public class RogoLogSensor extends IoTLogSensor {

    public RogoLogSensor() {
    }

    public RogoLogSensor(String uuid, long id) {
        super(uuid, id);
    }
}
