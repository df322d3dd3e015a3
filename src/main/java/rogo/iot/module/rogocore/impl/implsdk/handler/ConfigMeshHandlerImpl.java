/*
 * Discovers unprovisioned BLE mesh devices and provisions them into the mesh network of an
 * existing gateway, reporting progress and failures to SDK callbacks. checkMeshGatewayAvailable
 * pings gateways and caches each replying gateway's next mesh address in meshInfos.
 * discoveryMeshDevice fills ioTBles from BLE advertisements. preSetupDevice needs a gateway seen
 * by that ping and a device seen by that scan: it picks an address, builds setupDevice, creates
 * the provisioning handler and loads the gateway's network. The handler's callbacks then drive
 * connect, identify, node settings and progress, while startSetupDevice sends provisionNode. On
 * completion the device is registered through service.addSubDevice, and all steps share state
 * through the instance fields, so only one setup runs at a time.
 */
package rogo.iot.module.rogocore.impl.implsdk.handler;

import android.bluetooth.BluetoothDevice;
import android.util.ArrayMap;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

import rogo.iot.module.rogocore.api.location.ApiGetLocationMeshAddr;
import rogo.iot.module.rogocore.app.AppPref;
import rogo.iot.module.rogocore.app.AppPrefKey;
import rogo.iot.module.rogocore.app.RogoApp;
import rogo.iot.module.rogocore.app.ack.AckMsgCallbackCallback;
import rogo.iot.module.rogocore.app.ack.reply.ReplyMeshNwkAck;
import rogo.iot.module.rogocore.app.service.RogoSmartService;
import rogo.iot.module.rogocore.app.utils.OptionalUtils;
import rogo.iot.module.rogocore.app.utils.RogoDeviceUtils;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.ble.info.BleDeviceInfo;
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.basesdk.define.IoTProductId;
import rogo.iot.module.rogocore.basesdk.mesh.MeshNwkStatusCallback;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;
import rogo.iot.module.rogocore.basesdk.utils.StringUtil;
import rogo.iot.module.rogocore.entity.RogoCdev;
import rogo.iot.module.rogocore.entity.RogoDevice;
import rogo.iot.module.rogocore.entity.RogoGroup;
import rogo.iot.module.rogocore.entity.RogoProductModel;
import rogo.iot.module.rogocore.entity.extrainfo.DeviceExtraInfo;
import rogo.iot.module.rogocore.impl.impllog.LogR;
import rogo.iot.module.rogocore.impl.implmesh.MeshConnectHandler;
import rogo.iot.module.rogocore.impl.implmesh.MeshProvisioningAndroidApiHandler;
import rogo.iot.module.rogocore.impl.implmesh.ble.BleMeshManager;
import rogo.iot.module.rogocore.impl.implmesh.meshremove.MeshNetworkBuilder;
import rogo.iot.module.rogocore.impl.implmesh.scan.BrandProductBleFilter;
import rogo.iot.module.rogocore.impl.implmesh.scan.IBleScanCallBack;
import rogo.iot.module.rogocore.impl.implmesh.scan.ScanBleCallback;
import rogo.iot.module.rogocore.impl.implmesh.utils.Utils;
import rogo.iot.module.rogocore.sdk.callback.DiscoveryIoTBleCallback;
import rogo.iot.module.rogocore.sdk.callback.GetDeviceAvailableCallback;
import rogo.iot.module.rogocore.sdk.callback.SetupDeviceCallback;
import rogo.iot.module.rogocore.sdk.define.IoTAckStatus;
import rogo.iot.module.rogocore.sdk.entity.IoTBleScanned;
import rogo.iot.module.rogocore.sdk.entity.SetupDeviceInfo;
import rogo.iot.module.rogocore.sdk.handler.ConfigMeshHandler;

