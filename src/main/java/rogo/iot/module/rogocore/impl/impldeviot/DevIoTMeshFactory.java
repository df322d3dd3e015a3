/*
 * Builds the mesh networking pieces the core module asks for on Android: the proxy connect
 * handler, the network JSON builder and the API handler, all tied to one Context. It also reads
 * the stored mesh IV and sequence numbers from preferences. checkGetMeshNode classifies a scanned
 * BLE device. It first reads the product from the device name, then from the advertise data. Known
 * Telink and Nordic proxy products get a nonzero fourth IoTMeshNode argument that depends on
 * signal strength; every other product gets 0.
 */
package rogo.iot.module.rogocore.impl.impldeviot;

import android.content.Context;
import android.util.ArraySet;

import rogo.iot.module.rogocore.app.AppPref;
import rogo.iot.module.rogocore.app.AppPrefKey;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.define.IoTProductId;
import rogo.iot.module.rogocore.basesdk.deviot.factory.IDevIoTMeshFactory;
import rogo.iot.module.rogocore.basesdk.entity.IoTMeshNode;
import rogo.iot.module.rogocore.basesdk.mesh.MeshKeyInfo;
import rogo.iot.module.rogocore.basesdk.mesh.MeshNwkApiCallback;
import rogo.iot.module.rogocore.basesdk.mesh.MeshNwkApiHandler;
import rogo.iot.module.rogocore.basesdk.mesh.MeshNwkJsonBuilder;
import rogo.iot.module.rogocore.basesdk.mesh.MeshNwkStatusCallback;
import rogo.iot.module.rogocore.basesdk.mesh.MeshNwkVendorCallback;
import rogo.iot.module.rogocore.basesdk.mesh.MeshProxyConnectHandler;
import rogo.iot.module.rogocore.impl.implmesh.MeshConnectHandler;
import rogo.iot.module.rogocore.impl.implmesh.MeshNwkAndroidApiHandler;
import rogo.iot.module.rogocore.impl.implmesh.meshremove.MeshNetworkBuilder;
import rogo.iot.module.rogocore.impl.implmesh.scan.BrandProductBleFilter;

public class DevIoTMeshFactory implements IDevIoTMeshFactory {

    /**
     * The one Context passed to every handler this factory creates.
     */
    private Context context;
    private final String TAG = "DevIoTMeshFactory";

    public DevIoTMeshFactory(Context context){
        this.context = context;
    }

    @Override
    public MeshProxyConnectHandler facMeshProxyConnectHandler() {
        return new MeshConnectHandler(context);
    }

    @Override
    public MeshNwkJsonBuilder facMeshNwkJsonBuilder() {
        // Each call returns a new anonymous builder; both methods delegate to the static
        // MeshNetworkBuilder helpers.
        return new MeshNwkJsonBuilder() {

            @Override
            public String getNodeJson(int nwkAddr) {
                return MeshNetworkBuilder.getNodeJson(nwkAddr);
            }

            @Override
            public String getNetworkJsonForHub(String controllerId, String nodeJsons, MeshKeyInfo meshKeyInfo) {
                return MeshNetworkBuilder.getNetworkJsonForHub(controllerId, nodeJsons, meshKeyInfo);
            }
        };
    }

    @Override
    public MeshNwkApiHandler facMeshNwkApiHandler(MeshProxyConnectHandler handler, MeshNwkStatusCallback statusCallback, MeshNwkApiCallback apiCallback, MeshNwkVendorCallback vendorCallback) {
        // The status callback and proxy handler go in through the constructor, while the API and
        // vendor callbacks are attached afterwards, before the handler is returned.
        MeshNwkAndroidApiHandler apiHandler = new MeshNwkAndroidApiHandler(context, statusCallback, handler);
        apiHandler.setMeshNwkApiCallback(apiCallback);
        apiHandler.setMeshNwkVendorCallback(vendorCallback);
        return apiHandler;
    }

    @Override
    public int[] getCurrentMeshIvSeq() {
        // Index 0 holds the IV, defaulting to 0, and index 1 holds the sequence, defaulting to
        // 1001, when the preference keys are not yet set.
        int[] ivSeq = new int[2];
        ivSeq[0] = AppPref.instance().getInt(AppPrefKey.KEY_MESH_IV, 0);
        ivSeq[1] = AppPref.instance().getInt(AppPrefKey.KEY_MESH_SEQ, 1001);
        return ivSeq;
    }

