package jalvelix;

import rogo.iot.module.rogocore.basesdk.dao.DaoEntity;
import rogo.iot.module.rogocore.sdk.entity.IoTLogSensor;

/** Sensor log entry stored in the {@code RogoLogSensor} table. */
@DaoEntity(tableName = "RogoLogSensor")
public final class RogoLogSensorEntity extends IoTLogSensor {
    public RogoLogSensorEntity() {
        super();
    }
    /**
     * The user serial and timestamp are set through the IoTLogSensor constructor.
     */
    public RogoLogSensorEntity(String userSn, long timestamp) {
        super(userSn, timestamp);
    }
}
