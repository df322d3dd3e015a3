/*
 * Mutable holder that IBleConnectionHandler returns for a characteristic and takes back in write
 * and read; every field stays null or zero until its setter is called.
 */
package rogo.iot.module.rogocore.basesdk.ble.info;

import java.util.UUID;

/**
 * A GATT characteristic and the service it belongs to, with its permissions and properties.
 */
public class BleCharacteristicInfo {
    private UUID uuid;
    /**
     * The service UUID is kept because the same characteristic UUID can appear under different
     * services.
     */
    private UUID uuidService;
    /**
     * Raw integer flags; this class does not interpret them.
     */
    private int permissions;
    private int properties;

    public UUID getUuid() {
        return uuid;
    }

    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }

    public UUID getUuidService() {
        return uuidService;
    }

    public void setUuidService(UUID uuidService) {
        this.uuidService = uuidService;
    }

    public int getPermissions() {
        return permissions;
    }

    public void setPermissions(int permissions) {
        this.permissions = permissions;
    }

    public int getProperties() {
        return properties;
    }

    public void setProperties(int properties) {
        this.properties = properties;
    }
}
