package jalvelix;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.sdk.callback.GetZigbeeAvailableCallback;
import rogo.iot.module.rogocore.sdk.define.IoTAckStatus;

/**
 * Waits up to 5000 ms and passes each reported network name on until cancelled. Status updates,
 * including a timeout, are ignored, so the callback hears nothing then.
 */
public final class CheckNetworkCallback extends TypedAckCallback {
    @Override
    public void onResult(BaseEntity response) {
        // The response must be a ProvisioningKeyInfo, or the cast throws.
        if (cancelled) return;
        ProvisioningKeyInfo responseExtra = (ProvisioningKeyInfo) response;
        ILogR.D("ConfigZigbeeHandlerImpl", "checkNetworkAvailable", responseExtra.name);
        this.callback.onZigbeeAvailable(responseExtra.name);
    }

    @Override
    public void onStatus(int requestId, IoTAckStatus status, int error) {
    }

    public CheckNetworkCallback(GetZigbeeAvailableCallback callback) {
        super(5000L, 0);
        this.callback = callback;
    }

    public final GetZigbeeAvailableCallback callback;
    public volatile boolean cancelled;
}
