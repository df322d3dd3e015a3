// Stand-in for the Nordic nRF Mesh library (not served by Maven Central): a plain mesh message, with
// only the members this project calls. No mesh exists here: nothing is encrypted or sent over the air.
package no.nordicsemi.android.mesh.transport;

import no.nordicsemi.android.mesh.ApplicationKey;

public class LightLightnessSet extends MeshMessage {
    private final ApplicationKey appKey;
    private final int lightness;
    private final int transactionId;

    public LightLightnessSet(ApplicationKey appKey, int lightness, int transactionId) {
        this.appKey = appKey;
        this.lightness = lightness;
        this.transactionId = transactionId;
    }
}
