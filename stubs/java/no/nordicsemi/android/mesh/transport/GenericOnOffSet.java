// Stand-in for the Nordic nRF Mesh library (not served by Maven Central): a plain mesh message, with
// only the members this project calls. No mesh exists here: nothing is encrypted or sent over the air.
package no.nordicsemi.android.mesh.transport;

import no.nordicsemi.android.mesh.ApplicationKey;

public class GenericOnOffSet extends MeshMessage {
    private final ApplicationKey appKey;
    private final boolean state;
    private final int transactionId;
    private final Integer transitionSteps;
    private final Integer transitionResolution;
    private final Integer delay;

    public GenericOnOffSet(ApplicationKey appKey, boolean state, int transactionId) {
        this.appKey = appKey;
        this.state = state;
        this.transactionId = transactionId;
        this.transitionSteps = null;
        this.transitionResolution = null;
        this.delay = null;
    }

    public GenericOnOffSet(ApplicationKey appKey, boolean state, int transactionId, Integer transitionSteps, Integer transitionResolution, Integer delay) {
        this.appKey = appKey;
        this.state = state;
        this.transactionId = transactionId;
        this.transitionSteps = transitionSteps;
        this.transitionResolution = transitionResolution;
        this.delay = delay;
    }
}
