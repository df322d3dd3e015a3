// Stand-in for the Nordic nRF Mesh library (not served by Maven Central): a plain element of a node,
// read from an imported network: its address and its models by model id. Only the members this
// project calls.
package no.nordicsemi.android.mesh.transport;

import java.util.LinkedHashMap;
import java.util.Map;

public class Element {
    private final int elementAddress;
    private final Map<Integer, MeshModel> meshModels = new LinkedHashMap<>();

    Element(int elementAddress) {
        this.elementAddress = elementAddress;
    }

    void addModel(int modelId) {
        meshModels.put(modelId, new MeshModel(modelId));
    }

    public int getElementAddress() {
        return elementAddress;
    }

    public Map<Integer, MeshModel> getMeshModels() {
        return meshModels;
    }
}
