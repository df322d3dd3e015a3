/*
 * Runs the setup of BLE mesh devices through a gateway. The flow is: find gateways, scan for
 * unprovisioned nodes, prepare one node, then provision and configure it.
 * checkMeshGatewayAvailable fills unicastAddresses, which maps each gateway id to a unicast
 * address, and discoveryMeshDevice fills scannedDevices with nodes keyed by provisioning UUID.
 * preSetupDevice needs both maps: it builds nodeConfig, creates meshProvisioner and loads a mesh
 * network description built from the gateway's stored keys. startSetupDevice must come after
 * preSetupDevice, because it reads nodeConfig and meshProvisioner. Provisioner state changes are
 * turned into progress or failure reports on the caller's SetupDeviceCallback.
 */
package jalvelix;

import android.bluetooth.BluetoothDevice;
import android.util.ArrayMap;

import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.UUID;

import no.nordicsemi.android.mesh.MeshBeacon;
import no.nordicsemi.android.mesh.UnprovisionedBeacon;
import no.nordicsemi.android.mesh.utils.MeshParserUtils;

import rogo.iot.module.rogocore.app.AppPrefKey;
import rogo.iot.module.rogocore.app.service.RogoServiceCore;
import rogo.iot.module.rogocore.app.service.RogoSmartService;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.ble.info.BleDeviceInfo;
import rogo.iot.module.rogocore.basesdk.ble.scan.BleType;
import rogo.iot.module.rogocore.basesdk.ble.scan.ScanRecordFilter;
import rogo.iot.module.rogocore.basesdk.define.IoTProductId;
import rogo.iot.module.rogocore.basesdk.mesh.MeshKeyInfo;
import rogo.iot.module.rogocore.basesdk.mesh.MeshNwkStatusCallback;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;
import rogo.iot.module.rogocore.sdk.callback.DiscoveryIoTBleCallback;
import rogo.iot.module.rogocore.sdk.callback.GetDeviceAvailableCallback;
import rogo.iot.module.rogocore.sdk.callback.SetupDeviceCallback;
import rogo.iot.module.rogocore.sdk.define.IoTAckStatus;
import rogo.iot.module.rogocore.sdk.entity.IoTBleScanned;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;
import rogo.iot.module.rogocore.sdk.entity.SetupDeviceInfo;
import rogo.iot.module.rogocore.sdk.handler.ConfigMeshHandler;

public final class MeshConfigHandlerImpl implements ConfigMeshHandler {

    /**
     * Service used to send gateway commands, read the location id, build the BLE connection and
     * store the finished sub-device.
     */
    public final RogoSmartService smartService;
    /**
     * Maps a gateway id to the unicast address to use for that gateway's next node. It is seeded
     * from gateway replies and raised after each node is configured. It is cleared when the
     * gateway check starts or is cancelled.
     */
    public final ArrayMap<String, Integer> unicastAddresses = new ArrayMap<>();
    /**
     * Unprovisioned nodes from the current scan, keyed by the UUID taken from their provisioning
     * service data. preSetupDevice only accepts device ids found here.
     */
    public final ArrayMap<String, IoTBleScanned> scannedDevices;
    /**
     * Provisioner for the node being set up. A new one replaces and closes the previous one in
     * preSetupDevice, and cancelSetupMeshDevice sets it to null.
     */
    public jalvelix.ConfigMeshHandler meshProvisioner;
    public GetDeviceAvailableCallback deviceAvailableCallback;
    public SetupDeviceCallback setupCallback;
    /**
     * Sub-device record built in preSetupDevice, filled in by startSetupDevice and the
     * configuration callbacks, then passed to addSubDevice.
     */
    public RogoDevice nodeConfig;
    public BluetoothDataScanner scanner;
    /**
     * Last state reported through onStateChanged. On a disconnect it decides whether the
     * provisioner reconnects.
     */
    public jalvelix.ConfigMeshHandler.ConfigState provisioningState;

    public MeshConfigHandlerImpl(RogoSmartService smartService) {
        this.smartService = smartService;
        this.scannedDevices = new ArrayMap<>();
    }

