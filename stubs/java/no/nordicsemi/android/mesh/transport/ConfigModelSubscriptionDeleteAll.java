// Stand-in for the Nordic nRF Mesh library (not served by Maven Central): a plain mesh message, with
// only the members this project calls. No mesh exists here: nothing is encrypted or sent over the air.
package no.nordicsemi.android.mesh.transport;

public class ConfigModelSubscriptionDeleteAll extends MeshMessage {
    private final int elementAddress;
    private final int modelIdentifier;

    public ConfigModelSubscriptionDeleteAll(int elementAddress, int modelIdentifier) {
        this.elementAddress = elementAddress;
        this.modelIdentifier = modelIdentifier;
    }
}
