// Stand-in for the Nordic nRF Mesh library (not served by Maven Central): a plain device being
// provisioned. No mesh exists here, so the stand-in never makes one. Only the members this project calls.
package no.nordicsemi.android.mesh.provisionerstates;

public class UnprovisionedMeshNode {
    private int unicastAddress;
    private int numberOfElements;

    public int getUnicastAddress() {
        return unicastAddress;
    }

    public int getNumberOfElements() {
        return numberOfElements;
    }
}