    /**
     * Sends one request to the gateways at the app's location and reports each gateway that
     * answers. Each reply stores its code as that gateway's starting unicast address before the
     * gateway id is passed to the callback. After a Timeout status the callback field is set to
     * null, so later replies are neither stored nor reported.
     */
    @Override
    public void checkMeshGatewayAvailable(GetDeviceAvailableCallback callback) {
        this.deviceAvailableCallback = callback;
        unicastAddresses.clear();
        RogoSmartService service = smartService;
        // Replies arrive as CodedValue messages. The name is the gateway id that preSetupDevice
        // later looks up, and the code is that gateway's address.
        TypedAckCallback request = new TypedAckCallback(3000L, 0) {
            @Override
            public void onResult(BaseEntity message) {
                CodedValue data = (CodedValue) message;
                if (deviceAvailableCallback != null) {
                    unicastAddresses.put(data.name, data.code);
                    deviceAvailableCallback.onDeviceAvailable(data.name);
                }
            }

            @Override
            public void onStatus(int srcAddr, IoTAckStatus status, int id) {
                if (status == IoTAckStatus.Timeout) {
                    deviceAvailableCallback = null;
                }
            }
        };
        // The sequence number, the frame encoded into the shared commandBuilder, the ack
        // registration and the send all stay in one sendLock section. This way toBytes reads this
        // request's frame, and the reply id is registered before the packet goes out.
        synchronized (service.sendLock) {
            int requestId = service.nextSeq();
            service.commandBuilder.encodeFrame((byte) 12, (byte) -62, (byte) -64, requestId);
            // The ack handler is registered under the same requestId written into the frame, so
            // the gateway replies can be matched back to this request.
            service.onAckStatus(request, requestId);
            // The topic is formatted from the endpoint, partner id, location id and a fixed value,
            // and the encoded frame is the payload.
            service.handleLocalPacket(String.format(RogoServiceCore.getTopicLocationCmd(), service.cloudSyncManager.endpoint,
                            service.getPartnerId(), service.cloudSyncManager.getAppLocationId(), 49152),
                    service.commandBuilder.toBytes());
        }
    }

    /**
     * Stops reporting gateways and drops their addresses, so preSetupDevice fails for any gateway
     * until the check runs again. It also stops any scan and drops the scanner.
     */
    @Override
    public void cancelCheckMeshGatewayAvailable() {
        deviceAvailableCallback = null;
        unicastAddresses.clear();
        stopDiscovery();
        scanner = null;
    }

    /**
     * Restarts BLE scanning from an empty device list. Each advert passes through a chain of
     * filters, and the callback hears about every advert from a node that passes, repeats
     * included.
     */
    @Override
    public void discoveryMeshDevice(DiscoveryIoTBleCallback discoveryIoTBleCallback) {
        // Any earlier scanner is stopped before it is replaced, so two scans never feed
        // scannedDevices at once.
        stopDiscovery();
        scannedDevices.clear();
        scanner = new BluetoothDataScanner(smartService, new BluetoothDataScanner.BluetoothDataListener() {
            @Override
            public void onBluetoothData(int i, BluetoothDevice bluetoothDevice, byte[] bytes) {
                // The product id comes from the advertised device name first and falls back to
                // brand and model data parsed from the advert bytes.
                String prodId = BleScanParser.toProductId(bluetoothDevice.getName());
                if (prodId == null) {
                    prodId = BleScanParser.parseBrandModel(bytes);
                }
                // An id is kept only when the advert parses as an UnprovisionNode. Otherwise
                // prodId becomes null and the advert is ignored.
                if (prodId != null && BleScanParser.getBleType(bytes) == BleType.UnprovisionNode) {
                } else {
                    prodId = null;
                }
                if (prodId != null) {
                    ILogR.D("ConfigMeshHandler", "onBleDeviceFound: ", prodId, "\n", Arrays.toString(bytes));
                    RogoDatabaseImpl database;
                    // The shared database reference is read under the DatabaseHolder class lock.
                    // The same pattern appears wherever this file reads the database.
                    synchronized (DatabaseHolder.class) {
                        database = DatabaseHolder.database;
                    }
                    ProductModelEntity productModelEntity =
                            database.getItem(ProductModelEntity.class, "modelId", prodId);
                    // Adverts whose product model is not in the local database are dropped, as are
                    // models whose protocol is outside 30–33.
                    if (productModelEntity == null) {
                        return;
                    }
                    switch (productModelEntity.getProtocol()) {
                        case 30:
                        case 31:
                        case 32:
                        case 33:
                            String id;
                            ScanRecordFilter filter = ScanRecordFilter.parseFromBytes(bytes);
                            byte[] b;
                            if (filter != null) {
                                b = filter.getServiceData(rogo.iot.module.rogocore.impl.implmesh.ble.BleMeshManager.MESH_PROVISIONING_UUID);
                            } else {
                                b = null;
                            }
                            UUID uuid = null;
                            // The node UUID is the first 16 bytes of the provisioning service
                            // data, read as two big-endian longs. Service data shorter than 18
                            // bytes, or a missing filter or service data, drops the advert.
                            if (b != null && b.length >= 18) {
                                ByteBuffer bb = ByteBuffer.wrap(b);
                                long high = bb.getLong();
                                long low = bb.getLong();
                                uuid = new UUID(high, low);
                            }
                            if (uuid == null) {
                                return;
                            }
                            switch (productModelEntity.getProtocol()) {
                                default:
                                    id = uuid.toString();
                                    break;
                            }
                            // A node already seen only has its RSSI updated, so the stored entry
                            // keeps the BluetoothDevice and advert bytes from its first sighting.
                            if (!scannedDevices.containsKey(id)) {
                                scannedDevices.put(id, new IoTBleScanned(bluetoothDevice, id, bytes, i, productModelEntity));
                            } else {
                                scannedDevices.get(id).setRssi(i);
                            }
                            discoveryIoTBleCallback.onMeshDeviceFound(scannedDevices.get(id));
                            break;
                        default:
                            break;
                    }
                }
            }

            @Override
            public void onScanFinished() {

            }
        });
        scanner.startScan();
    }

