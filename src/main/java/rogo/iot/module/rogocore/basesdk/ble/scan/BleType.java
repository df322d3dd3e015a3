package rogo.iot.module.rogocore.basesdk.ble.scan;

/**
 * What an advertisement shows: a plain BLE device, a mesh node waiting for provisioning (mesh
 * provisioning service) or a provisioned mesh node (mesh proxy service).
 */
public enum BleType {
    Ble,
    UnprovisionNode,
    ProvisionnedNode
}
