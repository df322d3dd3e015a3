// Stand-in for the Nordic nRF Mesh library (not served by Maven Central): a plain device being
// provisioned, identified by its device UUID. Only the members this project calls.
package no.nordicsemi.android.mesh.provisionerstates;

public class UnprovisionedMeshNode {
    private final java.util.UUID deviceUuid;
    private int unicastAddress;
    private int numberOfElements;

    public UnprovisionedMeshNode(java.util.UUID deviceUuid) {
        this.deviceUuid = deviceUuid;
    }

    public java.util.UUID getDeviceUuid() {
        return deviceUuid;
    }

    public void setNumberOfElements(int numberOfElements) {
        this.numberOfElements = numberOfElements;
    }

    public int getUnicastAddress() {
        return unicastAddress;
    }

    public int getNumberOfElements() {
        return numberOfElements;
    }
}
