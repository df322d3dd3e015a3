/*
 * Runs the Wi-Fi setup of a provisioned mesh node in two stages. startProductConfig walks the
 * node's elements and models and builds a queue of app-key binds and subscriptions, which the
 * parent class runs through startCommonProductConfig. When the parent reports that queue done,
 * onCommonProductConfigCompleted gives the node address and mesh handle to a WileConfigCallback
 * and starts Wi-Fi discovery. From then on, vendor status messages go to that callback, and the
 * public setters pass the app's answers to its listener prompts back to the same callback.
 */
package rogo.iot.module.rogocore.deprecated.wile;

import java.util.HashMap;

import no.nordicsemi.android.mesh.transport.Element;
import no.nordicsemi.android.mesh.transport.MeshModel;
import no.nordicsemi.android.mesh.transport.ProvisionedMeshNode;
import no.nordicsemi.android.mesh.transport.VendorModelMessageStatus;

import rogo.iot.module.rogocore.basesdk.entity.IoTWifiInfo;
import rogo.iot.module.rogocore.entity.RogoGroup;
import rogo.iot.module.rogocore.impl.implmesh.meshremove.MeshNodeBase;
import rogo.iot.module.rogocore.impl.implmesh.meshremove.MeshNodeProductConfig;

public class RogoEspWileProductConfig extends MeshNodeProductConfig {

    private final boolean isCompleted = false;
    /**
     * Holds the whole step-by-step vendor protocol and the listener; it is built in the
     * constructor but cannot send until onCommonProductConfigCompleted gives it an address and
     * mesh handle.
     */
    private final WileConfigCallback wileConfigCallback;
    /**
     * Set in startProductConfig and kept until the common config completes, when it is handed to
     * the callback as the destination of every config message.
     */
    private int mUnicastAddress;

    /**
     * Called from WileConfigCallback as node responses arrive. Each onRequire prompt expects the
     * app to call the matching method here: onRequireWifiPwd leads to setWifiPwd,
     * onRequireApiEndpoint to setApiEndpoint, onRequireMqttCertificate to setMqttCert,
     * onRequireMqttEndpoint to connectToMqtt and onRequireDeviceId to setDeviceId.
     */
    public interface RogoWileConfigListener {
        public void onWifiFoundInNetwork(String wifi); // wile host Wifi

        public void onWifiScanned(String wifi, int rssi);

        public void onWifiDiscoveryStatus(boolean status);

        public void onWifiDiscoveryDone();

        public void onRequireWifiPwd();

        public void onWifiConnecting();

        public void onConnectWifiFailure();

        public void onRequireApiEndpoint();

        public void onRequireMqttCertificate();

        public void onRequireMqttEndpoint();

        public void onRequireDeviceId();
    }

    // region Init
    public RogoEspWileProductConfig(String userId, String partnerId, String locationId, RogoGroup rogoGroup, String mqttEndpoint, int timeUtc, RogoWileConfigListener rogoWileConfigListener) {
        // With no group, -1 is passed to the parent instead of an element id.
        super(rogoGroup != null ? rogoGroup.getElementId() : -1);
        wileConfigCallback = new WileConfigCallback(userId, partnerId, locationId, rogoGroup, mqttEndpoint, timeUtc, rogoWileConfigListener);
    }

    // endregion

