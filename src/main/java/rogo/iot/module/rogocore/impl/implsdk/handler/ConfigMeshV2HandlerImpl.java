/*
 * Adds a BLE mesh device to the network of a chosen gateway, in stages that share one set of
 * fields. checkMeshGatewayAvailable pings gateways and fills meshAvailables with each replying
 * gateway and its reported next mesh address. discoveryMeshDevice scans advertisements and reports
 * devices whose product model uses protocol 30 to 33. preSetupMeshNwk accepts a gateway found by
 * the ping and loads its network into a new provisioning handler. The other calls then use that
 * handler in order: preSetupDevice builds the device record, picks its address and connects;
 * setupDevice provisions the node; completeAddDevice saves the record through the service.
 */
package rogo.iot.module.rogocore.impl.implsdk.handler;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import rogo.iot.module.rogocore.app.AppPref;
import rogo.iot.module.rogocore.app.RogoApp;
import rogo.iot.module.rogocore.app.ack.AckMsgCallbackCallback;
import rogo.iot.module.rogocore.app.ack.reply.ReplyMeshNwkAck;
import rogo.iot.module.rogocore.app.service.RogoSmartService;
import rogo.iot.module.rogocore.app.utils.OptionalUtils;
import rogo.iot.module.rogocore.app.utils.RogoDeviceUtils;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.ble.info.BleDeviceInfo;
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.basesdk.callback.SuccessStatus;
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
import rogo.iot.module.rogocore.sdk.callback.SetupDeviceMeshCallback;
import rogo.iot.module.rogocore.sdk.define.IoTAckStatus;
import rogo.iot.module.rogocore.sdk.entity.IoTBleScanned;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;
import rogo.iot.module.rogocore.sdk.entity.IoTProductModel;
import rogo.iot.module.rogocore.sdk.entity.SetupDeviceInfo;
import rogo.iot.module.rogocore.sdk.handler.ConfigMeshV2Handler;

public class ConfigMeshV2HandlerImpl implements ConfigMeshV2Handler {
    private final String TAG = "ConfigMeshV2Handler";

    //device
    private final ArrayMap<String, IoTBleScanned> ioTBles;
    private final RogoSmartService service;
    /**
     * Replaced by every discoveryMeshDevice call, so stopDiscovery only stops the most recent
     * scan.
     */
    private ScanBleCallback scanBleCallback;

    //set up
    private RogoDevice setupDevice;
    /**
     * Created by preSetupMeshNwk, which closes and replaces any earlier one. setupDevice,
     * resetCurrent and completeAddDevice call it without a null check, so they need a successful
     * preSetupMeshNwk first and no cancelSetupMeshDevice since then.
     */
    private MeshProvisioningAndroidApiHandler meshProvisioningHandler;
    /**
     * Last provisioning status from the handler. It is reset to None on each network load and is
     * read by the connection-state callback to choose between reconnecting and reporting a connect
     * failure.
     */
    private MeshProvisioningAndroidApiHandler.MeshProvisionningStatus mMeshProvisionningStatus;
    private SetupDeviceMeshCallback mSetupDeviceCallback;
    /**
     * Maps a gateway uuid to the next mesh address reported by that gateway's ping reply. A key
     * being present is what lets preSetupMeshNwk accept a gateway. The value is raised after each
     * provisioned node and is used as the lower bound when the next address is picked.
     */
    ArrayMap<String, Integer> meshAvailables = new ArrayMap<>();
    /**
     * Set only when preSetupMeshNwk accepts a gateway. preSetupDevice returns without a callback
     * while it is still null.
     */
    String gatewayId;
    /**
     * Cleared on ping timeout or cancel, so later replies no longer update meshAvailables or reach
     * the caller.
     */
    private GetDeviceAvailableCallback mGetDeviceAvailableCallback;


