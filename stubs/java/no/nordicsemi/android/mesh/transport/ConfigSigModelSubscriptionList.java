// Stand-in for the Nordic nRF Mesh library (not served by Maven Central): a plain status message received from a node, with
// only the members this project calls. No mesh exists here: nothing is encrypted or sent over the air.
package no.nordicsemi.android.mesh.transport;

import java.util.List;

public class ConfigSigModelSubscriptionList extends MeshMessage {
    private int elementAddress;
    private int modelIdentifier;
    private List<Integer> subscriptionAddresses;

    public int getElementAddress() {
        return elementAddress;
    }

    public int getModelIdentifier() {
        return modelIdentifier;
    }

    public List<Integer> getSubscriptionAddresses() {
        return subscriptionAddresses;
    }
}
