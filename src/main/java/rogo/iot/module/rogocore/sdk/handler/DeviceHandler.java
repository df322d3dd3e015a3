/*
 * Extends IoTDevice item access with callback-based lookups and synchronous filtered views:
 * controllable, by group, sub-devices, linked, user devices and automation support. It also covers
 * nearby connections keyed by String, firmware checks and OTA, forced deletion, and group or label
 * updates that return an IoTDevice.
 */
package rogo.iot.module.rogocore.sdk.handler;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.basesdk.callback.SuccessStatus;
import rogo.iot.module.rogocore.sdk.callback.FirmwareVersionCheckingCallback;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;
import rogo.iot.module.rogocore.sdk.entity.devices.connection.IoTNearbyConnection;

public interface DeviceHandler extends BaseItemHandler<IoTDevice> {
    void get(String deviceId, RequestCallback<IoTDevice> callback);

    /**
     * These are callback counterparts of the synchronous get and getAll inherited from
     * BaseItemHandler, sharing their names.
     */
    void getAll(RequestCallback<Collection<IoTDevice>> callback);

    Collection<IoTDevice> getByControlable();

    Collection<IoTDevice> getByGroup(String groupId);

    Collection<IoTDevice> getSubDevices(String deviceId);

    Collection<IoTDevice> getLinkedDevice(String deviceId);

    void setLinkedDevices(String deviceId, String[] linkedDevices, SuccessStatus status);

    Collection<IoTDevice> getUserDevices();

    Collection<IoTDevice> getBySupportAutomation();

    Map<String, IoTNearbyConnection> getNearbyDevices();

    void checkNewFirmVersion(String tapId, FirmwareVersionCheckingCallback callback);

    /**
     * Reports only whether the device has a newer firmware than it runs.
     */
    void checkNewFirmVersion(String tapId, RequestCallback<Boolean> callback);

    void requestOta(String tapId, RequestCallback<Boolean> callback);

    void forceDelete(String tapId, RequestCallback<IoTDevice> callback);

    void setDeviceGroup(String tapId, String groupId, RequestCallback<IoTDevice> callback);

    /**
     * relayName maps Integer keys to names and must be a concrete HashMap rather than any Map.
     */
    void updateDeviceLabel(String tapId, String name, HashMap<Integer, String> relayName, RequestCallback<IoTDevice> callback);
}
