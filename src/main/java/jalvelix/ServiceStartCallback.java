/*
 * Finishes starting the smart service once the cloud sync reports back. On failure it resets the
 * service state and passes the error on. On success it marks the service running, reloads the
 * database cache and subscribes to notifications for the user. When the service has a local host
 * device, that device is then updated in the cloud if it already exists in this location, or
 * created and added otherwise. Only after that call returns is the outcome sent to callback.
 */
package jalvelix;

import com.google.gson.Gson;

import rogo.iot.module.define.RogoModuleDevIoT;
import rogo.iot.module.rogocore.app.service.RogoSmartService;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.basesdk.entity.IoTDeviceSpecs;
import rogo.iot.module.rogocore.sdk.SmartSdk;
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;

public final class ServiceStartCallback implements SuccessStatusCallback {
    public final RogoSmartService service;
    public final String locationId;
    public final String description;
    public final RequestCallback callback;

    @Override
    public final void onFailure(int errorCode, String errorMessage) {
        ILogR.D( "RogoSmartService", "onFailure3", errorCode, errorMessage);
        // serviceState is 0 after a failure and 1 after a success.
        this.service.serviceState = 0;
        this.callback.onFailure(errorCode, errorMessage);
    }

    @Override
    public final void onSuccess() {
        this.service.serviceState = 1;
        DatabaseHolder.reloadCache();
        // The notification subscription is skipped when no handler is set.
        if (SmartSdk.notificationHandler() != null) {
            SmartSdk.notificationHandler().subcribeTopic(this.service.cloudSyncManager.user.getUserId());
        }
        RogoModuleDevIoT ioT = this.service.localDevice;
        if (ioT != null) {
            ILogR.D( "RogoSmartService", "hostDevice != null so start service as a device");
            ILogR.D( "RogoSmartService", "getLocalDevSpecInfo", this.service.jsonUtils.toJson(ioT.getDeviceSpecInfo()));
            DaoHelper database;
            synchronized (DatabaseHolder.class) {
                database = DatabaseHolder.database;
            }
            // The host device is found in the local database by its MAC address and is reused only
            // if it belongs to the same location.
            IoTDevice deviceEntity = database.getItem(RogoDevice.class, "mac", ioT.getLocalDevMac());
            if (deviceEntity != null && deviceEntity.getLocationId().equals(this.locationId)) {
                ILogR.D( "RogoSmartService", "update device info for host device");
                this.service.cloudSyncManager.updateDeviceInfo(deviceEntity.getUuid(), deviceEntity.getLabel(), this.description, new SuccessCallback<RogoDevice>() {
                    public final void onSuccess(RogoDevice deviceEntity) {
                        // Success reports true before syncCompleted is set and the host device is
                        // started.
                        ServiceStartCallback.this.callback.onSuccess(Boolean.valueOf(true));
                        ServiceStartCallback.this.service.syncCompleted = true;
                        ServiceStartCallback.this.service.startHostDevice(true);
                    }

                    public final void onFailure(int errorCode, String errorMessage) {
                        ILogR.D( "RogoSmartService", "onFailure1", errorCode, errorMessage);
                        // Failures here still arrive through onSuccess, with false, and the
                        // service is then signed out.
                        ServiceStartCallback.this.callback.onSuccess(Boolean.valueOf(false));
                        ServiceStartCallback.this.service.signOut2();
                    }
                });
            } else {
                RogoDevice deviceEntity2 = SpecsDeviceFactory.createDevice((IoTDeviceSpecs) ioT.getDeviceSpecInfo());
                deviceEntity2.setDesc(this.description);
                // A null locationId falls back to the app's location from cloudSyncManager.
                if (this.locationId != null) {
                    deviceEntity2.setLocationId(this.locationId);
                } else {
                    deviceEntity2.setLocationId(this.service.cloudSyncManager.getAppLocationId());
                }
                deviceEntity2.setPartnerId(this.service.getPartnerId());
                deviceEntity2.setExtraInfo(deviceEntity2.getExtraInfo());
                ILogR.D( "RogoSmartService", "addDevice", new Gson().toJson(deviceEntity2));
                this.service.cloudSyncManager.addDevice(deviceEntity2, new SuccessCallback<RogoDevice>() {
                    public final void onSuccess(RogoDevice deviceEntity) {
                        ServiceStartCallback.this.callback.onSuccess(Boolean.valueOf(true));
                        ServiceStartCallback.this.service.syncCompleted = true;
                        ServiceStartCallback.this.service.startHostDevice(true);
                    }

                    public final void onFailure(int errorCode, String errorMessage) {
                        ILogR.D( "RogoSmartService", "onFailure2", errorCode, errorMessage);
                        ServiceStartCallback.this.callback.onSuccess(Boolean.valueOf(false));
                        ServiceStartCallback.this.service.signOut2();
                    }
                });
            }
        } else {
            ILogR.D( "RogoSmartService", "hostDevice == null so start service as a application");
            // Without a host device the service runs as an application and reports true at once.
            this.callback.onSuccess(Boolean.valueOf(true));
        }
    }

    /**
     * str is the location id and str2 the description for the host device.
     */
    public ServiceStartCallback(RogoSmartService rogoSmartService, String str, String str2, RequestCallback requestCallback) {
        this.service = rogoSmartService;
        this.locationId = str;
        this.description = str2;
        this.callback = requestCallback;
    }
}
