package jalvelix;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;

/**
 * Callback handler for delete device requests.
 */
public final class DeleteDeviceCallback implements SuccessCallback {

    public final DeviceCloudService service;
    public final RequestCallback callback;

    /**
     * Constructor for DeleteDeviceCallback.
     *
     * @param smartServiceBase Parent service instance.
     * @param requestCallback  Callback for request results.
     */
    public DeleteDeviceCallback(SmartServiceBase smartServiceBase, RequestCallback requestCallback) {
        this.service = smartServiceBase;
        this.callback = requestCallback;
    }

    /**
     * Handles successful deletion of a device. A device with a root device waits for
     * an acknowledgement; any other device is reported directly.
     *
     * @param resultData Data of the deleted device.
     */
    @Override
    public final void onSuccess(final Object resultData) {
        // resultData is a RogoDevice, or null when the device was not in the local table.
        RogoDevice rogoDevice = (RogoDevice) resultData;
        if (rogoDevice != null && rogoDevice.getRootUuid() != null) {
            // A device with a root uuid does not complete the caller's callback here. Completion
            // is left to the ack entry queued under this device's uuid.
            this.service.ackCallbacks.enqueueAck(rogoDevice.getUuid(), new CommandAckTimeout(this, rogoDevice));
        } else {
            // Devices without a root uuid are reported as deleted at once.
            this.callback.onSuccess(rogoDevice);
        }
    }

    /**
     * Handles deletion failures.
     *
     * @param i    Failure code.
     * @param str2 Failure message.
     */
    @Override
    public final void onFailure(int i, String str2) {
        ILogR.D("RequestDeleteDeviceCallback failure", i, str2);
        this.callback.onFailure(i, str2);
    }
}
