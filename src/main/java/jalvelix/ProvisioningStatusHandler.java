package jalvelix;

import no.nordicsemi.android.mesh.MeshProvisioningStatusCallbacks;
import no.nordicsemi.android.mesh.provisionerstates.ProvisioningState;
import no.nordicsemi.android.mesh.provisionerstates.UnprovisionedMeshNode;
import no.nordicsemi.android.mesh.transport.ProvisionedMeshNode;
import rogo.iot.module.rogocore.basesdk.ILogR;

/**
 * Provisioning steps of one mesh node, reported to the handler's ConfigCallbackWrapper. Once the
 * node has its capabilities it is kept for provisionNode; once provisioning completes, the link is
 * dropped and, 3 s later, a scan waits for the node to advertise as provisioned (the handler's
 * confirmTimeoutRunnable ends the wait after another 3 s).
 */
public final class ProvisioningStatusHandler implements MeshProvisioningStatusCallbacks {
    public final ConfigMeshHandler handler;

    public ProvisioningStatusHandler(ConfigMeshHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onProvisioningStateChanged(UnprovisionedMeshNode meshNode, ProvisioningState.States state, byte[] data) {
        ILogR.D("ConfigMeshHandler: MeshAndrProvisioningHandler", "onProvisioningStateChanged ", state);
        if (state == ProvisioningState.States.PROVISIONING_CAPABILITIES) {
            handler.unprovisionedNode = meshNode;
            ((ConfigCallbackWrapper) handler.callback).onStateChanged(ConfigMeshHandler.ConfigState.IdentifiedNode);
        }
    }

    @Override
    public void onProvisioningFailed(UnprovisionedMeshNode meshNode, ProvisioningState.States state, byte[] data) {
        ILogR.D("ConfigMeshHandler: MeshAndrProvisioningHandler", "onProvisioningFailed", state);
        ((ConfigCallbackWrapper) handler.callback).onStateChanged(ConfigMeshHandler.ConfigState.Error_Provisionning);
        handler.close();
    }

    @Override
    public void onProvisioningCompleted(ProvisionedMeshNode meshNode, ProvisioningState.States state, byte[] data) {
        ILogR.D("ConfigMeshHandler: MeshAndrProvisioningHandler", "onProvisioningCompleted");
        ((ConfigCallbackWrapper) handler.callback).onStateChanged(ConfigMeshHandler.ConfigState.FirstProvisioningCompleted);
        handler.provisionedNode = meshNode;
        handler.nodeAddress = meshNode.getUnicastAddress();
        handler.disconnect();
        handler.confirmPending = true;
        handler.mainHandler.postDelayed(() -> {
            ((ConfigCallbackWrapper) handler.callback).onStateChanged(ConfigMeshHandler.ConfigState.ConfirmingProvisionning);
            handler.retryHandler.postDelayed(handler.confirmTimeoutRunnable, 3000L);
            handler.connectionManager.startScan();
        }, 3000L);
    }
}
