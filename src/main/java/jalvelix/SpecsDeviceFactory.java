/*
 * Builds a RogoDevice from IoTDeviceSpecs as a single-element device. It copies the label, MAC,
 * features, protocol, firmware and product fields, and attaches extra info that carries a BLE mesh
 * key from MeshKeyInfo.
 */
package jalvelix;

import java.util.HashMap;

import rogo.iot.module.rogocore.basesdk.entity.IoTDeviceSpecs;
import rogo.iot.module.rogocore.basesdk.mesh.MeshKeyInfo;
import rogo.iot.module.rogocore.basesdk.utils.StringUtil;
import rogo.iot.module.rogocore.sdk.entity.IoTElementInfo;

public final class SpecsDeviceFactory {
   public static RogoDevice createDevice(IoTDeviceSpecs specs) {
      RogoDevice device = new RogoDevice();
      // Fixed addresses: source address 1 and network address "0001", the same for every device
      // built here.
      device.setSrcAddr(1);
      device.setNwkAddr("0001");
      HashMap<Integer, IoTElementInfo> elementInfos = new HashMap<>();
      // Key 1 matches the only element id set next, so the element map and the id list agree.
      elementInfos.put(1, new IoTElementInfo(specs.getFeatures()));
      device.setElementIds(new int[]{1});
      device.setElementInfos(elementInfos);
      device.setLabel(specs.getDefaultLabel());
      device.setMac(specs.getMac());
      device.setFeatures(specs.getFeatures());
      device.setProtocolCtl(specs.getProtocol());
      device.setFirmCode(specs.getFwCode());
      device.setFirmVer(StringUtil.getStringFirmVer(specs.getFwCode()));
      device.setProductId(specs.getProductId());
      // The order is manufacturer, then device type, then sub device type.
      device.setProductInfos(new int[]{specs.getManufacturer(), specs.getDeviceType(), specs.getSubDeviceType()});
      DeviceExtraInfo extraInfo = new DeviceExtraInfo();
      // Each call asks MeshKeyInfo for a newly generated mesh key.
      extraInfo.setBleMeshKey(MeshKeyInfo.generateNewBleMesh());
      device.setExtraInfo(extraInfo);
      device.getExtraInfo().setEventSupport(new int[0]);
      return device;
   }
}
