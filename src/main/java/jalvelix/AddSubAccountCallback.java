/*
 * Handles the root device's acknowledgement of the add command built by AddDeviceCallback and
 * reports through the owner's RequestCallback. A success reply and a timeout both count as success
 * with the added device. A failure reply first deletes the device from the cloud by uuid and only
 * then fails. Retry resends the same payload to the root device's eid, and any other status is
 * ignored.
 */
package jalvelix;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.sdk.callback.AckStatusCallback;
import rogo.iot.module.rogocore.sdk.define.IoTAckStatus;

public final class AddSubAccountCallback extends AckStatusCallback {
    public final AddDeviceCallback owner;
    public final RogoDevice rootDevice;
    public final byte[] payload;
    public final RogoDevice device;

    public AddSubAccountCallback(AddDeviceCallback owner, RogoDevice rootDevice, byte[] payload, RogoDevice device) {
        super(8000L,0, true);
        this.owner = owner;
        this.rootDevice = rootDevice;
        this.payload = payload;
        this.device = device;
    }

    @Override
    public final void onStatus(int tid, IoTAckStatus status, int errCode) {
        ILogR.D("RogoSmartManagerDeviceNewService","Add sub account",status,errCode);
        switch (status) {
            default:
                break;
            case Timeout:
            case RepliedStatusSuccess:
                owner.callback.onSuccess(device);
                break;
            case RepliedStatusFailure:
                // The device was rejected, so it is removed from the cloud again before failing
                owner.deviceManager.cloudSyncManager.deleteDeviceByUuid(device.getUuid(), new SuccessCallback() {
                    @Override
                    public final void onSuccess(Object obj) {
                        RogoDevice removedDevice = (RogoDevice)obj;
                        // The reply's errCode is reported, not anything from the delete.
                        owner.callback.onFailure(errCode, "Reply failure");
                    }
                    @Override
                    public final void onFailure(int error,String desc) {
                        // If the delete itself fails, its own error replaces the reply's.
                        owner.callback.onFailure(error, desc);
                    }
                });
                break;
            case Retry:
                owner.deviceManager.executeDeviceEidCmd(rootDevice.getEid(),this.payload, true);
                break;
        }
    }
}
