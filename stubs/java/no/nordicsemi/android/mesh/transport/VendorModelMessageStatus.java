// Stand-in for the Nordic nRF Mesh library (not served by Maven Central): a plain status message received from a node, with
// only the members this project calls. No mesh exists here: nothing is encrypted or sent over the air.
package no.nordicsemi.android.mesh.transport;

public class VendorModelMessageStatus extends MeshMessage {
    private byte[] accessPayload;
    private byte[] parameters;
    private int opCode;

    public byte[] getAccessPayload() {
        return accessPayload;
    }

    public byte[] getParameters() {
        return parameters;
    }

    public int getOpCode() {
        return opCode;
    }
}
