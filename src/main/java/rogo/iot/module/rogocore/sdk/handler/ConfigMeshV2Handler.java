/*
 * Adds to mesh setup a network step by network id and a preSetupDevice overload for a scanned
 * IoTBleScanned device. It also adds setupDevice and resetCurrent, which take no arguments, and
 * completion by name, model and version that returns an IoTDevice.
 */
package rogo.iot.module.rogocore.sdk.handler;

import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.basesdk.callback.SuccessStatus;
import rogo.iot.module.rogocore.sdk.callback.SetupDeviceMeshCallback;
import rogo.iot.module.rogocore.sdk.entity.IoTBleScanned;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;

public interface ConfigMeshV2Handler extends ConfigMeshHandler {
    void preSetupMeshNwk(String nwkId, SuccessStatus callback);

    void preSetupDevice(IoTBleScanned bleDevice, SetupDeviceMeshCallback callback);

    void setupDevice();

    void resetCurrent();

    void completeAddDevice(String name, String model, int version, RequestCallback<IoTDevice> callback);
}