public class ConfigMeshHandlerImpl implements ConfigMeshHandler {
    private final String TAG = "ConfigMeshHandler";
    /**
     * Scanned candidates keyed by the UUID string taken from the provisioning service data, not by
     * BLE MAC address; cleared when a new discovery starts and by cancelSetupMeshDevice.
     */
    private final ArrayMap<String, IoTBleScanned> ioTBles;
    private final RogoSmartService service;
    private GetDeviceAvailableCallback mGetDeviceAvailableCallback;
    /**
     * Gateway id mapped to the next mesh address to hand out on that gateway. Filled from ping
     * replies and raised after each completed provisioning; preSetupDevice refuses any gateway
     * missing here.
     */
    ArrayMap<String, Integer> meshInfos = new ArrayMap<>();
    private ScanBleCallback scanBleCallback;
    private DiscoveryIoTBleCallback discoveryIoTBleCallback;
    /**
     * Recreated for each preSetupDevice call after the previous one is closed; set to null only by
     * cancelSetupMeshDevice.
     */
    private MeshProvisioningAndroidApiHandler meshProvisioningHandler;
    private SetupDeviceCallback mSetupDeviceCallback;
    /**
     * Latest status pushed by the provisioning callback; the connection-state handler reads it to
     * decide whether a dropped link should be reconnected.
     */
    private MeshProvisioningAndroidApiHandler.MeshProvisionningStatus mMeshProvisionningStatus;
    /**
     * Device record built during preSetupDevice, completed by startSetupDevice and the firmware
     * and completion callbacks, then passed to addSubDevice.
     */
    private RogoDevice setupDevice;


    public ConfigMeshHandlerImpl(RogoSmartService service) {
        this.service = service;
        this.ioTBles = new ArrayMap<>();
    }

    @Override
    public void checkMeshGatewayAvailable(GetDeviceAvailableCallback callback) {
        mGetDeviceAvailableCallback = callback;
        meshInfos.clear();
        // Every gateway that replies before the ack times out is recorded and reported, so the
        // callback may fire several times, once per gateway.
        this.service.pingGetAllMeshNetworkStatus(new AckMsgCallbackCallback<ReplyMeshNwkAck>(6000L, 0) {
            @Override
            public void onAckReplied(ReplyMeshNwkAck ackMeshNwkReply) {
                // A repeated reply from the same gateway overwrites its cached address and reports
                // the gateway again; replies without a device id are ignored.
                OptionalUtils.ifNotNull(mGetDeviceAvailableCallback, callback -> {
                    if (ackMeshNwkReply != null && ackMeshNwkReply.getDevId() != null) {
                        ILogR.D(TAG, "checkMeshGatewayAvailable: ", ackMeshNwkReply.getDevId(), ackMeshNwkReply.getNextMeshAddr());
                        meshInfos.put(ackMeshNwkReply.getDevId(), ackMeshNwkReply.getNextMeshAddr());
                        callback.onDeviceAvailable(ackMeshNwkReply.getDevId());
                    }
                });
            }

            @Override
            public void onStatus(int msgId, IoTAckStatus iotAckStatus, int ackStatus) {
                // After the timeout the listener is dropped, so any late reply is ignored; cached
                // meshInfos entries are kept for preSetupDevice.
                if (iotAckStatus == IoTAckStatus.Timeout) {
                    mGetDeviceAvailableCallback = null;
                }
            }
        });
    }

    @Override
    public void cancelCheckMeshGatewayAvailable() {
        // Clearing meshInfos here makes a later preSetupDevice fail with the wrong-gateway error
        // until the gateways are pinged again. Any discovery scan in progress is stopped as well,
        // because the scanner field is shared.
        mGetDeviceAvailableCallback = null;
        meshInfos.clear();
        if (scanBleCallback != null) {
            scanBleCallback.stopScan();
        }
        scanBleCallback = null;
    }

