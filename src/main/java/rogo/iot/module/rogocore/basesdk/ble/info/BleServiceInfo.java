package rogo.iot.module.rogocore.basesdk.ble.info;

import java.util.UUID;

/**
 * A GATT service: its UUID and type (primary or secondary).
 */
public class BleServiceInfo {
    private UUID uuid;
    private int type;

    public BleServiceInfo(UUID uuid) {
        this.uuid = uuid;
    }

    public UUID getUuid() {
        return uuid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
