// Stand-in for the Nordic nRF Mesh library (not served by Maven Central): a plain status message received from a node, with
// only the members this project calls. No mesh exists here: nothing is encrypted or sent over the air.
package no.nordicsemi.android.mesh.transport;

public class ConfigModelSubscriptionStatus extends MeshMessage {
    private int elementAddress;
    private int modelIdentifier;
    private int subscriptionAddress;
    private boolean successful;
    private int statusCode;

    public int getElementAddress() {
        return elementAddress;
    }

    public int getModelIdentifier() {
        return modelIdentifier;
    }

    public int getSubscriptionAddress() {
        return subscriptionAddress;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
