// Stand-in for the Nordic nRF Mesh library (not served by Maven Central): a plain mesh message, with
// only the members this project calls. No mesh exists here: nothing is encrypted or sent over the air.
package no.nordicsemi.android.mesh.transport;

import no.nordicsemi.android.mesh.ApplicationKey;

public class VendorModelMessageAcked extends MeshMessage {
    private final ApplicationKey appKey;
    private final int modelIdentifier;
    private final int companyIdentifier;
    private final int opCode;
    private final byte[] parameters;

    public VendorModelMessageAcked(ApplicationKey appKey, int modelIdentifier, int companyIdentifier, int opCode, byte[] parameters) {
        this.appKey = appKey;
        this.modelIdentifier = modelIdentifier;
        this.companyIdentifier = companyIdentifier;
        this.opCode = opCode;
        this.parameters = parameters;
    }
}