    /**
     * Handles every error status from provisioning. It closes the handler before reporting the
     * code and message, but keeps the reference, so a later call such as resetCurrent still
     * reaches the closed handler.
     */
    private void notifySetupMeshDeviceFailure(int status, String failedMessage) {
        if (meshProvisioningHandler != null)
            meshProvisioningHandler.close();
        if (mSetupDeviceCallback != null)
            mSetupDeviceCallback.onSetupFailure(status, failedMessage);
    }

    public ConfigMeshV2HandlerImpl(RogoSmartService service) {
        this.service = service;
        this.ioTBles = new ArrayMap<>();
    }

    /**
     * Clears earlier results and pings all mesh networks with a 3000 ms timeout. Each reply that
     * carries a device id records that gateway's next address and reports the gateway, so several
     * gateways can be reported within one window.
     */
    @Override
    public void checkMeshGatewayAvailable(GetDeviceAvailableCallback callback) {
        this.mGetDeviceAvailableCallback = callback;
        meshAvailables.clear();

        service.pingGetAllMeshNetworkStatus(new AckMsgCallbackCallback<ReplyMeshNwkAck>(3000L, 0) {
            @Override
            public void onAckReplied(ReplyMeshNwkAck ackMeshNwkReply) {
                // The null check drops replies that arrive after a timeout or a cancel.
                OptionalUtils.ifNotNull(mGetDeviceAvailableCallback,
                        callback -> {
                            if (ackMeshNwkReply != null && ackMeshNwkReply.getDevId() != null) {
                                ILogR.D(TAG, "checkMeshGatewayAvailable: ", ackMeshNwkReply.getDevId());
                                // A second reply from the same gateway overwrites the address
                                // stored from the first.
                                meshAvailables.put(ackMeshNwkReply.getDevId(), ackMeshNwkReply.getNextMeshAddr());
                                callback.onDeviceAvailable(ackMeshNwkReply.getDevId());
                            }
                        });


            }

            @Override
            public void onStatus(int id, IoTAckStatus status, int step) {
                // Only a timeout ends collection. Any other status leaves the callback in place
                // for more replies.
                if (status == IoTAckStatus.Timeout) {
                    mGetDeviceAvailableCallback = null;
                }
            }
        });
    }

    @Override
    public void cancelCheckMeshGatewayAvailable() {
        this.mGetDeviceAvailableCallback = null;
        meshAvailables.clear();
    }

    /**
     * Stops any running scan and empties the found list, so results from an earlier scan are not
     * reported again.
     */
    @Override
    public void discoveryMeshDevice(DiscoveryIoTBleCallback callback) {
        stopDiscovery();
        ioTBles.clear();
        scanBleCallback = new ScanBleCallback(service, new ScanBleCallback.ScanBleDeviceListener() {
            @Override
            public void onScanStateChange(IBleScanCallBack.ScanningState scanningState) {
            }

            @Override
            public void onBleDeviceFound(BluetoothDevice bluetoothDevice, byte[] scanRecord, int rrsi) {
                String productCode = BrandProductBleFilter.getProductCodeForNewDevice(bluetoothDevice, scanRecord);
                // A null product code, or a code with no known product model, means the
                // advertisement is skipped.
                if (productCode != null) {
                    ILogR.D(TAG, "onBleDeviceFound: ", productCode);
                    IoTProductModel productModel = RogoApp.getProductModel(productCode);
                    if (productModel == null)
                        return;
                    // Only product models with protocol 30 to 33 are kept. Every other protocol
                    // falls out of the switch without a report.
                    switch (productModel.getProtocol()) {
                        case 30:
                        case 31:
                        case 32:
                        case 33: {
                            // Keys devices by the UUID taken from their provisioning service data.
                            // A repeat advertisement only updates the stored RSSI, and the same
                            // object is reported again on every advertisement.
                            String keyCode = getDeviceUUID(scanRecord).toString();
                            if (!ioTBles.containsKey(keyCode)) {

                                ioTBles.put(keyCode, new IoTBleScanned(bluetoothDevice, keyCode, scanRecord, rrsi, productModel));
                            } else {
                                ioTBles.get(keyCode).setRssi(rrsi);
                            }
                            callback.onMeshDeviceFound(ioTBles.get(keyCode));
                        }
                    }

                }
            }
        });
        scanBleCallback.scanDevice();

    }

