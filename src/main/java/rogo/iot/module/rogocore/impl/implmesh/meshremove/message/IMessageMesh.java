/*
 * An abstract description of one Bluetooth mesh operation aimed at a model on a node element. It
 * stores the element address and model id, and each subclass turns them into a concrete Nordic
 * mesh library message when getMeshMessageConfig is called with an app key index and key.
 */
package rogo.iot.module.rogocore.impl.implmesh.meshremove.message;

import no.nordicsemi.android.mesh.ApplicationKey;
import no.nordicsemi.android.mesh.transport.MeshMessage;

public abstract class IMessageMesh {
    private int elementAddress;
    private int meshModelId;
    public IMessageMesh(int elementAddress, int meshModelId) {
        this.elementAddress = elementAddress;
        this.meshModelId = meshModelId;
    }
    /**
     * Each subclass reads only the arguments it needs: the bind message uses only the index, the
     * vendor message only the key, and the publication and subscription messages neither.
     */
    public abstract MeshMessage getMeshMessageConfig(int indexAppkeyAdd, ApplicationKey applicationKey);

    public int getElementAddress() {
        return elementAddress;
    }

    public int getMeshModelId() {
        return meshModelId;
    }

    public void setElementAddress(int elementAddress) {
        this.elementAddress = elementAddress;
    }

    public void setMeshModelId(int meshModelId) {
        this.meshModelId = meshModelId;
    }
}
