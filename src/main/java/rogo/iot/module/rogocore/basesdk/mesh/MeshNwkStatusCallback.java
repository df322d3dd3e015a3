/*
 * Reports whether the network is ready and passes connection state changes as int codes, such as
 * those in MeshConnectionState.
 */
package rogo.iot.module.rogocore.basesdk.mesh;

public interface MeshNwkStatusCallback {
    void onNetworkReady(boolean ready);
    void onMeshConnectionStateChange(int state);
}