    /**
     * Safe to call before any scan has started, because a null scanner is skipped. The scanner
     * field is left as it is.
     */
    @Override
    public void stopDiscovery() {
        if (scanner != null) {
            scanner.stopScan();
        }
    }

    /**
     * Prepares the node deviceId for setup under gateway gwId and then starts loading the mesh
     * network. There are three possible failures. The device may be missing from the scan, giving
     * -1. The gateway may have no stored BLE mesh key, giving 11. The gateway may be missing from
     * the gateway check, giving -1. Only when all three checks pass does it create the provisioner
     * and call loadNetwork. The callbacks then drive connect, identify and, after
     * startSetupDevice, configuration.
     */
    @Override
    public void preSetupDevice(String gwId, String deviceId, SetupDeviceCallback callback) {
        if (scannedDevices.containsKey(deviceId)) {
            String rootUuid = gwId;
            RogoDatabaseImpl database;
            synchronized (DatabaseHolder.class) {
                database = DatabaseHolder.database;
            }
            RogoDevice rootDevice = database.getItem(
                    RogoDevice.class, "uuid", rootUuid);

            if (rootDevice != null && rootDevice.getExtraInfo() != null && rootDevice.getExtraInfo().getBleMeshKey() != null) {
                // A provisioner left over from an earlier setup is closed before the state is
                // reset and the new one is created.
                if (meshProvisioner != null)
                    meshProvisioner.close();
                provisioningState = jalvelix.ConfigMeshHandler.ConfigState.None;
                IoTBleScanned data = scannedDevices.get(deviceId);
                this.setupCallback = callback;
                if (unicastAddresses.containsKey(rootUuid)) {
                    nodeConfig = new RogoDevice(deviceId);
                    nodeConfig.setRootUuid(rootUuid);
                    // The node's address is the larger of the address the gateway reported and one
                    // past the highest address already used by that gateway's stored devices.
                    int allocatedAddr = allocateElementAddress(unicastAddresses.get(rootUuid), rootUuid);
                    nodeConfig.setSrcAddr(allocatedAddr);
                    // The network address is the same allocated value written as short hex.
                    nodeConfig.setNwkAddr(ByteUtil.getShortHex(allocatedAddr));
                    nodeConfig.setCdev(0);
                    // The product info order is manufacturer, device type, sub-type.
                    // startSetupDevice may overwrite index 2 with a caller-chosen sub-type.
                    nodeConfig.setProductInfos(new int[]{
                            data.getIoTProductModel().getManufacturer(),
                            data.getIoTProductModel().getDevType(),
                            data.getIoTProductModel().getDevSubType()
                    });
                    nodeConfig.setFeatures(data.getIoTProductModel().getAttrs());
                    nodeConfig.setProductId(data.getIoTProductModel().getModelId());
                    nodeConfig.setProtocolCtl(data.getIoTProductModel().getProtocol());
                    nodeConfig.setExtraInfo(new DeviceExtraInfo());
                    nodeConfig.setElementInfos(new HashMap<>());
                    nodeConfig.getExtraInfo().setEventSupport(data.getIoTProductModel().getEventAttrs());
                    nodeConfig.setLocationId(smartService.cloudSyncManager.getAppLocationId());
                    // When no partner id is stored in preferences, "RG" is used.
                    nodeConfig.setPartnerId(AppPreferences.instance.prefs.getString(AppPrefKey.KEY_APP_PARTNERID, "RG"));
                    meshProvisioner = new jalvelix.ConfigMeshHandler(
                            smartService,
                            new MeshNwkStatusCallback() {
                                @Override
                                public void onMeshConnectionStateChange(int state) {
                                    ILogR.D("ConfigMeshHandler", "onMeshConnectionStateChange",
                                            state, provisioningState);
                                    // State 31 starts node identification from the advert bytes
                                    // saved at scan time. Provisioning callbacks are attached to a
                                    // ProvisioningStatusHandler first.
                                    if (state == 31) {
                                        ILogR.D("ConfigMeshHandler", "identifyNode: ", provisioningState);
                                        jalvelix.ConfigMeshHandler handler = meshProvisioner;
                                        byte[] datas = data.getDatas();
                                        try {
                                            MeshBeacon meshBeacon = handler.meshManagerApi.getMeshBeacon(datas);
                                            handler.meshManagerApi.setProvisioningStatusCallbacks(
                                                    new ProvisioningStatusHandler(handler));
                                            // If the parsed beacon is not an UnprovisionedBeacon,
                                            // the cast throws and the catch only logs it, so
                                            // identification does not start.
                                            UnprovisionedBeacon beacon = (UnprovisionedBeacon) meshBeacon;
                                            ILogR.D("ConfigMeshHandler: MeshAndrProvisioningHandler",
                                                    "identifyNode: beacon ", beacon != null);
                                            if (beacon != null) {
                                                handler.identifyNode(beacon.getUuid());
                                                beacon.getUuid();
                                            } else {
                                                // No beacon: read the device UUID from the provisioning service data
                                                ScanRecordFilter filter = ScanRecordFilter.parseFromBytes(datas);
                                                byte[] serviceData = filter != null
                                                        ? filter.getServiceData(rogo.iot.module.rogocore.impl.implmesh.ble.BleMeshManager.MESH_PROVISIONING_UUID)
                                                        : null;
                                                handler.identifyNode(handler.meshManagerApi.getDeviceUuid(serviceData));
                                            }
                                        } catch (Exception e) {
                                            ILogR.E("ConfigMeshHandler: MeshAndrProvisioningHandler",
                                                    "identifyNode:Exception:", e);
                                        }
                                    } else if (state == 30) {
                                        // State 30 moves to reading the node's composition data.
                                        // It reports GettingDeviceInfo through the wrapper first,
                                        // so the progress mapping below runs. It uses the unicast
                                        // address assigned to the provisioned node.
                                        ILogR.D("ConfigMeshHandler", "startSetupSettingNode", provisioningState);
                                        jalvelix.ConfigMeshHandler handler = meshProvisioner;
                                        handler.deviceType = nodeConfig.getDevType();
                                        ((ConfigCallbackWrapper) handler.callback).onStateChanged(jalvelix.ConfigMeshHandler.ConfigState.GettingDeviceInfo);
                                        handler.getComposition(handler.provisionedNode.getUnicastAddress());
                                    } else if (state == 4 || (state == 5)) {
                                        // On state 4 or 5, a reconnect is attempted only when the
                                        // last state ordinal is 7, 8, 10 or 11. These are the
                                        // states reported at 60–90% progress below, and any other
                                        // state leaves the connection closed.
                                        switch (provisioningState.ordinal()) {
                                            case 7:
                                            case 8:
                                            case 10:
                                            case 11:
                                                ILogR.D("ConfigMeshHandler", "reconnect", provisioningState);
                                                meshProvisioner.reconnect(0);
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                }

                                @Override
                                public void onNetworkReady(boolean isReady) {
                                    ILogR.D("ConfigMeshHandler", "onNetworkReady: isReady ", isReady);
                                    // When the network is loaded, it connects to the scanned
                                    // node's BLE address with its last RSSI. When the load fails,
                                    // the failure goes straight to the callback without closing
                                    // the provisioner.
                                    if (isReady) {
                                        if (meshProvisioner != null) {
                                            meshProvisioner.connect(new BleDeviceInfo(data.getDevice().getAddress(), data.getRssi()), 2);
                                        } else {
                                            ILogR.D("ConfigMeshHandler", "onNetworkReady but meshProvisioningHandler null");
                                        }
                                    } else {
                                        callback.onSetupFailure(-1, "network init failure");
                                    }
                                }
                            },
                            new MeshProxyBleConnection(smartService),
                            new ConfigCallbackWrapper(MeshConfigHandlerImpl.this, callback) {

                                // Records each provisioner state and maps it by ordinal. Ordinals
                                // 3–11 report rising progress from 20 to 90 percent, with no
                                // report for 9. The listed failure ordinals close the provisioner
                                // and report a setup error code through notifySetupFailure. Other
                                // ordinals are only recorded.
                                @Override
                                public void onStateChanged(jalvelix.ConfigMeshHandler.ConfigState status) {
                                    ILogR.D("ConfigMeshHandler", "MeshProvisioningCallback:status", status);
                                    // The state is stored before the switch, so a disconnect that
                                    // arrives later sees the latest value when it decides on a
                                    // reconnect.
                                    provisioningState = status;
                                    switch (status.ordinal()) {
                                        case 3:
                                            callback.onProgress(deviceId, 20, "Đang nhận diện");
                                            break;
                                        case 4:
                                            callback.onProgress(deviceId, 30, "Thiết lập khoá mạng");
                                            break;
                                        case 5:
                                            callback.onProgress(deviceId, 40, "Đang thiết lập khoá mạng");
                                            break;
                                        case 6:
                                            callback.onProgress(deviceId, 50, "Đang xác nhận khoá mạng");
                                            break;
                                        case 7:
                                            callback.onProgress(deviceId, 60, "Đang xác nhận khoá mạng");
                                            break;
                                        case 8:
                                            callback.onProgress(deviceId, 70, "Đang cấu hình Mesh");
                                            break;
                                        case 10:
                                            callback.onProgress(deviceId, 80, "Cấu hình thiết bị trung tâm");
                                            break;
                                        case 11:
                                            callback.onProgress(deviceId, 90, "Xác nhận bảo mật");
                                            break;
                                        case 13:
                                            notifySetupFailure(MeshConfigHandlerImpl.this, 3, "Cấu hình cơ bản thất bại");
                                            break;
                                        case 14:
                                            notifySetupFailure(MeshConfigHandlerImpl.this, 9, "Nhận diện thiết bị lỗi");
                                            break;
                                        case 15:
                                            notifySetupFailure(MeshConfigHandlerImpl.this, 5, "Thiết bị đã được vào mạng");
                                            break;
                                        case 17:
                                            notifySetupFailure(MeshConfigHandlerImpl.this, 4, "Cấu hình thiết bị thất bại");
                                            break;
                                        case 18:
                                            notifySetupFailure(MeshConfigHandlerImpl.this, 2, "Không xác nhận định vị thiết bị");
                                            break;
                                        case 20:
                                            notifySetupFailure(MeshConfigHandlerImpl.this, 7, "Đợi kết nối lại thiết bị quá lâu");
                                            break;
                                        case 21:
                                            notifySetupFailure(MeshConfigHandlerImpl.this, 6, "Thiết bị ngắt kết nối quá nhiều");
                                            break;
                                        case 22:
                                            notifySetupFailure(MeshConfigHandlerImpl.this, 10, "Xác nhận bảo mật sai");
                                            break;
                                        case 24:
                                            notifySetupFailure(MeshConfigHandlerImpl.this, 8, "Cho thiết bị vào mạng lỗi");
                                            break;
                                        default:
                                            break;
                                    }
                                }

                                // Runs after the node is configured. It stores the node's key as
                                // hex and advances the gateway's next free address. It then builds
                                // element ids and info from the reported addresses and the product
                                // model, and hands nodeConfig to the service as a sub-device.
                                @Override
                                public void onNodeConfigured(String uuid, int[] addrs, byte[] mdKey) {
                                    ILogR.D("ConfigMeshHandler", "onProvisionDeviceCompleted: ", uuid, Arrays.toString(addrs));
                                    callback.onProgress(deviceId, 95, "Đồng bộ sang thiết bị trung tâm");
                                    nodeConfig.getExtraInfo().setMdKey(ByteUtil.bytesToHex(mdKey));

                                    // The address after the last element is stored for this gateway. For
                                    // example, addrs {16, 17, 18} stores 19.
                                    int newAddress = addrs[addrs.length - 1] + 1;
                                    unicastAddresses.put(rootUuid, newAddress);

                                    RogoDatabaseImpl productDatabase;
                                    synchronized (DatabaseHolder.class) {
                                        productDatabase = DatabaseHolder.database;
                                    }
                                    IoTDevice device = DeviceFactory.createDevice(addrs,
                                            productDatabase.getItem(ProductModelEntity.class,
                                                    "modelId", nodeConfig.getProductId()));
                                    nodeConfig.setElementIds(device.getElementIds());
                                    nodeConfig.setElementInfos(device.getElementInfos());
                                    // addSubDevice completes the setup, and its result is reported
                                    // through MeshAddDeviceCallback wrapping this callback.
                                    smartService.addSubDevice(nodeConfig, new MeshAddDeviceCallback(this));
                                }
                            });
                    // Load network
                    ILogR.D("ConfigMeshHandler", "start load mesh network: ");
                    // The network description uses the gateway's uuid for the node entries and the
                    // key info's uuid as the mesh UUID.
                    String meshUUID = rootDevice.getUuid();
                    String mesNwName = "MeshNetwork";
                    String timeStamp = "2020-03-01T11:44:22+0700";
                    MeshKeyInfo meshKeyInfo = rootDevice.getExtraInfo().getBleMeshKey();

                    String cdbJson = null;
                    if (meshKeyInfo != null) {
                        String provUuid = UUID.randomUUID().toString();
                        String provName = "MobileApp";
                        String provLowAddress = "0001";
                        String provHighAddress = "2710";
                        String groupLowAddress = "C000";
                        String groupHighAddress = "FEFF";
                        String sceneLowAddress = "0001";
                        String sceneHighAddress = "3333";
                        String appName = "HubApp";
                        String appKeys = "";
                        String appKeyLocationBind = "";
                        // Builds the appKeys and node appKey lists together, with index i for each
                        // stored app key and dashes stripped from the key. For example, two stored
                        // keys give "{…appKey0…},{…appKey1…}", and every key is bound to net key
                        // index 0.
                        for (int i = 0; i < meshKeyInfo.getAppKeys().length; i++) {
                            if (i == 0) {
                                appKeys = appKeys + String.format("{\"name\":\"appKey%d\",\"index\":%d, \"boundNetKey\":%d,\"key\":\"%s\"}", i, i, 0, meshKeyInfo.getAppKeys()[i].replace("-", ""));
                                appKeyLocationBind = appKeyLocationBind + String.format("{\"index\":%d, \"updated\":false}", i);
                            } else {
                                appKeys = appKeys + "," + String.format("{\"name\":\"appKey%d\",\"index\":%d, \"boundNetKey\":%d,\"key\":\"%s\"}", i, i, 0, meshKeyInfo.getAppKeys()[i].replace("-", ""));
                                appKeyLocationBind = appKeyLocationBind + "," + String.format("{\"index\":%d, \"updated\":false}", i);
                            }
                        }
                        // This models fragment closes the element and elements array. It is
                        // spliced into each node entry below, followed by the excluded field.
                        String elementBind = String.format("\"models\":[\n{ \"modelId\":\"0001\", \"bind\":[],\n\"subscribe\":[] }, { \"modelId\":\"0000\", \"bind\":[],\n\"subscribe\":[] }, { \"modelId\":\"0002\", \"bind\":[],\n\"subscribe\":[] } ] }\n]");
                        // First node entry: the gateway at unicast 0001. Its UUID and device key
                        // are fixed prefixes followed by the upper-cased gateway uuid.
                        String provisionerConfig = String.format("{\"UUID\":\"%s\", \"name\":\"%s\",\n\"deviceKey\":\"%s\",\"unicastAddress\":\"%s\",\n" +
                                        "\"security\":\"low\",\"configComplete\":true,\n" +
                                        "\"features\":{\"friend\":1, \"lowPower\":2, \"proxy\":2,\n" +
                                        "\"relay\":2 },\"defaultTTL\":5, \"netKeys\":[\n" +
                                        "{ \"index\":0, \"updated\":false} ],\n" +
                                        "\"appKeys\":[%s], \"elements\":[ {\n" +
                                        "\"name\":\"Element: 0x%s\", \"index\":0, \"location\":\"0000\",\n" +
                                        elementBind +
                                        ",\n" +
                                        "\"excluded\":false }\n ",
                                "00000000" + meshUUID.toUpperCase(), appName, "11111111" + meshUUID.toUpperCase(),
                                "0001", appKeyLocationBind, "0001");
                        // Second node entry: this app's provisioner node. Its device key is 16
                        // fresh random bytes as hex, and it sits at the top address of the
                        // provisioner's unicast range.
                        SecureRandom random = new SecureRandom();
                        byte[] provDeviceKey = new byte[16];
                        random.nextBytes(provDeviceKey);
                        provisionerConfig = provisionerConfig + "," + String.format("{\"UUID\":\"%s\", \"name\":\"%s\",\n\"deviceKey\":\"%s\",\"unicastAddress\":\"%s\",\n" +
                                        "\"security\":\"low\",\"configComplete\":true,\n" +
                                        "\"features\":{\"friend\":1, \"lowPower\":2, \"proxy\":2,\n" +
                                        "\"relay\":2 },\"defaultTTL\":5, \"netKeys\":[\n" +
                                        "{ \"index\":0, \"updated\":false} ],\n" +
                                        "\"appKeys\":[%s], \"elements\":[ {\n" +
                                        "\"name\":\"Element: 0x%s\", \"index\":0, \"location\":\"0000\",\n" +
                                        elementBind +
                                        ",\n" +
                                        "\"excluded\":false }\n ",
                                provUuid, provName, MeshParserUtils.bytesToHex(provDeviceKey, false), provHighAddress,
                                appKeyLocationBind, provHighAddress);

                        // Assembles the full network JSON. The first stored network key is used as
                        // net key 0, and the provisioner entry holds the unicast, group and scene
                        // ranges declared above. The two node entries go into the nodes array.
                        cdbJson = String.format("{\"$schema\":\"http://json-schema.org/draft-04/schema#\",\n" +
                                        "\"id\":\"http://www.bluetooth.com/specifications/assigned-numbers/mesh-profile/cdb-schema.json#\",\n" +
                                        "\"version\":\"1.0\",\"meshUUID\":\"%s\",\"meshName\":\"%s\",\n" +
                                        "\"timestamp\":\"%s\",\n" +
                                        "\"partial\":false,\"netKeys\":[\n" +
                                        "{\n" +
                                        "\"name\":\"Network Key 1\",\n" +
                                        "\"index\":0,\n" +
                                        "\"key\":\"%s\",\n" +
                                        "\"phase\":0,\n" +
                                        "\"minSecurity\":\"insecure\",\n" +
                                        "\"timestamp\":\"2020-03-01T11:44:22+0700\"\n" +
                                        "}\n" +
                                        "],\n" +
                                        "\"appKeys\":[%s],\n" +
                                        "\"provisioners\":[\n" +
                                        "{\n" +
                                        "\"provisionerName\":\"%s\",\n" +
                                        "\"UUID\":\"%s\",\n" +
                                        "\"allocatedUnicastRange\":[\n" +
                                        "{\n" +
                                        "\"lowAddress\":\"%s\",\n" +
                                        "\"highAddress\":\"%s\"\n" +
                                        "}\n" +
                                        "],\n" +
                                        "\"allocatedGroupRange\":[\n" +
                                        "{\n" +
                                        "\"lowAddress\":\"%s\",\n" +
                                        "\"highAddress\":\"%s\"\n" +
                                        "}\n" +
                                        "],\n" +
                                        "\"allocatedSceneRange\":[\n" +
                                        "{\n" +
                                        "\"firstScene\":\"%s\",\n" +
                                        "\"lastScene\":\"%s\"\n" +
                                        "}\n" +
                                        "]\n" +
                                        "}\n" +
                                        "],\n" +
                                        "\"nodes\":[\n %s],\n" +
                                        "\"groups\": [],\"scenes\": [],\"networkExclusions\": []}",
                                meshKeyInfo.getUuid(), mesNwName, timeStamp, meshKeyInfo.getNetworkKeys()[0].replace("-", ""), appKeys,
                                provName, provUuid, provLowAddress, provHighAddress,
                                groupLowAddress, groupHighAddress,
                                sceneLowAddress, sceneHighAddress, provisionerConfig);
                    }
                    // Loading the network is what eventually triggers onNetworkReady, which in
                    // turn starts the BLE connection to the node.
                    meshProvisioner.loadNetwork(cdbJson);
                } else {
                    // Reached when the gateway has mesh keys but did not answer the gateway check,
                    // so there is no address to allocate from.
                    callback.onSetupFailure(-1, "Thiết lập gateway id không đúng");
                }
            } else {
                callback.onSetupFailure(11, "Dữ liệu trên thiết bị trung tâm đang bị lỗi");
            }
        } else {
            callback.onSetupFailure(-1, "Không tìm thấy bản tin quảng bá của thiết bị");
        }
    }

    /**
     * Completes the setup prepared by preSetupDevice, so nodeConfig and meshProvisioner must
     * already be set. It applies the chosen group, label and sub-type. It then picks per-protocol
     * settings, copies them with the gateway's mesh keys onto the provisioner, and starts
     * provisioning at the allocated address.
     */
    @Override
    public void startSetupDevice(SetupDeviceInfo deviceInfo) {
        int groupAddress = 0;
        RogoDevice rootDevice;

        RogoDatabaseImpl database;
        synchronized (DatabaseHolder.class) {
            database = DatabaseHolder.database;
        }
        // An unknown group id leaves groupAddress at 0 and the node without a group.
        GroupEntity groupEntity = database.getItem(
                GroupEntity.class, "uuid", deviceInfo.getGroupId());
        if (groupEntity != null) {
            groupAddress = groupEntity.getElementId();
            nodeConfig.setGroupId(groupEntity.getUuid());
        }

        nodeConfig.setLabel(deviceInfo.getLabel());
        // A sub-type of zero or less keeps the sub-type from the product model.
        if (deviceInfo.getDeviceSubType() > 0)
            nodeConfig.getProductInfos()[2] = deviceInfo.getDeviceSubType();
        rootDevice = DatabaseHolder.getDatabase().getItem(RogoDevice.class,
                "uuid", nodeConfig.getRootUuid());

        int vendorAddress;
        boolean bindGateway;
        // Sets vendorAddress and useSecureConfirm per protocol. For example, protocol 31 uses the
        // gateway's address without the flag. Protocol 32 always sets the flag, and uses address 0
        // for one product. Protocol 33 uses the gateway's address and sets the flag except for one
        // product.
        switch (nodeConfig.getProtocolCtl()) {
            case 30:
                vendorAddress = 0;
                bindGateway = nodeConfig.getManufacturer() == 101;
                break;
            case 31:
                vendorAddress = rootDevice.getSrcAddr();
                bindGateway = false;
                break;
            case 32:
                if (nodeConfig.getProductCode() == IoTProductId.RDSWBM0301030001) {
                    vendorAddress = 0;
                } else {
                    vendorAddress = rootDevice.getSrcAddr();
                }
                bindGateway = true;
                break;
            case 33:
                vendorAddress = rootDevice.getSrcAddr();
                bindGateway = nodeConfig.getProductCode() != IoTProductId.RDMLBM2102010001;
                break;
            default:
                vendorAddress = 0;
                bindGateway = false;
                break;
        }

        jalvelix.ConfigMeshHandler handler = meshProvisioner;
        int srcAddr = nodeConfig.getSrcAddr();
        boolean isSpecialProduct = nodeConfig.getProductCode() == IoTProductId.RGBMSD25010001;
        MeshKeyInfo meshKeyInfo = rootDevice.getExtraInfo().getBleMeshKey();
        handler.groupAddress = groupAddress;
        handler.vendorAddress = vendorAddress;
        handler.useSecureConfirm = bindGateway;
        handler.skipKeyDerive = isSpecialProduct;
        handler.meshKeyInfo = meshKeyInfo;
        ((ConfigCallbackWrapper) handler.callback).onStateChanged(jalvelix.ConfigMeshHandler.ConfigState.Provisioning);
        // The state is reported as Provisioning through the wrapper before provisioning starts, so
        // the recorded provisioningState and progress reporting are current when the first
        // callbacks arrive.
        handler.provisionNode(handler.unprovisionedNode, srcAddr);
    }

    /**
     * The setup callback is cleared only when a provisioner existed. Clearing scannedDevices means
     * a new setup needs a fresh discovery before preSetupDevice accepts a device id.
     */
    @Override
    public void cancelSetupMeshDevice() {
        ILogR.D("ConfigMeshHandler", "cancelSetupMeshDevice::");
        if (meshProvisioner != null) {
            meshProvisioner.close();
            meshProvisioner = null;
            setupCallback = null;
        }
        scannedDevices.clear();
    }

    /**
     * Shared failure path for the state callback. It closes the current provisioner but leaves the
     * field set, then reports the code and message if a setup callback is still held.
     */
    public static void notifySetupFailure(MeshConfigHandlerImpl handlerImpl, int code, String message) {
        jalvelix.ConfigMeshHandler provisioner = handlerImpl.meshProvisioner;
        if (provisioner != null) {
            provisioner.close();
        }
        SetupDeviceCallback callback = handlerImpl.setupCallback;
        if (callback != null) {
            callback.onSetupFailure(code, message);
        }
    }

    /**
     * Returns the first unicast address free for a new node under gateway rootUuid, and never less
     * than gwSrcAddress. The scan covers that gateway's stored devices. Protocols 30–32 count
     * every element id, and protocol 33 counts only the device's source address. Other protocols
     * are ignored.
     */
    public static int allocateElementAddress(int gwSrcAddress, String rootUuid) {
        RogoDatabaseImpl database;
        synchronized (DatabaseHolder.class) {
            database = DatabaseHolder.database;
        }
        int allocatedElementAddress = 0;
        ArrayList<RogoDevice> deviceLocals = (ArrayList<RogoDevice>) (ArrayList) database
                .getItems(RogoDevice.class, "rootUuid", rootUuid);
        // For example, a protocol 30 device with elements {5, 6} and a protocol 33 device at 9
        // give 10. With gwSrcAddress 12 the result is 12, and with gwSrcAddress 8 it is 10.
        for (RogoDevice device : deviceLocals) {
            switch (device.getProtocolCtl()) {
                case 30:
                case 31:
                case 32:
                    for (int elementAddr : device.getElementIds()) {
                        if (allocatedElementAddress <= elementAddr) {
                            allocatedElementAddress = elementAddr + 1;
                        }
                    }
                    break;
                case 33:
                    if (allocatedElementAddress <= device.getSrcAddr()) {
                        allocatedElementAddress = device.getSrcAddr() + 1;
                    }
                    break;
                default:
                    break;
            }
        }
        // With no stored devices the running value stays 0, so the gateway's own reported address
        // is returned.
        if (allocatedElementAddress > gwSrcAddress) {
            return allocatedElementAddress;
        } else {
            return gwSrcAddress;
        }
    }
}
