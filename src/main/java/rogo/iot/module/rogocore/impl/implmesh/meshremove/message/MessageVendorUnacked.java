/*
 * A vendor-model message that is not acknowledged. It keeps the company id, opcode and raw
 * parameter bytes beside the inherited element address and model id, and wraps them in a
 * VendorModelMessageUnacked built with the given application key.
 */
package rogo.iot.module.rogocore.impl.implmesh.meshremove.message;

import no.nordicsemi.android.mesh.ApplicationKey;
import no.nordicsemi.android.mesh.transport.MeshMessage;
import no.nordicsemi.android.mesh.transport.VendorModelMessageUnacked;

public class MessageVendorUnacked  extends IMessageMesh {
    private final int opCode;
    private final int companyId;
    private final byte[] parameter;

    public MessageVendorUnacked(int elementAddress, int meshModelId, int companyId, int opCode, byte[] parameter) {
        super(elementAddress, meshModelId);
        this.opCode = opCode;
        this.companyId = companyId;
        // The array reference is stored as is, so later changes the caller makes to it show up in
        // messages built afterwards.
        this.parameter = parameter;
    }

    @Override
    public MeshMessage getMeshMessageConfig(int indexAppkeyAdd, ApplicationKey applicationKey) {
            // The key index and the stored element address are not part of this message; only the
            // key, model id, company id, opcode and parameters are.
            return new VendorModelMessageUnacked(applicationKey, getMeshModelId(), companyId, opCode, parameter);
    }
}
