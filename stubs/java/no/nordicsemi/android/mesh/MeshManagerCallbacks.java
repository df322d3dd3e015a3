// Stand-in for the Nordic nRF Mesh library (not served by Maven Central): a plain callback interface of
// MeshManagerApi (network load/import and outgoing PDUs). Only the members this project uses.
package no.nordicsemi.android.mesh;

import no.nordicsemi.android.mesh.provisionerstates.UnprovisionedMeshNode;

public interface MeshManagerCallbacks {
    void onNetworkLoaded(MeshNetwork meshNetwork);

    void onNetworkUpdated(MeshNetwork meshNetwork);

    void onNetworkLoadFailed(String error);

    void onNetworkImported(MeshNetwork meshNetwork);

    void onNetworkImportFailed(String error);

    void sendProvisioningPdu(UnprovisionedMeshNode meshNode, byte[] pdu);

    void onMeshPduCreated(byte[] pdu);

    int getMtu();
}
