// Stand-in for the Nordic nRF Mesh library (not served by Maven Central): a plain mesh message, with
// only the members this project calls. No mesh exists here: nothing is encrypted or sent over the air.
package no.nordicsemi.android.mesh.transport;

import no.nordicsemi.android.mesh.ApplicationKey;

public class GenericOnOffGet extends MeshMessage {
    private final ApplicationKey appKey;

    public GenericOnOffGet(ApplicationKey appKey) {
        this.appKey = appKey;
    }
}
