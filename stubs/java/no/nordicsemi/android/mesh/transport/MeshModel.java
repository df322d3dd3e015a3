// Stand-in for the Nordic nRF Mesh library (not served by Maven Central): a plain model of an element,
// read from an imported network. Only the members this project calls.
package no.nordicsemi.android.mesh.transport;

public class MeshModel {
    private final int modelId;

    MeshModel(int modelId) {
        this.modelId = modelId;
    }

    public int getModelId() {
        return modelId;
    }
}