    @Override
    public void discoveryMeshDevice(DiscoveryIoTBleCallback callback) {
        // Stops any earlier scan and drops its listener before the candidate map is cleared, so a
        // previous scanner cannot keep adding entries.
        stopDiscovery();
        this.ioTBles.clear();
        this.discoveryIoTBleCallback = callback;
        this.scanBleCallback = new ScanBleCallback(service, new ScanBleCallback.ScanBleDeviceListener() {
            @Override
            public void onScanStateChange(IBleScanCallBack.ScanningState scanBleState) {

            }

            @Override
            public void onBleDeviceFound(BluetoothDevice device, byte[] scanRecord, int rssi) {
                // An advertisement is kept only when the filter maps it to a product code, that
                // model exists in the local store, and its protocol is one of 30 to 33; everything
                // else is skipped.
                final String productCodeForNewDevice = BrandProductBleFilter.getProductCodeForNewDevice(device, scanRecord);
                if (productCodeForNewDevice != null) {
                    ILogR.D(TAG, "onBleDeviceFound: ", productCodeForNewDevice, "\n", Arrays.toString(scanRecord));
                    final RogoProductModel model = RogoApp.dao().getItem(RogoProductModel.class, "modelId", productCodeForNewDevice);
                    if (model == null) return;
                    switch (model.getProtocol()) {
                        case 30:
                        case 31:
                        case 32:
                        case 33:
                            // Devices whose advertisement has no usable provisioning UUID are
                            // skipped. A repeat advertisement only updates the RSSI of the
                            // existing entry, but the listener is still notified every time.
                            UUID uuid = getDeviceUUID(scanRecord);
                            if (uuid == null) break;
                            String address = uuid.toString();

                            if (!ioTBles.containsKey(address)) {
                                ioTBles.put(address, new IoTBleScanned(device, address, scanRecord, rssi, model));
                            } else {
                                ioTBles.get(address).setRssi(rssi);
                            }
                            OptionalUtils.ifNotNull(discoveryIoTBleCallback, (callback) -> callback.onMeshDeviceFound(ioTBles.get(address)));
                            break;
                    }
                }
            }
        });
        // The scan starts only after the field is set, so stopDiscovery can reach this scanner.
        this.scanBleCallback.scanDevice();
    }


    @Override
    public void stopDiscovery() {
        if (scanBleCallback != null) {
            scanBleCallback.stopScan();
        }
        discoveryIoTBleCallback = null;
        scanBleCallback = null;

    }


    /**
     * Must run after preSetupDevice's address step has created setupDevice and
     * meshProvisioningHandler. It fills in group, label and subtype, chooses the proxy address and
     * relay flag from the protocol, and then starts provisionNode. The result arrives later
     * through the callbacks registered in preSetupDevice.
     */
    @Override
    public void startSetupDevice(SetupDeviceInfo info) {
        // The location sent to the node stays 0, and the group id is left untouched, when no local
        // group matches the given id.
        int locationId = 0;
        RogoGroup group = RogoApp.dao().getItem(RogoGroup.class, "uuid", info.getGroupId());
        if (group != null) {
            locationId = group.getElementId();
            setupDevice.setGroupId(group.getUuid());
        }
        setupDevice.setLabel(info.getLabel());

        // Only a positive subtype replaces the third productInfos entry, which preSetupDevice
        // filled from the model as manufacturer, type and subtype.
        if (info.getDeviceSubType() > 0) {
            setupDevice.getProductInfos()[2] = info.getDeviceSubType();
        }

        RogoDevice gatewayMesh = RogoApp.dao().getItem(RogoDevice.class, "uuid", setupDevice.getRootUuid());
        int proxyAddr = 0;
        boolean relayFlag = false;
        // Protocol 30: no proxy, relay only for manufacturer 101. Protocol 31: proxy is the
        // gateway address and relay is off. Protocol 32: proxy unless the product is
        // RDSWBM0301030001, relay always on. Protocol 33: proxy, and relay unless the product is
        // RDMLBM2102010001. Any other protocol keeps proxy 0 and relay off.
        switch (setupDevice.getProtocolCtl()) {
            case 30:
                if (setupDevice.getManufacturer() == 101) {
                    relayFlag = true;
                }
                break;
            case 31:
                proxyAddr = gatewayMesh.getSrcAddr();
                break;
            case 32:
                if (!setupDevice.getProductId().equals(IoTProductId.RDSWBM0301030001.name())) {
                    proxyAddr = gatewayMesh.getSrcAddr();
                }
                relayFlag = true;
                break;
            case 33:
                proxyAddr = gatewayMesh.getSrcAddr();
                if (setupDevice.getProductCode() != IoTProductId.RDMLBM2102010001) {
                    relayFlag = true;
                }

                break;
        }


        RogoProductModel productModel = RogoApp.dao().getItem(RogoProductModel.class, "modelId", setupDevice.getProductId());
        // Returns with no callback when the product model is missing from the local store.
        if (productModel == null) return;

        ILogR.D(TAG, "provisionNode ", locationId, proxyAddr, relayFlag);
        meshProvisioningHandler.provisionNode(
                setupDevice.getSrcAddr(),
                locationId,
                proxyAddr,
                relayFlag,
                isRogoProduct(setupDevice.getProductId()),
                gatewayMesh.getExtraInfo().getBleMesh()
        );


    }


