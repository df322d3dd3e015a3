package rogo.iot.module.rogocore.basesdk.ble;

/**
 * BLE scanner of a platform, made by IDevIoTOs.createBleScanHandler.
 */
public interface IBleScanHandler {
}
