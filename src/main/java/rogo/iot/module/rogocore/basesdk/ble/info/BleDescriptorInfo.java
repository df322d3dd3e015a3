/*
 * Mutable holder for a GATT descriptor, as IBleConnectionHandler.getDescriptorInfo returns it;
 * only the descriptor UUID is fixed at construction, while the characteristic, service, permission
 * and value are filled in through setters afterward.
 */
package rogo.iot.module.rogocore.basesdk.ble.info;

import java.util.UUID;

/**
 * A GATT descriptor, the characteristic and service it belongs to, its permission and value.
 */
public class BleDescriptorInfo {
    private UUID uuid;
    private UUID uuidCharacteristic;
    private UUID uuidService;
    private int permission;
    /**
     * The array is stored and returned as given, so a caller's later changes to it show through in
     * this holder.
     */
    private byte[] value;

    public BleDescriptorInfo(UUID uuid) {
        this.uuid = uuid;
    }

    public UUID getUuid() {
        return uuid;
    }

    public UUID getUuidCharacteristic() {
        return uuidCharacteristic;
    }

    public void setUuidCharacteristic(UUID uuidCharacteristic) {
        this.uuidCharacteristic = uuidCharacteristic;
    }

    public UUID getUuidService() {
        return uuidService;
    }

    public void setUuidService(UUID uuidService) {
        this.uuidService = uuidService;
    }

    public int getPermission() {
        return permission;
    }

    public void setPermission(int permission) {
        this.permission = permission;
    }

    public byte[] getValue() {
        return value;
    }

    public void setValue(byte[] value) {
        this.value = value;
    }
}
