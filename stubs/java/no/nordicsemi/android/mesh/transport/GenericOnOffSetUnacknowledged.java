// Stand-in for the Nordic nRF Mesh library (not served by Maven Central): a plain mesh message, with
// only the members this project calls. No mesh exists here: nothing is encrypted or sent over the air.
package no.nordicsemi.android.mesh.transport;

import no.nordicsemi.android.mesh.ApplicationKey;

public class GenericOnOffSetUnacknowledged extends MeshMessage {
    private final ApplicationKey appKey;
    private final boolean state;
    private final int transactionId;

    public GenericOnOffSetUnacknowledged(ApplicationKey appKey, boolean state, int transactionId) {
        this.appKey = appKey;
        this.state = state;
        this.transactionId = transactionId;
    }
}
