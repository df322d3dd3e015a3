// Stand-in for the Nordic nRF Mesh library (not served by Maven Central): a plain status message received from a node, with
// only the members this project calls. No mesh exists here: nothing is encrypted or sent over the air.
package no.nordicsemi.android.mesh.transport;

public class ConfigModelPublicationStatus extends MeshMessage {
    private int elementAddress;
    private int modelIdentifier;
    private int appKeyIndex;
    private boolean credentialFlag;
    private int publishTtl;
    private int publicationSteps;
    private int publicationResolution;
    private int publishRetransmitCount;
    private int publishRetransmitIntervalSteps;

    public int getElementAddress() {
        return elementAddress;
    }

    public int getModelIdentifier() {
        return modelIdentifier;
    }

    public int getAppKeyIndex() {
        return appKeyIndex;
    }

    public boolean getCredentialFlag() {
        return credentialFlag;
    }

    public int getPublishTtl() {
        return publishTtl;
    }

    public int getPublicationSteps() {
        return publicationSteps;
    }

    public int getPublicationResolution() {
        return publicationResolution;
    }

    public int getPublishRetransmitCount() {
        return publishRetransmitCount;
    }

    public int getPublishRetransmitIntervalSteps() {
        return publishRetransmitIntervalSteps;
    }
}
