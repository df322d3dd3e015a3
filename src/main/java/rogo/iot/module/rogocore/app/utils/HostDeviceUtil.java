/*
 * Builds a RogoDevice that describes the host itself from its spec. It has fixed address 1 and a
 * single element 1 carrying all the features, with the spec's label, MAC, protocol, firmware and
 * product fields copied over. Its extra info holds a BLE mesh from MeshKeyInfo.generateNewBleMesh,
 * called anew on each call, and an empty event-support list.
 */
package rogo.iot.module.rogocore.app.utils;

import java.util.HashMap;

import rogo.iot.module.rogocore.basesdk.entity.IoTDeviceSpecs;
import rogo.iot.module.rogocore.basesdk.mesh.MeshKeyInfo;
import rogo.iot.module.rogocore.basesdk.utils.StringUtil;
import rogo.iot.module.rogocore.entity.RogoDevice;
import rogo.iot.module.rogocore.entity.extrainfo.DeviceExtraInfo;
import rogo.iot.module.rogocore.sdk.entity.IoTElementInfo;

public class HostDeviceUtil {

    public static RogoDevice getRogoDevice(IoTDeviceSpecs deviceSpecInfo){
        RogoDevice rogoDevice = new RogoDevice();
        // The host always takes source address 0x0001, which matches the "0001" network address
        // string below.
        int srcAddr = 0x0001;
        rogoDevice.setSrcAddr(srcAddr);
        rogoDevice.setNwkAddr("0001");
        HashMap<Integer, IoTElementInfo> elementInfoList = new HashMap<>();
        // Element 1 receives the device's full feature list. elementIds must name the same key.
        elementInfoList.put(1, new IoTElementInfo(deviceSpecInfo.getFeatures()));
        rogoDevice.setElementIds(new int[]{1});
        rogoDevice.setElementInfos(elementInfoList);
        rogoDevice.setLabel(deviceSpecInfo.getDefaultLabel());
        rogoDevice.setMac(deviceSpecInfo.getMac());
        rogoDevice.setFeatures(deviceSpecInfo.getFeatures());
        rogoDevice.setProtocolCtl(deviceSpecInfo.getProtocol());
        rogoDevice.setFirmCode(deviceSpecInfo.getFwCode());
        // The firmware version string is derived from fwCode by StringUtil.
        rogoDevice.setFirmVer(StringUtil.getStringFirmVer(deviceSpecInfo.getFwCode()));
        rogoDevice.setProductId(deviceSpecInfo.getProductId());
        // Product infos are ordered manufacturer, device type, then sub device type.
        rogoDevice.setProductInfos(new int[]{deviceSpecInfo.getManufacturer(), deviceSpecInfo.getDeviceType(), deviceSpecInfo.getSubDeviceType()});
        DeviceExtraInfo extraInfo = new DeviceExtraInfo();
        extraInfo.setBleMesh(MeshKeyInfo.generateNewBleMesh());
        rogoDevice.setExtraInfo(extraInfo);
        // Event support is set to an empty, non-null array.
        rogoDevice.getExtraInfo().setEventSupport(new int[]{});
        return rogoDevice;
    }

}
