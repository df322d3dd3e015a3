// Stand-in for the Nordic nRF Mesh library (not served by Maven Central): a plain mesh message, with
// only the members this project calls. No mesh exists here: nothing is encrypted or sent over the air.
package no.nordicsemi.android.mesh.transport;

import no.nordicsemi.android.mesh.ApplicationKey;

public class LightHslSet extends MeshMessage {
    private final ApplicationKey appKey;
    private final int lightness;
    private final int hue;
    private final int saturation;
    private final int transactionId;

    public LightHslSet(ApplicationKey appKey, int lightness, int hue, int saturation, int transactionId) {
        this.appKey = appKey;
        this.lightness = lightness;
        this.hue = hue;
        this.saturation = saturation;
        this.transactionId = transactionId;
    }
}
