/*
 * Events from a third-party link: status changes and device additions or removals.
 */
package rogo.iot.module.rogocore.sdk.service3rd.callback;

import rogo.iot.module.rogocore.sdk.callback.SuccessCallback;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;
import rogo.iot.module.rogocore.sdk.entity.IoTLinking;

public interface IoTService3rdCallback {

    void onStatus(IoTLinking linking, boolean status);

    void onDeviceAdded(IoTLinking linking, IoTDevice device, SuccessCallback<IoTDevice> callback);

    /**
     * Removal carries only the device's remote id, not the device object.
     */
    void onDeviceRemoved(IoTLinking linking, String remoteId);

}
