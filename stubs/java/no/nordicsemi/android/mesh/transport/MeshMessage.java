// Stand-in for the Nordic nRF Mesh library (not served by Maven Central): a plain base of the mesh
// messages, with only the members this project calls. No mesh exists here: nothing is sent over the air.
package no.nordicsemi.android.mesh.transport;

public abstract class MeshMessage {
    private int messageTtl;

    public void setMessageTtl(int messageTtl) {
        this.messageTtl = messageTtl;
    }
}
