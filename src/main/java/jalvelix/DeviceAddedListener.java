/*
 * Turns a device reported by a third-party linking service into a RogoDevice and registers it
 * through the owner's cloud sync manager, passing the SDK callback along wrapped in
 * DeviceAddCallback. Only the provider id "fptcamera" is handled. For any other provider nothing
 * is created or sent, and the callback is never invoked.
 */
package jalvelix;

import rogo.iot.module.rogocore.app.AppPrefKey;
import rogo.iot.module.rogocore.basesdk.define.IoTProductId;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;
import rogo.iot.module.rogocore.sdk.entity.IoTLinking;
import rogo.iot.module.rogocore.sdk.service3rd.callback.IoTService3rdCallback;

public final class DeviceAddedListener implements IoTService3rdCallback{

    public final RogoServiceBase owner;

    public DeviceAddedListener(RogoServiceBase owner1) {
        this.owner = owner1;
    }

    @Override
    public final void onDeviceAdded(IoTLinking iotLinking, IoTDevice iotDevice, rogo.iot.module.rogocore.sdk.callback.SuccessCallback<IoTDevice> someCallback) {
        RogoDevice newDevice = null;
        if (iotLinking.getProviderId().equals("fptcamera")) {
            DaoHelper daoHelper;
            synchronized (DatabaseHolder.class) {
                daoHelper = DatabaseHolder.database;
            }
            // The product model is used only to build a default device when the linked device
            // brings no element ids.
            ProductModelEntity productModel = daoHelper.getItem(ProductModelEntity.class,
                    "modelId", "FPTCM3RD0D0101");
            newDevice = new RogoDevice();
            // If the linked device lists elements, they are copied onto a plain RogoDevice.
            // Otherwise the factory builds a device with a single element numbered 1 from the
            // looked-up model, replacing the object made above.
            if (iotDevice.getElementIds() != null && iotDevice.getElementIds().length != 0) {
                newDevice.setElementIds(iotDevice.getElementIds());
                newDevice.setElementInfos(iotDevice.getElementInfos());
            } else {
                newDevice = DeviceFactory.createDevice(new int[]{1}, productModel);
            }

            String mac = iotDevice.getMac();
            // The stored MAC is ByteUtil's hex text for byte 64 followed by the linked device's
            // MAC, while the raw MAC is kept as the series number.
            newDevice.setMac(ByteUtil.byteToHex((byte)64) + mac);
            newDevice.setLabel(iotDevice.getLabel());
            newDevice.setLinkId(iotLinking.getUuid());
            newDevice.setLink(iotLinking.getService());
            newDevice.setFirmVer("");
            newDevice.setFirmCode(0);
            newDevice.setSrcAddr(2);
            newDevice.setNwkAddr("0002");
            newDevice.setCdev(32);
            // This preference value is replaced further down by the owner's partner id before the
            // device is sent.
            newDevice.setPartnerId(AppPreferences.instance.prefs.getString(AppPrefKey.KEY_APP_PARTNERID, "RG"));
            newDevice.setProtocolCtl(241);
            newDevice.setProductInfos(new int[]{2, 13, 0});
            newDevice.setProductId(IoTProductId.FPTCM3RD0D0101.name());
            DeviceExtraInfo extraInfo = new DeviceExtraInfo();
            extraInfo.setSeriesNo(mac);
            newDevice.setExtraInfo(extraInfo);
        }

        if (newDevice != null) {
            // User and location come from the owner's cloud sync manager, so the owner's onCreate
            // must have set that manager up before this runs.
            newDevice.setUserId(this.owner.cloudSyncManager.user.getUserId());
            newDevice.setLocationId(this.owner.cloudSyncManager.getAppLocationId());
            newDevice.setPartnerId(this.owner.getPartnerId());
            this.owner.cloudSyncManager.addDevice(newDevice, new DeviceAddCallback(someCallback));
        }
    }
    @Override
    public final void onDeviceRemoved(IoTLinking iotLinking, String s1) {
    }

    @Override
    public final void onStatus(IoTLinking iotLinking, boolean b1) {
    }
}
