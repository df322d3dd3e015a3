/*
 * A configuration message that adds a subscription address to a model on an element. It inherits
 * the address field and constructor from MessagePublish and changes only the message it builds.
 */
package rogo.iot.module.rogocore.impl.implmesh.meshremove.message.config;

import no.nordicsemi.android.mesh.ApplicationKey;
import no.nordicsemi.android.mesh.transport.ConfigModelSubscriptionAdd;
import no.nordicsemi.android.mesh.transport.MeshMessage;

public class MessageSubcribe extends MessagePublish {
    public MessageSubcribe(int elementAddress, int address, int meshModelId) {
        super(elementAddress, address, meshModelId);
    }

    @Override
    public MeshMessage getMeshMessageConfig(int indexAppkeyAdd, ApplicationKey applicationKey) {
        // Neither key argument is used; the address given to the constructor or to setAddress
        // becomes the subscription address.
        return new ConfigModelSubscriptionAdd(getElementAddress(),getAddress(),getMeshModelId());
    }
}