    @Override
    public void preSetupDevice(String gwId, String address, SetupDeviceCallback callback) {
        // The address must be a key produced by the current discovery, that is the UUID string,
        // not the BLE MAC.
        if (!ioTBles.containsKey(address)) {
            callback.onSetupFailure(-1, "Không tìm thấy bản tin quảng bá của thiết bị");
            return;
        }
        // Scanning stops before connecting, but the scanned entries are kept because the callbacks
        // below read the chosen entry.
        stopDiscovery();
        RogoDevice gatewayMesh;
        gatewayMesh = RogoApp.dao().getItem(RogoDevice.class, "uuid", gwId);

        // The gateway's stored BLE mesh data is required, because it is used to build the network
        // that the device joins.
        if (gatewayMesh == null || gatewayMesh.getExtraInfo() == null || gatewayMesh.getExtraInfo().getBleMesh() == null) {
            callback.onSetupFailure(11, "Dữ liệu trên thiết bị trung tâm đang bị lỗi");
            return;
        }

        // Any handler left from an earlier attempt is closed, and the status is reset so reconnect
        // decisions do not use a stale value.
        if (meshProvisioningHandler != null) meshProvisioningHandler.close();
        mMeshProvisionningStatus = MeshProvisioningAndroidApiHandler.MeshProvisionningStatus.None;
        IoTBleScanned ioTBleScanned = ioTBles.get(address);
        mSetupDeviceCallback = callback;
        // The gateway must have answered checkMeshGatewayAvailable since the last cancel; its
        // cached address is the lower bound used by confirmNextAddress.
        if (meshInfos.containsKey(gwId)) {
            setupDevice = new RogoDevice(address);
            setupDevice.setRootUuid(gwId);
            confirmNextAddress(gwId, meshInfos.get(gwId), new RequestCallback<Integer>() {
                @Override
                public void onSuccess(Integer nextAddress) {

                    ILogR.D(TAG, "nextAddress= ", nextAddress);

                    setupDevice.setCdev(RogoCdev.ONLINE);
                    setupDevice.setSrcAddr(nextAddress);
                    // Mesh src address and network address hold the same number; the latter is
                    // formatted by ByteUtil.getShortHex.
                    setupDevice.setNwkAddr(ByteUtil.getShortHex(nextAddress));
                    setupDevice.setProductInfos(new int[]{
                            ioTBleScanned.getIoTProductModel().getManufacturer(),
                            ioTBleScanned.getIoTProductModel().getDevType(),
                            ioTBleScanned.getIoTProductModel().getDevSubType()
                    });
                    setupDevice.setFeatures(ioTBleScanned.getIoTProductModel().getAttrs());
                    setupDevice.setProductId(ioTBleScanned.getIoTProductModel().getModelId());
                    setupDevice.setProtocolCtl(ioTBleScanned.getIoTProductModel().getProtocol());

                    setupDevice.setExtraInfo(new DeviceExtraInfo());
                    setupDevice.setElementInfos(new HashMap<>());
                    setupDevice.getExtraInfo().setEventSupport(ioTBleScanned.getIoTProductModel().getEventAttrs());
                    setupDevice.setLocationId(service.getAppLocationIdInternal());
                    // Partner id falls back to "RG" when the preference is not stored.
                    setupDevice.setPartnerId(AppPref.instance().getString(AppPrefKey.KEY_APP_PARTNERID, "RG"));
                    // Callback order: loadNetwork (below) leads to onNetworkReady, which connects
                    // to the device. Connection state 31 triggers identifyNode and state 30
                    // triggers startSetupSettingNode. Status changes report progress, and
                    // onProvisionDeviceCompleted registers the device.
                    meshProvisioningHandler = new MeshProvisioningAndroidApiHandler(service, new MeshNwkStatusCallback() {
                        @Override
                        public void onNetworkReady(boolean isReady) {
                            ILogR.D(TAG, "onNetworkReady: isReady ", isReady);
                            if (isReady) {
                                if (meshProvisioningHandler != null) {
                                    // Connects by the BLE MAC of the scanned device, using the
                                    // RSSI of its latest advertisement.
                                    meshProvisioningHandler.connect(new BleDeviceInfo(ioTBleScanned.getDevice().getAddress(), ioTBleScanned.getRssi()), 2);
                                } else {
                                    ILogR.D(TAG, "onNetworkReady but meshProvisioningHandler null");
                                }

                            } else {
                                //callback init network failure
                                OptionalUtils.ifNotNull(mSetupDeviceCallback, callback1 -> {
                                    callback1.onSetupFailure(-1, "network init failure");
                                });
                            }
                        }

                        @Override
                        public void onMeshConnectionStateChange(int state) {
                            ILogR.D(TAG, "onMeshConnectionStateChange", state, mMeshProvisionningStatus);
                            // Connection states 4 and 5 lead to a reconnect only while the status
                            // is one of the four listed below; in any other status these states
                            // are just logged.
                            if (state == 4 || state == 5) {
                                switch (mMeshProvisionningStatus) {
                                    case ConfigHubAddress:
                                    case ConfigBaseMeshSetting:
                                    case GettingDeviceInfo:
                                    case ConfirmSercure:
                                        ILogR.D(TAG, "reconnect", mMeshProvisionningStatus);
                                        if (meshProvisioningHandler != null)
                                            meshProvisioningHandler.reconnect();
                                        break;
                                }
                            } else if (state == 31) {
                                ILogR.D(TAG, "identifyNode: ", mMeshProvisionningStatus);
                                // Identification sends the data kept on the scanned entry. When
                                // that is null, failure code 1 goes straight to the callback
                                // passed to preSetupDevice.
                                byte[] datas = ioTBleScanned.getDatas();
                                if (datas != null) {
                                    meshProvisioningHandler.identifyNode(datas);
                                } else {
                                    callback.onSetupFailure(1, "Identify device failure!");
                                }
                            } else if (state == 30) {
                                ILogR.D(TAG, "startSetupSettingNode", mMeshProvisionningStatus);
                                if (meshProvisioningHandler != null)
                                    meshProvisioningHandler.startSetupSettingNode(setupDevice.getDevType());
                            }
                        }
                    }, new MeshConnectHandler(service), new MeshProvisioningAndroidApiHandler.MeshProvisioningCallback() {
                        @Override
                        public void onProvisionStatus(MeshProvisioningAndroidApiHandler.MeshProvisionningStatus status) {
                            ILogR.D(TAG, "MeshProvisioningCallback:status", status);
                            // The status is stored before the switch so that connection-state
                            // events arriving afterwards see it. Progress runs from 20 to 90,
                            // errors map to codes 2 to 10 through notifySetupMeshDeviceFailure,
                            // and statuses not listed produce no callback.
                            mMeshProvisionningStatus = status;
                            OptionalUtils.ifNotNull(mSetupDeviceCallback, (cb) -> {
                                switch (status) {
                                    case IdentifiedNode:
                                        cb.onProgress(address, 20, "Đang nhận diện");
                                        break;
                                    case Provisioning:
                                        cb.onProgress(address, 30, "Thiết lập khoá mạng");
                                        break;
                                    case FirstProvisioningCompleted:
                                        cb.onProgress(address, 40, "Đang thiết lập khoá mạng");
                                        break;
                                    case ConfirmingProvisionning:
                                        cb.onProgress(address, 50, "Đang xác nhận khoá mạng");
                                        break;
                                    case GettingDeviceInfo:
                                        cb.onProgress(address, 60, "Đang xác nhận khoá mạng");
                                        break;
                                    case ConfigBaseMeshSetting:
                                        cb.onProgress(address, 70, "Đang cấu hình Mesh");
                                        break;
                                    case ConfigHubAddress:
                                        cb.onProgress(address, 80, "Cấu hình thiết bị trung tâm");
                                        break;
                                    case ConfirmSercure:
                                        cb.onProgress(address, 90, "Xác nhận bảo mật");
                                        break;
                                    case Error_Node_Not_Confirm:
                                        notifySetupMeshDeviceFailure(2, "Không xác nhận định vị thiết bị");
                                        break;
                                    case Error_Try_BaseConfig_Failure:
                                        notifySetupMeshDeviceFailure(3, "Cấu hình cơ bản thất bại");
                                        break;
                                    case Error_Node_Config_Failure:
                                        notifySetupMeshDeviceFailure(4, "Cấu hình thiết bị thất bại");
                                        break;
                                    case Error_NodeAlreadyProvisioned:
                                        notifySetupMeshDeviceFailure(5, "Thiết bị đã được vào mạng");
                                        break;
                                    case Error_Disconnected_Too_Much:
                                        notifySetupMeshDeviceFailure(6, "Thiết bị ngắt kết nối quá nhiều");
                                        break;
                                    case Error_Reconnect_Too_Long:
                                        notifySetupMeshDeviceFailure(7, "Đợi kết nối lại thiết bị quá lâu");
                                        break;
                                    case Error_Provisionning:
                                        notifySetupMeshDeviceFailure(8, "Cho thiết bị vào mạng lỗi");
                                        break;
                                    case Error_Identify:
                                        notifySetupMeshDeviceFailure(9, "Nhận diện thiết bị lỗi");
                                        break;
                                    case Error_ConfirmSecureFailure:
                                        notifySetupMeshDeviceFailure(10, "Xác nhận bảo mật sai");
                                        break;
                                }
                            });
                        }

                        @Override
                        public void onDeviceFwVersion(int fwVersions) {
                            // Firmware code and version string are stored on setupDevice, so they
                            // are part of the record sent by addSubDevice.
                            setupDevice.setFirmCode(fwVersions);
                            setupDevice.setFirmVer(StringUtil.getStringFirmVer(fwVersions));
                        }

                        @Override
                        public void onProvisionDeviceCompleted(String uuid, int[] elements, byte[] deviceKey, int fwVersion, int ivIndex) {
                            ILogR.D(TAG, "onProvisionDeviceCompleted: ", uuid, Arrays.toString(elements));
                            OptionalUtils.ifNotNull(mSetupDeviceCallback, cb -> {
                                cb.onProgress(address, 95, "Đồng bộ sang thiết bị trung tâm");
                                // The device key is stored as hex in the extra info that goes to
                                // the gateway with the new device.
                                setupDevice.getExtraInfo().setMdkey(ByteUtil.bytesToHex(deviceKey));

                                // The address after the last element is kept as a lower bound for
                                // the next setup on this gateway, so a second device does not reuse it.
                                meshInfos.put(gwId, elements[elements.length - 1] + 1);
                                // Element ids and element infos are derived from the reported
                                // element addresses and the product model, and they replace the
                                // empty map set in the address step.
                                final RogoDevice baseDevice = RogoDeviceUtils.getBaseRogoDevice(
                                        elements,
                                        RogoApp.dao().getItem(RogoProductModel.class, "modelId", setupDevice.getProductId()));
                                setupDevice.setElementIds(baseDevice.getElementIds());
                                setupDevice.setElementInfos(baseDevice.getElementInfos());
                                // On success the handler is closed, the result reported, and then
                                // cancelSetupMeshDevice clears the handler, the callback and the
                                // scanned entries, so a further setup needs a new discovery.
                                service.addSubDevice(setupDevice, new RequestCallback<RogoDevice>() {
                                    @Override
                                    public void onSuccess(RogoDevice deviceItem) {
                                        meshProvisioningHandler.close();
                                        cb.onSuccess(deviceItem);
                                        cancelSetupMeshDevice();
                                    }

                                    @Override
                                    public void onFailure(int errorCode, String errorMsg) {
                                        ILogR.D(TAG, "addSubDevice ", errorCode, errorMsg);
                                        // errorMsg is parsed as JSON and its "message" is
                                        // reported; if parsing fails or the key is missing, the
                                        // text falls back to "errorCode N". For example, code 400
                                        // gives "errorCode 400".
                                        try {
                                            JSONObject jsonObject = new JSONObject(errorMsg);
                                            cb.onSetupFailure(errorCode, jsonObject.getString("message"));
                                        } catch (Exception e) {
                                            cb.onSetupFailure(errorCode, "errorCode " + errorCode);
                                        }

                                    }
                                });
                            });
                        }
                    });
                    LogR.D(TAG, "start load mesh network: ");
                    meshProvisioningHandler.loadNetwork(MeshNetworkBuilder.getNetworkJsonForProvisionning(gatewayMesh.getUuid(), gatewayMesh.getExtraInfo().getBleMesh()));
                }

                @Override
                public void onFailure(int errorCode, String errorMsg) {
                    // This is the callback stored from preSetupDevice before the address lookup
                    // started.
                    mSetupDeviceCallback.onSetupFailure(errorCode, errorMsg);
                }
            });

        } else {
            callback.onSetupFailure(-1, "Thiết lập gateway id không đúng");

        }
    }