    /**
     * Filled with IoTProductId names, not enum values, so they can be matched against the raw
     * model string parsed from advertise data; they must list the same products as the matching
     * switch cases below.
     */
    private ArraySet<String> telinkProxy = new ArraySet<>();
    private ArraySet<String> nordicProxy = new ArraySet<>();

    @Override
    public IoTMeshNode checkGetMeshNode(String mac, String bleDeviceName, byte[] bleRecord, int rssi) {
        // Filled on the first call only; later calls see a non-empty set and skip this.
        if(telinkProxy.isEmpty()){
            telinkProxy.add(IoTProductId.RDSWBM0301010001.name());
            telinkProxy.add(IoTProductId.RDSWBM0302010001.name());
            telinkProxy.add(IoTProductId.RDSWBM0303010001.name());
            telinkProxy.add(IoTProductId.RDSWBM0304010001.name());
            telinkProxy.add(IoTProductId.RDSWBM0301010002.name());
            telinkProxy.add(IoTProductId.RDMLBM2102010002.name());
            telinkProxy.add(IoTProductId.RDSSBM1506010002.name());
            telinkProxy.add(IoTProductId.RDMTBM1301010001.name());
            telinkProxy.add(IoTProductId.RDRPBM0C01010001.name());
            telinkProxy.add(IoTProductId.RDPLBM0401010001.name());
            telinkProxy.add(IoTProductId.RDPLBM0401010002.name());
        }
        if(nordicProxy.isEmpty()){
            nordicProxy.add(IoTProductId.RGRDSWBM010001WH.name());
            nordicProxy.add(IoTProductId.RGRDSWBM020001WH.name());
            nordicProxy.add(IoTProductId.RGRDSWBM030001WH.name());
            nordicProxy.add(IoTProductId.RGRDSWBM040001WH.name());
        }

        IoTProductId productId = null;
        // valueOf throws when the name parser returns null or a string that is not an IoTProductId
        // constant; either case is swallowed and leaves productId null.
        try{
            productId = IoTProductId.valueOf(BrandProductBleFilter.getProductModelByName(bleDeviceName));
        }catch (Exception ignore){}

        if (productId == null) {
            // Fall back to the product model carried in the advertise data
            String productModelId = BrandProductBleFilter.getProductModelByAdvertiseData(bleRecord);
            // This model string need not be an IoTProductId constant, so set membership is used
            // instead of the switch.
            if (productModelId != null) {
                if (telinkProxy.contains(productModelId)) {
                    ILogR.D(TAG, "Node found as productId", productModelId, "mac", mac);
                    // Telink proxies get 60 at rssi -80 or weaker and 70 otherwise; for example
                    // rssi -85 gives 60 and rssi -70 gives 70.
                    return new IoTMeshNode(mac, productModelId, rssi, rssi<=-80?60:70);
                }
                if (nordicProxy.contains(productModelId)) {
                    return new IoTMeshNode(mac, productModelId, rssi, rssi<=-80?30:50);
                }
                // An unrecognised model from the advertise data still yields a node, with 0 as the
                // fourth argument.
                return new IoTMeshNode(mac, productModelId, rssi, 0);
            }
            // Neither the device name nor the advertise data named a product, so the device is not
            // treated as a mesh node.
            return null;
        }

        ILogR.D(TAG, "Node found as productId", productId, "mac", mac);
        switch (productId){
            case RDSWBM0301010001: //telink
            case RDSWBM0302010001: //telink
            case RDSWBM0303010001: //telink
            case RDSWBM0304010001: //telink
            case RDSWBM0301010002: //telink
            case RDMLBM2102010002: //telink
            case RDSSBM1506010002: //telink
            case RDMTBM1301010001: //telink
            case RDRPBM0C01010001: //telink
            case RDPLBM0401010001: //telink
            case RDPLBM0401010002: //telink
                // Same rule as the Telink set above: 60 when rssi is -80 or less, else 70.
                return new IoTMeshNode(mac, productId.name(), rssi, rssi<=-80?60:70);
            case RGRDSWBM010001WH://nordic
            case RGRDSWBM020001WH://nordic
            case RGRDSWBM030001WH://nordic
            case RGRDSWBM040001WH://nordic
                // Nordic proxies get 30 at rssi -80 or weaker and 50 otherwise; rssi -90 gives 30
                // and rssi -60 gives 50.
                return new IoTMeshNode(mac, productId.name(), rssi, rssi<=-80?30:50);
            default:
        }
        // Any product not listed in the switch falls through the empty default to here, with 0 as
        // the fourth argument.
        return new IoTMeshNode(mac, productId.name(), rssi, 0);
    }
}
