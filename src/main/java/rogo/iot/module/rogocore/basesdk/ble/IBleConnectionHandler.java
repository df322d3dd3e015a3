package rogo.iot.module.rogocore.basesdk.ble;

import java.util.UUID;

import rogo.iot.module.rogocore.basesdk.ble.info.BleCharacteristicInfo;
import rogo.iot.module.rogocore.basesdk.ble.info.BleDescriptorInfo;
import rogo.iot.module.rogocore.basesdk.ble.info.BleServiceInfo;

/**
 * A GATT client: services, characteristics, descriptors, reads, writes and notifications.
 */
public interface IBleConnectionHandler extends IBleConnectionBase {
    void discoveryService();

    void requestMtu(int mtu);

    BleServiceInfo getBleServiceInfo(UUID uuidService);

    BleServiceInfo[] getServiceInfors();

    BleCharacteristicInfo[] getBleCharacteristicInfos(UUID uuidService);

    BleCharacteristicInfo getBleCharacteristicInfo(UUID uuidService, UUID uuidCharacteristic);

    BleDescriptorInfo getDescriptorInfo(UUID uuidService, UUID uuidCharacteristic, UUID uuidDescriptor);

    void write(BleCharacteristicInfo characteristicInfo, byte[] data);

    byte[] read(BleCharacteristicInfo characteristicInfo);

    void enableDescriptor(UUID uuidService, UUID uuidCharacteristic, UUID uuidDescriptor, boolean enable);

    void enableCharacteristicNotify(UUID uuidService, UUID uuidCharacteristic, boolean enable);

    /**
     * Every characteristic of a service; handlers that do not list them return the ones
     * getBleCharacteristicInfos gives.
     */
    default BleCharacteristicInfo[] getBleCharacteristicInformations(UUID uuidService) {
        return getBleCharacteristicInfos(uuidService);
    }

    /**
     * Writes to a characteristic named by its service and UUID.
     */
    default void write(UUID uuidService, UUID uuidCharacteristic, byte[] data) {
        BleCharacteristicInfo characteristicInfo = getBleCharacteristicInfo(uuidService, uuidCharacteristic);
        if (characteristicInfo != null) {
            write(characteristicInfo, data);
        }
    }

    /**
     * Handlers without firmware update do nothing.
     */
    default void sendOtaCommand() {
    }
}
