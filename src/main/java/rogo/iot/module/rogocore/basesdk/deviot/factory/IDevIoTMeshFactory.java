/*
 * Factory for mesh network objects: a JSON builder, a proxy connect handler, and an API handler
 * built from a proxy connect handler plus status, API and vendor callbacks. checkGetMeshNode turns
 * a name, MAC, raw bytes and RSSI into an IoTMeshNode. getCurrentMeshIvSeq returns an int array.
 */
package rogo.iot.module.rogocore.basesdk.deviot.factory;

import rogo.iot.module.rogocore.basesdk.entity.IoTMeshNode;
import rogo.iot.module.rogocore.basesdk.mesh.MeshNwkApiCallback;
import rogo.iot.module.rogocore.basesdk.mesh.MeshNwkApiHandler;
import rogo.iot.module.rogocore.basesdk.mesh.MeshNwkJsonBuilder;
import rogo.iot.module.rogocore.basesdk.mesh.MeshNwkStatusCallback;
import rogo.iot.module.rogocore.basesdk.mesh.MeshNwkVendorCallback;
import rogo.iot.module.rogocore.basesdk.mesh.MeshProxyConnectHandler;

public interface IDevIoTMeshFactory {
    public MeshNwkJsonBuilder facMeshNwkJsonBuilder();
    /**
     * Takes an existing MeshProxyConnectHandler, so one must be obtained first, for example from
     * facMeshProxyConnectHandler.
     */
    public MeshNwkApiHandler facMeshNwkApiHandler(  MeshProxyConnectHandler mph
                                                    , MeshNwkStatusCallback statusCallback
                                                    , MeshNwkApiCallback apiHandlerCallback
                                                    , MeshNwkVendorCallback vendorCallback
    );
    public MeshProxyConnectHandler facMeshProxyConnectHandler();

    public IoTMeshNode checkGetMeshNode(String name, String mac, byte[] data, int rssi);

    public int[] getCurrentMeshIvSeq();
}