    // region Override
    @Override
    protected void startProductConfig(int node_address, int group_address, MeshNodeBase meshNode) {
        ProvisionedMeshNode provisionedMeshNode = meshNode.getNode(node_address);
        mUnicastAddress = provisionedMeshNode.getUnicastAddress();
        // Keys are taken from configs.size() at each put, so they run 0, 1, 2, … in insertion
        // order.
        HashMap<Integer, BaseConfig> configs = new HashMap<>();


        for (Element element : provisionedMeshNode.getElements().values()) {
            for (MeshModel meshModel : element.getMeshModels().values()) {
                switch (meshModel.getModelId()) {
                    case 0x1000:
                    case 0x1303:
                    case 0x1307: {
                        configs.put(configs.size(), new ProductBindAppKeyToModelConfig(mUnicastAddress, element.getElementAddress(), meshModel.getModelId(), 0));
                        configs.put(configs.size(), new ProductSetModelSubcribeToAddressConfig(mUnicastAddress, element.getElementAddress(), meshModel.getModelId(), 0xC000));
                        // The extra subscription is added only for group addresses of 49500 or
                        // more. For example, an element holding model 0x1000 with group_address
                        // 49600 gets keys 0 (bind), 1 (subscribe 0xC000) and 2 (subscribe 49600);
                        // with group_address 0 it gets only keys 0 and 1.
                        if (group_address >= 49500) {
                            configs.put(configs.size(), new ProductSetModelSubcribeToAddressConfig(mUnicastAddress, element.getElementAddress(), meshModel.getModelId(), group_address));
                        }
                    }
                    break;
                    case 0x0001:
                        configs.put(configs.size(), new ProductBindAppKeyToModelConfig(mUnicastAddress, element.getElementAddress(), meshModel.getModelId(), 0));
                        configs.put(configs.size(), new ProductSetModelSubcribeToAddressConfig(mUnicastAddress, element.getElementAddress(), meshModel.getModelId(), 0xC000));
                        break;
                    case 0x02E50001:
                        configs.put(configs.size(), new ProductBindAppKeyToModelConfig(mUnicastAddress, element.getElementAddress(), meshModel.getModelId(), 0));
                        configs.put(configs.size(), new ProductSetModelSubcribeToAddressConfig(mUnicastAddress, element.getElementAddress(), meshModel.getModelId(), 0xC001));
                        break;
                    default:
                        break;
                }
            }
        }

        startCommonProductConfig(configs);
    }

    @Override
    protected void onCommonProductConfigCompleted(MeshNodeBase meshNode) {
        // Address and mesh handle must be set before discoveryWifi, because every send in the
        // callback uses both.
        wileConfigCallback.setUnicastAddress(mUnicastAddress);
        wileConfigCallback.setMeshNodeBase(meshNode);
        wileConfigCallback.discoveryWifi();
    }

    // endregion

    // region WiLe Cfg

    public void connectToWifi(IoTWifiInfo ioTWifiInfo) {
        // The password-required flag is always sent as true. The password itself follows later
        // through setWifiPwd, after the node answers with a require-auth status.
        wileConfigCallback.setWifiSsid(ioTWifiInfo.getSsid(), true, ioTWifiInfo.getAuthType());
    }

    public void setWifiPwd(String pwd) {
        wileConfigCallback.setWifiPwd(pwd);
    }

    public void setApiEndpoint(String apiEndpoint) {
        wileConfigCallback.setApiEndpoint(apiEndpoint);
    }

    /**
     * This endpoint goes out in the connect step. The mqttEndpoint given to the constructor is
     * sent on its own afterwards, once the node reports that it is connected.
     */
    public void connectToMqtt(String endpoint) {
        wileConfigCallback.connectToMqtt(endpoint);
    }

    public void setDeviceId(String deviceId) {
        wileConfigCallback.setDeviceId(deviceId);
    }

    public void setMqttCert(String cert) {
        wileConfigCallback.setMqttCert(cert);
    }

    @Override
    protected void onVendorModelMessageStatus(MeshNodeBase meshNode, int src, VendorModelMessageStatus vendorModelMessageStatus) {
        byte[] payload = vendorModelMessageStatus.getParameters();

        // Vendor config response opcode
        if (vendorModelMessageStatus.getOpCode() == 0xC0E502) {
            // Responses with any other opcode are dropped here.
            wileConfigCallback.handlerMsgConfigResponse(payload);
        }
    }

    // endregion

    @Override
    protected String getDebugMsg() {
        return "";
    }

    @Override
    protected boolean isCompletedConfig() {
        return isCompleted;
    }

    @Override
    protected boolean isSetupSecureConfirmed() {
        return true;
    }

    @Override
    protected boolean requireConfigFriendNode() {
        return false;
    }

}