    @Override
    public void stopDiscovery() {
        if (scanBleCallback != null) {
            scanBleCallback.stopScan();
        }
    }

    /**
     * Needs preSetupMeshNwk to have accepted a gateway. Builds the record for the scanned device,
     * picks its mesh address, registers the provisioning callback and connects over BLE. Results
     * come back through the callback, not as a return value.
     */
    @Override
    public void preSetupDevice(IoTBleScanned ioTBleScanned, SetupDeviceMeshCallback callback) {
        if (gatewayId == null) {
            return;
        }

        this.mSetupDeviceCallback = callback;

        setupDevice = new RogoDevice(ioTBleScanned.getUuidMesh());
        // The uuid field holds the scanned data bytes as hex. It is decoded again before
        // identifyNode when the connection reaches state 31.
        setupDevice.setUuid(ByteUtil.bytesToHex(ioTBleScanned.getDatas()));
        setupDevice.setRootUuid(gatewayId);

        RogoDevice gatewayDevice = RogoApp.dao().getItem(RogoDevice.class, "uuid", gatewayId);
        ILogR.D(TAG, "nextAddress by protocol", gatewayDevice.getProtocolCtl(), gatewayDevice.getLabel());


        int addressd;
        // For a gateway with protocol 20, the address is counted across all devices in the
        // location. Otherwise it is counted across the gateway's own devices, with the pinged next
        // address as the floor, or 1 if no ping value is stored. Example: a reported 12, with the
        // gateway's devices using up to 14, gives 15.
        if (gatewayDevice.getProtocolCtl() == 20) {
            addressd = confirmNextAddress(gatewayId, 0);
            setupDevice.setCdev(RogoCdev.LOCATION_MESH_DEVICE);
            ILogR.D(TAG, "nextAddress by location", addressd);
        } else {
            Integer reportedNext = meshAvailables.get(gatewayId);
            addressd = confirmNextAddress(gatewayId, reportedNext != null ? reportedNext : 1);
            setupDevice.setCdev(RogoCdev.ONLINE);
            ILogR.D(TAG, "nextAddress by gateway", addressd);
        }

        setupDevice.setSrcAddr(addressd);
        // The same address is also stored as a short hex string.
        setupDevice.setNwkAddr(ByteUtil.getShortHex(addressd));
        // Order is manufacturer, device type, subtype. completeAddDevice overwrites index 2 and
        // branches on index 1.
        setupDevice.setProductInfos(new int[]{ioTBleScanned.getIoTProductModel().getManufacturer(), ioTBleScanned.getIoTProductModel().getDevType(), ioTBleScanned.getIoTProductModel().getDevSubType()});
        setupDevice.setFeatures(ioTBleScanned.getIoTProductModel().getAttrs());
        setupDevice.setProductId(ioTBleScanned.getIoTProductModel().getModelId());
        setupDevice.setProtocolCtl(ioTBleScanned.getIoTProductModel().getProtocol());
        setupDevice.setExtraInfo(new DeviceExtraInfo());
        setupDevice.setElementInfos(new HashMap<>());
        setupDevice.getExtraInfo().setEventSupport(ioTBleScanned.getIoTProductModel().getEventAttrs());
        setupDevice.setLocationId(service.getAppLocationIdInternal());
        setupDevice.setPartnerId(AppPref.getPartnerId());

        // The callback is registered before connect so that early statuses reach it. If no handler
        // exists, nothing connects and the caller's callback is never called.
        if (meshProvisioningHandler != null) {
            ILogR.D(TAG, "setMeshProvisioningCallback");
            meshProvisioningHandler.setmMeshProvisioningCallback(new MeshProvisioningAndroidApiHandler.MeshProvisioningCallback() {
                @Override
                public void onProvisionStatus(MeshProvisioningAndroidApiHandler.MeshProvisionningStatus status) {
                    ILogR.D(TAG, "MeshProvisioningCallback:status", status);
                    mMeshProvisionningStatus = status;
                    // Progress statuses are passed to the caller with the device MAC and the enum
                    // name. Each listed error closes the handler and reports its own code from 2
                    // to 10. Any status not listed is only stored.
                    switch (status) {
                        case IdentifiedNode:
                        case Provisioning:
                        case FirstProvisioningCompleted:
                        case ConfirmingProvisionning:
                        case GettingDeviceInfo:
                        case ConfigBaseMeshSetting:
                        case ConfigHubAddress:
                        case ConfirmSercure:
                            callback.onProgress(setupDevice.getMac(), status.name());
                            break;
                        //Error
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
                }

                @Override
                public void onDeviceFwVersion(int firmVersion) {
                    // Keeps both the numeric firmware code and its string form on the record that
                    // is saved later.
                    setupDevice.setFirmCode(firmVersion);
                    setupDevice.setFirmVer(StringUtil.getStringFirmVer(firmVersion));
                }

                @Override
                public void onProvisionDeviceCompleted(String deviceUuid, int[] elementAdrs, byte[] dMeshKey, int iVID, int iSeqNumber) {
                    ILogR.D(TAG, "onProvisionDeviceCompleted: ", deviceUuid, Arrays.toString(elementAdrs));
                    setupDevice.getExtraInfo().setMdkey(ByteUtil.bytesToHex(dMeshKey));
                    // Overwrites the gateway's entry with the address after this node's highest element address.
                    // confirmNextAddress treats that entry as a lower bound for the next node,
                    // even before this device is saved.
                    meshAvailables.put(gatewayId, elementAdrs[elementAdrs.length - 1] + 1);
                    // Element ids and element info come from the assigned element addresses and
                    // the stored product model for this device.
                    RogoDevice baseRogoDevice = RogoDeviceUtils.getBaseRogoDevice(elementAdrs,
                            RogoApp.dao().getItem(RogoProductModel.class, "modelId", setupDevice.getProductId()));
                    setupDevice.setElementIds(baseRogoDevice.getElementIds());
                    setupDevice.setElementInfos(baseRogoDevice.getElementInfos());
                    callback.onDeviceRequirementConfigDone();
                }
            });
            // Connects by the scanned BLE address and last seen RSSI. The caller is told when the
            // connection state reaches 31.
            meshProvisioningHandler.connect(new BleDeviceInfo(ioTBleScanned.getDevice().getAddress(), ioTBleScanned.getRssi()), 2);

        } else
            ILogR.D(TAG, "onNetworkReady but meshProvisioningHandler null");

    }

    /**
     * Picks the hub address and flag for provisioning from the device protocol. Protocol 30 sets
     * the flag only for manufacturer 101 and uses no hub address. Protocol 31 uses the gateway
     * address with no flag. Protocol 32 sets the flag and uses the gateway address except for
     * RDSWBM0301030001. Protocol 33 uses the gateway address and sets the flag except for
     * RDMLBM2102010001.
     */
    @Override
    public void setupDevice() {
        RogoDevice gatewayDevice = RogoApp.dao().getItem(RogoDevice.class, "uuid", setupDevice.getRootUuid());
        boolean flag = false;
        int hub_address = 0;
        switch (setupDevice.getProtocolCtl()) {
            case 30:
                flag = setupDevice.getManufacturer() == 101;
                break;
            case 31:
                hub_address = gatewayDevice.getSrcAddr();
                break;
            case 32:
                flag = true;
                switch (setupDevice.getProductCode()) {
                    case RDSWBM0301030001:
                        break;
                    default:
                        hub_address = gatewayDevice.getSrcAddr();
                }
                break;
            case 33:
                hub_address = gatewayDevice.getSrcAddr();
                flag = setupDevice.getProductCode() != IoTProductId.RDMLBM2102010001;
                break;
            default:
                break;
        }

        ILogR.D(TAG, "setupDevice", setupDevice.getSrcAddr());

        // The hub address stays 0 when no case above set it. The gateway's stored mesh info is
        // passed along with the device's own address.
        meshProvisioningHandler.provisionNode(
                setupDevice.getSrcAddr(),
                0,
                hub_address,
                flag,
                isRogoProduct(setupDevice.getProductCode()), gatewayDevice.getExtraInfo().getBleMesh());

    }

    /**
     * Resets the node at the address given in preSetupDevice. It needs both the handler and the
     * record to exist.
     */
    @Override
    public void resetCurrent() {
        meshProvisioningHandler.resetNode(setupDevice.getSrcAddr());
    }

    /**
     * Accepts the gateway only if a ping reply listed it and its stored record has mesh info.
     * Otherwise the caller gets false at once. On success the handler is rebuilt, and the caller
     * learns the result later through onNetworkReady.
     */
    @Override
    public void preSetupMeshNwk(String gatewayId, SuccessStatus successStatus) {
        RogoDevice gatewayDevice = RogoApp.dao().getItem(RogoDevice.class, "uuid", gatewayId);
        if (meshAvailables.containsKey(gatewayId) && gatewayDevice.getExtraInfo() != null && gatewayDevice.getExtraInfo().getBleMesh() != null) {
            this.gatewayId = gatewayId;
            if (meshProvisioningHandler != null) {
                meshProvisioningHandler.close();
            }
            mMeshProvisionningStatus = MeshProvisioningAndroidApiHandler.MeshProvisionningStatus.None;
            meshProvisioningHandler = new MeshProvisioningAndroidApiHandler(service, new MeshNwkStatusCallback() {
                @Override
                public void onNetworkReady(boolean isReady) {
                    ILogR.D(TAG, "onNetworkReady: isReady ", isReady);
                    successStatus.onStatus(isReady);
                }

                @Override
                public void onMeshConnectionStateChange(int status) {
                    ILogR.D(TAG, "onMeshConnectionStateChange", status, mMeshProvisionningStatus);
                    // States 4 and 5 reconnect while a configuration step is in progress, or
                    // report a connect failure if provisioning never started. State 31 identifies
                    // the node and tells the caller it is ready to configure. State 30 starts node
                    // settings for the device type.
                    switch (status) {
                        case 4:
                        case 5:
                            switch (mMeshProvisionningStatus) {
                                case ConfirmingProvisionning:
                                case GettingDeviceInfo:
                                case ConfigBaseMeshSetting:
                                case ConfigHubAddress:
                                case ConfirmSercure:
                                    //reconnect to setting
                                    ILogR.D(TAG, "reconnect", mMeshProvisionningStatus);
                                    meshProvisioningHandler.reconnect();
                                    break;
                                case None:
                                    //failed connect
                                    mSetupDeviceCallback.onDeviceConnectFailure();
                                    break;
                                default:
                                    break;
                            }
                            break;

                        case 31: {
                            meshProvisioningHandler.identifyNode(ByteUtil.hexToBytes(setupDevice.getUuid()));// Each device UUID is 16 bytes. Used to identify a node
                            mSetupDeviceCallback.onDeviceReadyToConfig();
                            break;
                        }
                        case 30: {
                            ILogR.D(TAG, "startSetupSettingNode", mMeshProvisionningStatus);
                            meshProvisioningHandler.startSetupSettingNode(setupDevice.getDevType());
                            break;
                        }
                    }
                }
            }, new MeshConnectHandler(service));

            LogR.D(TAG, "start load mesh network: ");
            // The network is loaded on the main looper, built from the gateway uuid and its mesh
            // info. Its readiness is reported through onNetworkReady above.
            new Handler(Looper.getMainLooper()).post(() ->
                    meshProvisioningHandler.loadNetwork(MeshNetworkBuilder.getNetworkJsonForProvisionning(gatewayDevice.getUuid(), gatewayDevice.getExtraInfo().getBleMesh())));

        } else {
            ILogR.E(TAG, "gateway device not found extra or mesh key or not available", gatewayId, meshAvailables.size(), meshAvailables.containsKey(gatewayId));
            successStatus.onStatus(false);
        }
    }

    @Override
    public void startSetupDevice(SetupDeviceInfo info) {

    }

    @Override
    public void preSetupDevice(String gatewayId, String bleDeviceMeshUuid, SetupDeviceCallback callback) {

    }

    /**
     * Returns the next free mesh address. A floor of 0 means the count covers every device in the
     * app location. Any other floor counts the devices rooted at nwkId and returns the larger of
     * that result and the floor. Example: children with elements {5,6} and a protocol 33 device at
     * 9 give 10, and a floor of 12 then returns 12.
     */
    private int confirmNextAddress(String nwkId, int nextAddressFirst) {
        if (nextAddressFirst == 0) {
            LogR.D(TAG, "nextAddress by location");
            int addressCnt = 0;
            List<RogoDevice> rogoDevices = RogoApp.dao().getItems(RogoDevice.class, "locationId", service.getAppLocationIdInternal());
            for (RogoDevice device : rogoDevices) {
                switch (device.getProtocolCtl()) {
                    case 20:
                        if (addressCnt <= device.getSrcAddr()) {
                            int max = device.getSrcAddr();
                            for (int i : device.getElementIds()) {
                                if (max < i) {
                                    max = i;
                                }
                            }
                            // Moves the counter to one above the larger of the device's own
                            // address and its highest element id.
                            addressCnt = ++max;
                        }
                    case 30:
                    case 31:
                    case 32:
                        // Only devices marked as location mesh devices add to the count. Others
                        // are logged and skipped.
                        if (device.getCdev() == RogoCdev.LOCATION_MESH_DEVICE) {
                            for (int e : device.getElementIds()) {
                                if (addressCnt <= e) {
                                    addressCnt = e + 1;
                                }
                            }
                        } else {
                            ILogR.D(TAG, device.getLabel(), "nextAddress not allow this device by", device.getCdev());
                        }
                        break;
                    case 33:
                        // For protocol 33 only the device's own address counts, not its element
                        // ids.
                        if (device.getCdev() == RogoCdev.LOCATION_MESH_DEVICE && addressCnt <= device.getSrcAddr()) {
                            addressCnt = device.getSrcAddr() + 1;
                        }
                        break;
                }
            }
            LogR.D(TAG, "nextAddress by location", addressCnt);
            // A count of 0 means no address was found, so 1 is returned as the lowest usable
            // address.
            return addressCnt == 0 ? 1 : addressCnt;
        } else {
            LogR.D(TAG, "getNextAddress by gatewayId");
            int lastAddress = 0;
            List<RogoDevice> rogoDevices = RogoApp.dao().getItems(RogoDevice.class, "rootUuid", nwkId);
            for (RogoDevice device1 : rogoDevices) {
                int[] newElement;
                switch (device1.getProtocolCtl()) {

                    case 30:
                    case 31:
                    case 32:
                        // Every element address of a device counts, so a device with several
                        // elements takes a block of addresses.
                        newElement = device1.getElementIds();
                        for (int e : newElement) {
                            if (lastAddress <= e) {
                                lastAddress = e + 1;
                            }
                        }
                        break;
                    case 33:
                        if (lastAddress <= device1.getSrcAddr())
                            lastAddress = device1.getSrcAddr() + 1;
                        break;

                }
            }
            return lastAddress > nextAddressFirst ? lastAddress : nextAddressFirst;
        }
    }

    /**
     * Sets the label and, if subTypeId is above 0, the subtype. For device types 2, 3 and 4 placed
     * in a group, the node first subscribes to the group's element address. If that fails, the
     * node is reset and the failure is reported 2000 ms later. A group uuid that is not found in
     * storage is not handled.
     */
    @Override
    public void completeAddDevice(String deviceLabel, String groupUuid, int subTypeId, RequestCallback<IoTDevice> requestCallback) {
        setupDevice.setLabel(deviceLabel);
        if (subTypeId > 0) {
            setupDevice.getProductInfos()[2] = subTypeId;
        }
        if (groupUuid != null) {
            RogoGroup rogoGroup = RogoApp.dao().getItem(RogoGroup.class, "uuid", groupUuid);
            setupDevice.setGroupId(rogoGroup.getUuid());


            switch (setupDevice.getProductInfos()[1]) {
                case 2:
                case 3:
                case 4:
                    meshProvisioningHandler.setupSubcriptionAddress(setupDevice.getSrcAddr(), rogoGroup.getElementId(), isSuccess -> {
                        if (isSuccess) {
                            completeAddDeviceInternal(requestCallback);
                        } else {
                            meshProvisioningHandler.resetNode(setupDevice.getSrcAddr());
                            new Handler(Looper.getMainLooper())
                                    .postDelayed(() -> requestCallback.onFailure(-999, "T.T"), 2000);
                        }
                    });
                    break;
                default:
                    completeAddDeviceInternal(requestCallback);
                    break;
            }
        } else {
            completeAddDeviceInternal(requestCallback);
        }
    }

    /**
     * Saves the record through the service. On success the handler is closed before the caller is
     * told. On failure it stays open, so a retry can still reach the node.
     */
    private void completeAddDeviceInternal(RequestCallback<IoTDevice> requestCallback) {
        service.addSubDevice(setupDevice, new RequestCallback<RogoDevice>() {
            @Override
            public void onSuccess(RogoDevice item) {
                meshProvisioningHandler.close();
                requestCallback.onSuccess(item);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                ILogR.D(TAG, "addSubDevice ", errCode, errMsg);
                requestCallback.onFailure(errCode, errMsg);
            }
        });
    }

    /**
     * Closes and drops the handler and the setup callback, and empties the scan results. The
     * gateway id and meshAvailables are kept, so a new setup can start from preSetupMeshNwk
     * without a new ping.
     */
    @Override
    public void cancelSetupMeshDevice() {
        ILogR.D(TAG, "cancelSetupMeshDevice::");
        if (meshProvisioningHandler != null) {
            meshProvisioningHandler.close();
            meshProvisioningHandler = null;
            mSetupDeviceCallback = null;
        }
        ioTBles.clear();
    }

    private UUID getDeviceUUID(byte[] scanRecord) {
        byte[] uuidBytes;
        // Reads the service data under the mesh provisioning UUID. Less than 18 bytes, or no data,
        // returns null. Otherwise the first 16 bytes are read in ByteBuffer's default big-endian
        // order as the two halves of the UUID.
        byte[] service = Utils.getServiceData(scanRecord, BleMeshManager.MESH_PROVISIONING_UUID);
        if (service != null && service.length >= 18)
            uuidBytes = service;
        else {
            return null;
        }
        final ByteBuffer buffer = ByteBuffer.wrap(uuidBytes);
        final long firstLong = buffer.getLong();
        final long secondLong = buffer.getLong();
        return new UUID(firstLong, secondLong);
    }

    /**
     * Checks whether the product id is one of the own-brand products.
     *
     * @param productCode product id
     * @return True if it's an own-brand device
     */
    private boolean isRogoProduct(final IoTProductId productCode) {

        // A null product id always counts as not own-brand.
        if (productCode == null)
            return false;

        // The own-brand list has one entry, so only RGBMSD25010001 returns true.
        List<IoTProductId> IoTProductIds = Collections.singletonList(IoTProductId.RGBMSD25010001);

        for (IoTProductId id : IoTProductIds) {
            if (productCode == id)
                return true;
        }
        return false;
    }

}
