/*
 * Turns a device linked through a third-party service into a local RogoDevice, and returns null
 * for any provider it does not handle. For the camera provider, it starts from the incoming
 * device's element ids or from a base device built from a stored product model. It then stamps the
 * MAC, label and link from the inputs, plus fixed network, protocol and product fields.
 */
package rogo.iot.module.rogocore.app.utils;

import rogo.iot.module.rogocore.app.AppPref;
import rogo.iot.module.rogocore.app.AppPrefKey;
import rogo.iot.module.rogocore.app.RogoApp;
import rogo.iot.module.rogocore.basesdk.define.IoTProductId;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;
import rogo.iot.module.rogocore.entity.RogoCdev;
import rogo.iot.module.rogocore.entity.RogoDevice;
import rogo.iot.module.rogocore.entity.RogoProductModel;
import rogo.iot.module.rogocore.entity.extrainfo.DeviceExtraInfo;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;
import rogo.iot.module.rogocore.sdk.entity.IoTLinking;

public class ThirdPartyServiceUtils {
    public static RogoDevice getRogoDevice(IoTDevice ioDevice, IoTLinking ioTLinking) {
        // getProviderId must not be null, or equals throws a NullPointerException.
        if (ioTLinking.getProviderId().equals("fptcamera")){
            return getFptCamDevice(ioDevice, ioTLinking);
        }
        return null;
    }

    public static RogoDevice getFptCamDevice(IoTDevice ioDevice, IoTLinking ioTLinking) {
        String modelId =IoTProductId.FPTCM3RD0D0101.name();
        int[] eids = {RogoDeviceUtils.DEFAULT_ELEMENT_ID};
        RogoProductModel pm = RogoApp.dao().getItem(RogoProductModel.class, "modelId", modelId);
        RogoDevice iotDevice = new RogoDevice();
        // Reuses the incoming element ids when any exist. Otherwise it swaps in a base device
        // built with the single default element id, so all later setters act on that replacement.
        if(ioDevice.getElementIds() != null && ioDevice.getElementIds().length != 0){
            iotDevice.setElementIds(ioDevice.getElementIds());
            iotDevice.setElementInfos(ioDevice.getElementInfos());
        } else {
            iotDevice = RogoDeviceUtils.getBaseRogoDevice(eids, pm);
        }
        String mac = ioDevice.getMac();
        // The stored MAC is the hex string for a fixed byte followed by the incoming MAC.
        iotDevice.setMac(ByteUtil.byteToHex((byte) 64) + mac);
        iotDevice.setLabel(ioDevice.getLabel());
        iotDevice.setLinkId(ioTLinking.getUuid());
        iotDevice.setLink(ioTLinking.getService());
        iotDevice.setFirmVer("");
        iotDevice.setFirmCode(0);
        iotDevice.setSrcAddr(2);
        iotDevice.setNwkAddr("0002");
        iotDevice.setCdev(RogoCdev.THIRD_PARTY);
        // Falls back to "RG" when no partner id is saved in app preferences.
        iotDevice.setPartnerId(AppPref.instance().getString(AppPrefKey.KEY_APP_PARTNERID, "RG"));
        iotDevice.setProtocolCtl(241);
        iotDevice.setProductInfos(new int[]{2,13,0});
        iotDevice.setProductId(IoTProductId.FPTCM3RD0D0101.name());
        DeviceExtraInfo extraInfo = new DeviceExtraInfo();
        // Keeps the unprefixed MAC as the series number.
        extraInfo.setSeriesNo(mac);
        iotDevice.setExtraInfo(extraInfo);

        return iotDevice;
    }
}