    /**
     * The handler is closed before the failure is reported, but the callback field stays set;
     * cancelSetupMeshDevice is what clears it.
     */
    private void notifySetupMeshDeviceFailure(int code, String msg) {
        if (meshProvisioningHandler != null) meshProvisioningHandler.close();
        if (mSetupDeviceCallback != null)
            OptionalUtils.ifNotNull(mSetupDeviceCallback, (callback) -> callback.onSetupFailure(code, msg));
    }

    /**
     * Uses the server when nothing is cached or when the gateway's protocol is 20. Otherwise it
     * scans the gateway's local sub-devices and returns the larger of that result and the cached
     * value. Example: cached 12, a protocol-31 child with elements [5, 6] and a protocol-33 child
     * with src 9 give a scan result of 10, so 12 is returned.
     */
    private void confirmNextAddress(String gwId, int cachedObtainAddr, RequestCallback<Integer> calback) {
        RogoDevice gateway = RogoApp.dao().getItem(RogoDevice.class, "uuid", gwId);
        boolean isWileDevice = (gateway != null && gateway.getProtocolCtl() == 20);

        if (cachedObtainAddr == 0 || isWileDevice) {
            ApiGetLocationMeshAddr getLocationMeshAddr = new ApiGetLocationMeshAddr(service.getAppLocationIdInternal()) {
                @Override
                protected void onItemResponse(Integer addr) {
                    int i = addr;
                    // A server answer of 0 or 1 is replaced by a scan of every device in the app
                    // location.
                    if (i <= 1)
                        i = getLocationNwkAddr(isWileDevice);

                    calback.onSuccess(i);
                }

                @Override
                protected void onError(int errorCode, String errorMsg) {
                    calback.onFailure(errorCode, errorMsg);
                }
            };
            service.callApi(getLocationMeshAddr);
        } else {
            LogR.D(TAG, "getNextAddress by gatewayId");
            int nextAddr = 0;
            List<RogoDevice> list = RogoApp.dao().getItems(RogoDevice.class, "rootUuid", gwId);
            for (RogoDevice info : list) {
                // Protocols 30 to 32 count every element address, while 33 counts only the src
                // address; other protocols are ignored.
                switch (info.getProtocolCtl()) {

                    case 30:
                    case 31:
                    case 32:
                        for (int addr : info.getElementIds()) {
                            if (nextAddr <= addr) nextAddr = addr + 1;
                        }
                        break;
                    case 33:
                        if (nextAddr <= info.getSrcAddr()) nextAddr = info.getSrcAddr() + 1;
                        break;
                }
            }
            calback.onSuccess(Math.max(nextAddr, cachedObtainAddr));
        }
    }


