/*
 * Serves the local device module on behalf of the smart service. It finds the uuid of the stored
 * device whose mac matches the local device's MAC. It registers an external Zigbee device in the
 * cloud from its spec info and then tells the local module the device was added. It also asks that
 * module to check its status.
 */
package jalvelix;

import rogo.iot.module.define.RogoModuleDevIoT;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.basesdk.entity.IoTDeviceSpecs;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;
import rogo.iot.module.rogocore.sdk.handler.LocalDevHandler;

public final class LocalDevHandlerImpl implements LocalDevHandler {
    public final SmartServiceComponent host;

    public LocalDevHandlerImpl (SmartServiceComponent host) {
        this.host = host;
    }

    @Override
    public final String getDeviceId () {
        // Returns null when no stored device has the local MAC in its "mac" column.
        String mac = host.service.localDevice.getLocalDevMac ();
        DaoHelper daoHelper;
        // The shared DAO helper is read under the holder's class lock, matching other readers of
        // DatabaseHolder.database.
        synchronized (DatabaseHolder.class) {
            daoHelper = DatabaseHolder.database;
        }
        IoTDevice device = daoHelper.getItem (RogoDevice.class, "mac", mac);
        if (device != null) return device.getUuid ();
        return null;
    }

    /**
     * Registers the external Zigbee device with the given MAC in the cloud.
     */
    @Override
    public final void requestAddZbExternalDevice (String mac, RequestCallback<IoTDevice> callback) {
        IoTDeviceSpecs deviceSpecInfo = (IoTDeviceSpecs) host.service.localDevice.getExtDeviceSpecInfo (mac);
        ILogR.D ("RogoSmartService", "requestAddZbExternalDevice:deviceSpecInfo", host.service.jsonUtils.toJson (deviceSpecInfo));
        // With no spec info for the MAC, the request fails at once with code -1 and a message
        // naming the MAC, and nothing is sent to the cloud.
        if (deviceSpecInfo != null) {
            RogoDevice extDevice = SpecsDeviceFactory.createDevice (deviceSpecInfo);

            extDevice.setEndpoint (host.service.cloudSyncManager.endpoint);

            extDevice.setExtraInfo (new DeviceExtraInfo ());

            extDevice.setPartnerId (host.service.getPartnerId ());
            extDevice.setEndpoint (host.service.cloudSyncManager.endpoint);
            // The external device gets network address "0001" and source address 1, together with
            // the service endpoint, partner id and app location set around it.
            extDevice.setNwkAddr ("0001");
            extDevice.setSrcAddr (1);
            extDevice.setPartnerId (host.service.getPartnerId ());
            extDevice.setLocationId (host.service.cloudSyncManager.getAppLocationId ());

            extDevice.setEndpoint (host.service.cloudSyncManager.endpoint);

            host.service.cloudSyncManager.addDevice (extDevice, new SuccessCallback () {
                @Override
                public final void onFailure (int code, String e) {
                    ILogR.D ("RogoSmartService", "addDevice Usb Zigbee failure", e);
                    callback.onFailure (code, e);
                }

                @Override
                public final void onSuccess (Object result) {
                    // The local module is told about the device first, with the mac, uuid and eid
                    // from the cloud's stored copy, not from extDevice; only then does the
                    // caller's callback run.
                    RogoDevice devDb = (RogoDevice) result;
                    ILogR.D ("RogoSmartService", "addDevice Usb Zigbee Success");
                    host.service.localDevice.onExtDeviceAdded (devDb.getMac (),
                            devDb.getUuid (),
                            devDb.getEid (),
                            true);
                    callback.onSuccess (devDb);
                }
            });

            ILogR.D ("RogoSmartService", "requestAddZbExternalDevice", host.service.jsonUtils.toJson (extDevice));
        } else {
            callback.onFailure (-1, "no external device with mac address " + mac);
        }
    }

    @Override
    public final void checkHostStatus () {
        RogoModuleDevIoT localDevice = host.service.localDevice;
        // If no local device module is present, nothing is checked and nothing is reported.
        if (localDevice != null)
            localDevice.checkDeviceStatus ();
    }
}
