// Stand-in for the Nordic nRF Mesh library (not served by Maven Central): a plain status message received from a node, with
// only the members this project calls. No mesh exists here: nothing is encrypted or sent over the air.
package no.nordicsemi.android.mesh.transport;

public class ConfigDefaultTtlStatus extends MeshMessage {
    private int ttl;

    public int getTtl() {
        return ttl;
    }
}