    /**
     * Returns one past the highest address in use at the app location, or 1 when none is found.
     * For protocols 30 to 33, a device counts only when its cdev is LOCATION_MESH_DEVICE or 255,
     * unless the gateway uses protocol 20. Protocol-20 devices always count. Example: a counted
     * device with elements [3, 4] and a protocol-20 device with [7] give 8.
     */
    private int getLocationNwkAddr(boolean isWileDevice) {
        LogR.D(TAG, "nextAddress by location");
        int nextAddr = 0;
        List<RogoDevice> list = RogoApp.dao().getItems(RogoDevice.class, "locationId", service.getAppLocationIdInternal());
        for (RogoDevice info : list) {
            switch (info.getProtocolCtl()) {
                case 30:
                case 31:
                case 32:
                    if (info.getCdev() == RogoCdev.LOCATION_MESH_DEVICE || info.getCdev() == 255 || isWileDevice) {
                        for (int addr : info.getElementIds()) {
                            if (nextAddr <= addr) nextAddr = addr + 1;
                        }
                    } else {
                        ILogR.D(TAG, info.getLabel(), "nextAddress not allow this device by", info.getCdev());
                    }

                    break;
                case 33:
                    if (info.getCdev() == RogoCdev.LOCATION_MESH_DEVICE || info.getCdev() == 255 || isWileDevice) {
                        if (nextAddr <= info.getSrcAddr()) nextAddr = info.getSrcAddr() + 1;
                    }

                    break;
                case 20:
                    for (int addr : info.getElementIds()) {
                        if (nextAddr <= addr) nextAddr = addr + 1;
                    }

            }
        }
        LogR.D(TAG, "nextAddress by location", nextAddr);
        return nextAddr == 0 ? 1 : nextAddr;
    }


