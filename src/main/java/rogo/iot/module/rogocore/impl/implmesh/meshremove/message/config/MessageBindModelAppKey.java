/*
 * A configuration message that binds an application key, given by its index, to one model on one
 * element by building a ConfigModelAppBind.
 */
package rogo.iot.module.rogocore.impl.implmesh.meshremove.message.config;

import no.nordicsemi.android.mesh.ApplicationKey;
import no.nordicsemi.android.mesh.transport.ConfigModelAppBind;
import no.nordicsemi.android.mesh.transport.MeshMessage;

import rogo.iot.module.rogocore.impl.implmesh.meshremove.message.IMessageMesh;

public class MessageBindModelAppKey extends IMessageMesh {

    public MessageBindModelAppKey(int elementAddress, int meshModelId) {
        super(elementAddress, meshModelId);
    }

    @Override
    public MeshMessage getMeshMessageConfig(int indexAppkeyAdd, ApplicationKey applicationKey) {
        // The key is identified by indexAppkeyAdd alone, and the applicationKey argument is not
        // read here.
        return new ConfigModelAppBind(getElementAddress(),getMeshModelId(),indexAppkeyAdd);
    }
}
