/*
 * Supplies the mesh layer with its collaborators: a network handler wired to the given callbacks,
 * a BLE proxy connection, a JSON builder, and the stored IV index and sequence number. It also
 * turns a BLE scan result into a mesh node, identifying the product first from the device name and
 * then from the scan record. The fac methods each create a new object per call, all sharing the
 * one context given to the constructor.
 */
package jalvelix;

import android.content.Context;

import rogo.iot.module.rogocore.app.AppPrefKey;
import rogo.iot.module.rogocore.app.service.RogoSmartService;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.define.IoTProductId;
import rogo.iot.module.rogocore.basesdk.deviot.factory.IDevIoTMeshFactory;
import rogo.iot.module.rogocore.basesdk.entity.IoTMeshNode;
import rogo.iot.module.rogocore.basesdk.mesh.MeshNwkApiCallback;
import rogo.iot.module.rogocore.basesdk.mesh.MeshNwkApiHandler;
import rogo.iot.module.rogocore.basesdk.mesh.MeshNwkJsonBuilder;
import rogo.iot.module.rogocore.basesdk.mesh.MeshNwkStatusCallback;
import rogo.iot.module.rogocore.basesdk.mesh.MeshNwkVendorCallback;
import rogo.iot.module.rogocore.basesdk.mesh.MeshProxyConnectHandler;

public final class MeshFactoryImpl implements IDevIoTMeshFactory {

    /**
     * Context handed to every handler and connection this factory creates; the constructor takes
     * the smart service itself as that context.
     */
    public final Context context;

    public MeshFactoryImpl(RogoSmartService context) {
        this.context = context;
    }

    @Override
    public final MeshNwkApiHandler facMeshNwkApiHandler(MeshProxyConnectHandler connectHandler, MeshNwkStatusCallback nwkCallback, MeshNwkApiCallback apiCallback, MeshNwkVendorCallback vendorCallback) {
        MeshNetworkHandler networkHandler = new MeshNetworkHandler(this.context, nwkCallback, connectHandler);
        // The API and vendor callbacks are assigned as fields after construction rather than
        // passed to the constructor.
        networkHandler.apiCallback = apiCallback;
        networkHandler.vendorCallback = vendorCallback;
        return networkHandler;
    }

    @Override
    public final int[] getCurrentMeshIvSeq() {
        // Returns {iv, seq}; when neither key is stored the defaults give {0, 1001}.
        int n = AppPreferences.instance.prefs.getInt(AppPrefKey.KEY_MESH_IV, 0);
        int m = AppPreferences.instance.prefs.getInt(AppPrefKey.KEY_MESH_SEQ, 1001);
        int[] ivSeq = {n, m};
        return ivSeq;
    }

    @Override
    public final MeshProxyConnectHandler facMeshProxyConnectHandler() {
        return new MeshProxyBleConnection(this.context);
    }

    @Override
    public final MeshNwkJsonBuilder facMeshNwkJsonBuilder() {
        return new MeshJsonBuilder();
    }

    @Override
    public final IoTMeshNode checkGetMeshNode(String mac, String deviceName, byte[] scanRecord, int rssi) {
        IoTProductId productId= null;
        try {
            // Any exception, such as valueOf rejecting a name that matches no constant, leaves
            // productId null so the scan record is tried next.
            productId=IoTProductId.valueOf(BleScanParser.toProductId(deviceName));
        }catch (Exception e)
        {}

        // Fall back to the product id carried in the scan record
        if (productId==null) {
            String modelId = BleScanParser.parseBrandModel(scanRecord);
            if (modelId==null)
            {
                productId= null;
            }else
            try {
                productId= IoTProductId.valueOf(modelId);
            }catch (Exception e)
            {}
        }

        // A node whose product cannot be identified either way is ignored.
        if (productId== null) {
            return null;
        }
        ILogR.D("DevIoTMeshFactory", "Node found as productId", productId, "mac", mac);

        switch (productId) {
            case RDSWBM0301010001:
            case RDSWBM0302010001:
            case RDSWBM0303010001:
            case RDSWBM0304010001:
            case RDSWBM0301010002:
            case RDMLBM2102010002:
            case RDSSBM1506010002:
            case RDMTBM1301010001:
            case RDRPBM0C01010001:
            case RDPLBM0401010001:
            case RDPLBM0401010002:
                // The last argument depends on signal strength: rssi -75 gives 70, while -80 or
                // weaker, say -85, gives 60.
                return new IoTMeshNode(mac, productId.name(), rssi, (rssi > -80) ? 70 : 60);

            case RGRDSWBM010001WH:
            case RGRDSWBM020001WH:
            case RGRDSWBM030001WH:
            case RGRDSWBM040001WH:
                // Same rule with lower values: -75 gives 50, -85 gives 30.
                return new IoTMeshNode(mac, productId.name(), rssi, (rssi > -80) ? 50 : 30);

            default:
                // Any other recognised product gets 0 whatever the rssi.
                return new IoTMeshNode(mac, productId.name(), rssi, 0);
        }
    }

}