    @Override
    public void cancelSetupMeshDevice() {
        ILogR.D(TAG, "cancelSetupMeshDevice::");
        // The callback is cleared only when a handler exists, but the scanned entries are always
        // cleared.
        if (meshProvisioningHandler != null) {
            meshProvisioningHandler.close();
            meshProvisioningHandler = null;
            mSetupDeviceCallback = null;
        }
        ioTBles.clear();
    }

    private UUID getDeviceUUID(byte[] advertiseData) {
        // Needs at least 18 bytes of provisioning service data. The first 16 are read big-endian
        // (the ByteBuffer default) as the UUID's high and low halves, and any bytes after that are
        // ignored.
        byte[] uuid = Utils.getServiceData(advertiseData, BleMeshManager.MESH_PROVISIONING_UUID);
        if (uuid == null || uuid.length < 18) return null;
        ByteBuffer buffer = ByteBuffer.wrap(uuid);
        long high = buffer.getLong();
        long low = buffer.getLong();
        return new UUID(high, low);
    }

    /**
     * True only for product id RGBMSD25010001, false for null or any other id; the result is
     * passed to provisionNode.
     */
    private boolean isRogoProduct(String productId) {
        if (productId == null) return false;
        for (String pId : Collections.singletonList(IoTProductId.RGBMSD25010001.name()))
            if (productId.equals(pId)) return true;
        return false;
    }
}
