/*
 * A configuration request that reads the publication settings of a model on an element. It also
 * carries an extra address that this class does not send, which MessageSubcribe reuses as its
 * subscription address.
 */
package rogo.iot.module.rogocore.impl.implmesh.meshremove.message.config;

import no.nordicsemi.android.mesh.ApplicationKey;
import no.nordicsemi.android.mesh.transport.ConfigModelPublicationGet;
import no.nordicsemi.android.mesh.transport.MeshMessage;

import rogo.iot.module.rogocore.impl.implmesh.meshremove.message.IMessageMesh;

public class MessagePublish extends IMessageMesh {
    /**
     * Kept for subclasses through getAddress; the publication request built below does not include
     * it.
     */
    private int address;

    public MessagePublish(int elementAddress, int address, int meshModelId) {
        super(elementAddress, meshModelId);
        this.address = address;
    }

    @Override
    public MeshMessage getMeshMessageConfig(int indexAppkeyAdd, ApplicationKey applicationKey) {
            // Built from the element address and model id only; the stored address and both key
            // arguments are left out.
            return new ConfigModelPublicationGet(getElementAddress(),getMeshModelId());
    }

    public int getAddress() {
        return address;
    }

    public void setAddress(int address) {
        this.address = address;
    }
}
