// Stand-in for the Nordic nRF Mesh library (not served by Maven Central): a plain base type of the
// beacons that MeshManagerApi.getMeshBeacon returns. Only the members this project calls.
package no.nordicsemi.android.mesh;

public abstract class MeshBeacon {
}
