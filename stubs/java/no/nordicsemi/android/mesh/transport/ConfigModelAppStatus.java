// Stand-in for the Nordic nRF Mesh library (not served by Maven Central): a plain status message received from a node, with
// only the members this project calls. No mesh exists here: nothing is encrypted or sent over the air.
package no.nordicsemi.android.mesh.transport;

public class ConfigModelAppStatus extends MeshMessage {
    private int elementAddress;
    private int modelIdentifier;
    private int appKeyIndex;
    private boolean successful;

    public int getElementAddress() {
        return elementAddress;
    }

    public int getModelIdentifier() {
        return modelIdentifier;
    }

    public int getAppKeyIndex() {
        return appKeyIndex;
    }

    public boolean isSuccessful() {
        return successful;
    }
}
