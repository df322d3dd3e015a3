package jalvelix;

import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.ble.scan.BleType;

/**
 * Listens for mesh node scanning events during provisioning.
 */
public final class MeshProvisionScanListener implements BleScanHandler.BleListener {
    public final ConfigMeshHandler owner;

    /**
     * Constructor for MeshProvisionScanListener.
     *
     * @param owner Reference to the parent `ConfigMeshHandler`.
     */
    public MeshProvisionScanListener(ConfigMeshHandler owner) {
        this.owner = owner;
    }

    /**
     * Called when a BLE scan result is received. Checks if a matching node is found and confirms provisioning.
     *
     * @param bleType          Type of BLE device discovered.
     * @param BtDeviceAddress Address of the discovered BLE device.
     */
    public final void onScanResult(BleType bleType, BtDeviceAddress BtDeviceAddress) {
        // All three must hold: a confirmation is pending, the result is a provisioned node, and
        // its address equals the owner's proxy MAC.
        if (this.owner.confirmPending && bleType == BleType.ProvisionnedNode && BtDeviceAddress.address.equals(this.owner.getMacProxy())) {
            ILogR.D("ConfigMeshHandler: MeshAndrProvisioningHandler", "Confirm provisionned node by scanning");
            // The timeout is cancelled and the flag cleared first. Any later matching scan result
            // then fails the check above and does nothing.
            this.owner.retryHandler.removeCallbacks(this.owner.confirmTimeoutRunnable);
            this.owner.confirmPending = false;
            // The current connection is stopped, and reconnect(2) runs 2000 ms later on the main
            // thread unless the owner is closed first.
            this.owner.connectionManager.stopScan();
            this.owner.retryHandler.postDelayed(() -> this.owner.reconnect(2), 2000L);
        }
    }

    /**
     * Does nothing.
     */
    @Override
    public final void onScanFinished() {
    }
}
