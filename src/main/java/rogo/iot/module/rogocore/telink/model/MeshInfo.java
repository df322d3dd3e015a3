package rogo.iot.module.rogocore.telink.model;

import rogo.iot.module.rogocore.entity.RogoDevice;
import rogo.iot.module.rogocore.mesh.entity.MeshConfiguration;

/**
 * Stand-in for the vendor BLE mesh library (Telink SIG mesh) that the SDK carries under its own
 * package; it drives a real mesh over Bluetooth, which is not here.
 * The mesh network of one device: the device and its mesh address.
 */
public class MeshInfo {
    private String deviceUuid;
    private int nodeAddress;

    public static MeshInfo createNewMesh(RogoDevice rogoDevice) {
        MeshInfo meshInfo = new MeshInfo();
        meshInfo.deviceUuid = rogoDevice.getUuid();
        meshInfo.nodeAddress = rogoDevice.getSrcAddr();
        return meshInfo;
    }

    public MeshConfiguration convertToConfiguration() {
        return new MeshConfiguration(nodeAddress);
    }

    @Override
    public String toString() {
        return "MeshInfo{deviceUuid=" + deviceUuid + ", nodeAddress=" + nodeAddress + "}";
    }
}
