/*
 * Finds nearby Wile devices over BLE and provisions one of them, step by step, into the current
 * location. discoveryWileDevice scans and keeps matching devices in ioTWiles, keyed by MAC.
 * startSetupWileDevice then takes one device out of that map and opens a WileConfigHandler
 * session. That session's callbacks chain each setting to the next: Wi-Fi, cloud info, API URL,
 * HTTPS certs, MQTT URL and cert, BLE mesh key, address assignment, registration and device sync.
 * The rogoDevice field is built up across these asynchronous steps and is finally replaced by the
 * record the service returns, while setupDeviceWileCallback receives progress and failures. A
 * separate identifyDevice path opens its own short session that asks a device to identify itself
 * and gives up after six seconds.
 */
package rogo.iot.module.rogocore.impl.implsdk.handler;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import rogo.iot.module.rogocore.api.CloudUrl;
import rogo.iot.module.rogocore.api.firmware.ApiGetFirmwareVersion;
import rogo.iot.module.rogocore.api.location.ApiGetLocationMeshAddr;
import rogo.iot.module.rogocore.app.AppPref;
import rogo.iot.module.rogocore.app.AppPrefKey;
import rogo.iot.module.rogocore.app.RogoApp;
import rogo.iot.module.rogocore.app.service.RogoSmartService;
import rogo.iot.module.rogocore.app.utils.OptionalUtils;
import rogo.iot.module.rogocore.app.utils.RogoDeviceUtils;
import rogo.iot.module.rogocore.app.wile.WileConfigHandler;
import rogo.iot.module.rogocore.app.wile.WileConst;
import rogo.iot.module.rogocore.app.wile.WileSettingType;
import rogo.iot.module.rogocore.basesdk.ILogR;
import rogo.iot.module.rogocore.basesdk.ble.info.BleDeviceInfo;
import rogo.iot.module.rogocore.basesdk.callback.RequestCallback;
import rogo.iot.module.rogocore.basesdk.callback.SuccessStatus;
import rogo.iot.module.rogocore.basesdk.utils.ByteUtil;
import rogo.iot.module.rogocore.entity.RogoCdev;
import rogo.iot.module.rogocore.entity.RogoDevice;
import rogo.iot.module.rogocore.entity.RogoGroup;
import rogo.iot.module.rogocore.entity.RogoLocation;
import rogo.iot.module.rogocore.entity.RogoProductModel;
import rogo.iot.module.rogocore.entity.extrainfo.DeviceExtraInfo;
import rogo.iot.module.rogocore.impl.implble.RogoBleConnectionHandler;
import rogo.iot.module.rogocore.impl.implmesh.scan.BrandProductBleFilter;
import rogo.iot.module.rogocore.impl.implmesh.scan.IBleScanCallBack;
import rogo.iot.module.rogocore.impl.implmesh.scan.ScanBleCallback;
import rogo.iot.module.rogocore.sdk.callback.DiscoveryIoTWileCallback;
import rogo.iot.module.rogocore.sdk.callback.SetupDeviceWileCallback;
import rogo.iot.module.rogocore.sdk.entity.IoTElementInfo;
import rogo.iot.module.rogocore.sdk.entity.IoTWileScanned;
import rogo.iot.module.rogocore.sdk.entity.SetupDeviceInfo;
import rogo.iot.module.rogocore.sdk.entity.devInfo.SetupWileAcDeviceInfo;
import rogo.iot.module.rogocore.sdk.handler.ConfigWileDeviceHandler;

/**
 * Send packet configuration method to Wile
 */

public class ConfigWileDeviceHandlerImpl implements ConfigWileDeviceHandler {
    /**
     * Receives each matching scan result; stopDiscovery sets it back to null, so late scan results
     * are dropped.
     */
    private DiscoveryIoTWileCallback discoveryIoTWileCallback;
    private final RogoSmartService service;
    /**
     * Devices seen during the current discovery, keyed by Bluetooth address; emptied on every new
     * discovery and on cancel, and an entry is removed once setup starts on it.
     */
    private final ArrayMap<String, IoTWileScanned> ioTWiles;
    private final String TAG = "ConfigWileHandlerImpl";
    /**
     * Non-null only while a scan is running; stopDiscovery uses it to tell whether there is
     * anything to stop.
     */
    private ScanBleCallback scanBleCallback;
    /**
     * Shared by the setup flow and the identify flow; whichever starts closes the previous session
     * before replacing this reference.
     */
    private WileConfigHandler wileConnectHandler;
    /**
     * The device picked by startSetupWileDevice; its address is used for the BLE connection and in
     * progress reports.
     */
    IoTWileScanned ioTWileScanned;
    /**
     * Built up across the setup steps (firmware, extra info, address, features, MAC) and replaced
     * by the service's copy after addDevice succeeds.
     */
    RogoDevice rogoDevice;
    SetupDeviceWileCallback setupDeviceWileCallback;
    /**
     * Kept for finalDeviceInfo, which reads the subtype override and the AC element details from
     * it after the asynchronous steps.
     */
    private SetupDeviceInfo setupDeviceInfo;

    public ConfigWileDeviceHandlerImpl(RogoSmartService service) {
        this.service = service;
        ioTWiles = new ArrayMap<>();
    }


    @Override
    public void discoveryWileDevice(DiscoveryIoTWileCallback discoveryIoTWileCallback) {
        this.discoveryIoTWileCallback = discoveryIoTWileCallback;
        stopDiscovery();
        // Starts each discovery with an empty map, so a device found in an earlier scan must be
        // seen again before it can be set up.
        ioTWiles.clear();
        scanBleCallback = new ScanBleCallback(service, new ScanBleCallback.ScanBleDeviceListener() {
            @Override
            public void onScanStateChange(IBleScanCallBack.ScanningState scanningState) {

            }

            @Override
            public void onBleDeviceFound(BluetoothDevice bluetoothDevice, byte[] scanRecord, int rssi) {
                // Filters in order: the advert must list the Wile mesh service UUID, the name must
                // map to a product id, that model must exist in the local DAO, and its protocol
                // must be 20. A miss at any step drops the advert with at most a log line.
                if (parseAdvertisementPacket(scanRecord).contains(WileConst.MESH_WILE_SERVICE_UUID)) {
                    final String pId = BrandProductBleFilter.getProductModelByName(bluetoothDevice.getName());
                    ILogR.D(TAG, "onBleDeviceFound", bluetoothDevice.getName(), pId);
                    if (pId != null) {
                        RogoProductModel rogoProductModel = RogoApp.dao().getItem(RogoProductModel.class, "modelId", pId);
                        if (rogoProductModel == null) {
                            ILogR.D(TAG, "onBleDeviceFound but not found product", pId);
                            return;
                        }
                        ILogR.D(TAG, "onBleDeviceFound found product with protocotl", rogoProductModel.getProtocol());
                        if (rogoProductModel.getProtocol() == 20) {
                            ILogR.D("onBleDeviceFound:- ", bluetoothDevice.getAddress(), rssi, pId, ByteUtil.bytesToHex(scanRecord));
                            // A repeat sighting keeps the first record and only refreshes its
                            // RSSI. The listener is called on every sighting, so it sees the same
                            // device many times with updated signal strength.
                            if (!ioTWiles.containsKey(bluetoothDevice.getAddress())) {
                                ioTWiles.put(bluetoothDevice.getAddress(), new IoTWileScanned(bluetoothDevice, bluetoothDevice.getAddress(), scanRecord, rssi, rogoProductModel));
                            } else {
                                ioTWiles.get(bluetoothDevice.getAddress()).setRssi(rssi);
                            }
                            Optional.ofNullable(discoveryIoTWileCallback).ifPresent(f -> f.onWileDeviceFound(ioTWiles.get(bluetoothDevice.getAddress())));
                        }
                    }
                }

            }
        });
        scanBleCallback.scanDevice();
    }

    /**
     * Walks the advertising data as length–type–value structures and collects service UUIDs from
     * the 16-bit and 128-bit list types; all other types are skipped. Example: bytes 03 03 34 12
     * give len 3 and type 3, with one little-endian 16-bit value 0x1234, which becomes
     * 00001234-0000-1000-8000-00805f9b34fb.
     */
    private ArrayList<UUID> parseAdvertisementPacket(final byte[] advertisedData) {
        byte[] buffer = Arrays.copyOf(advertisedData, advertisedData.length);
        int offset = 0;
        ArrayList<UUID> uuids = new ArrayList<>();

        // Needs at least a length byte, a type byte and one data byte left; any shorter tail is
        // ignored.
        while (offset < (buffer.length - 2)) {
            // Parse length, type and data
            int len = buffer[offset++] & 0xFF;
            // A zero length marks padding after the last structure, so parsing ends there.
            if (len == 0) break;
            // A length running past the buffer end means a truncated structure; the UUIDs parsed
            // so far are still returned.
            if (len > buffer.length - offset) break;
            // The end of the field is computed before anything in it is read, so the reset below
            // realigns on the next structure whatever each branch consumed.
            final int fieldEnd = offset + len;
            byte type = buffer[offset++];
            switch (type) {
                case 0x02: // Partial list of 16-bit UUIDs
                case 0x03: // Complete list of 16-bit UUIDs
                    // len still counts the type byte, so len > 2 means at least one whole 2-byte
                    // UUID remains.
                    while (len > 2) {
                        int uuid16 = buffer[offset++] & 0xFF;
                        uuid16 |= ((buffer[offset++] & 0xFF) << 8);
                        len -= 2;
                        uuids.add(UUID.fromString(String.format("%08x-0000-1000-8000-00805f9b34fb", uuid16)));
                    }
                    break;
                case 0x06:// Partial list of 128-bit UUIDs
                case 0x07:// Complete list of 128-bit UUIDs
                    // Loop through the list of 128-bit UUIDs.
                    while (len > 16) {
                        try {
                            // Wrap the advertised bits and order them.
                            ByteBuffer buffer1 = ByteBuffer.wrap(buffer, offset++, 16).order(ByteOrder.LITTLE_ENDIAN);
                            long leastSignificantBit = buffer1.getLong();
                            long mostSignificantBit = buffer1.getLong();
                            UUID uuid = new UUID(mostSignificantBit, leastSignificantBit);
                            uuids.add(uuid);
                        } catch (IndexOutOfBoundsException e) {
                            // Defensive programming.
                            ILogR.E("BlueToothDeviceFilter.parseUUID", e.toString());
                            // The finally block still runs on continue, so a failed read advances
                            // the offset and len and the loop cannot spin.
                            continue;
                        } finally {
                            // Move the offset to read the next uuid.
                            offset += 15;
                            len -= 16;
                        }
                    }
                    break;
                default:
                    if (type == 0xFF) {  // Manufacturer Specific
                        ILogR.D(TAG, "Manufacturer Specific Data" + " size:" + len + " bytes");
                        break;
                    }
                    offset += (len - 1);
                    break;
            }
            // Jumps to the recorded end of the field whatever the switch branch did with offset.
            offset = fieldEnd;
        }
        return uuids;

    }

    @Override
    public void stopDiscovery() {
        // Does nothing when no scan is active, so calling it repeatedly or before any discovery is
        // harmless.
        if (scanBleCallback != null) {
            scanBleCallback.stopScan();
            scanBleCallback = null;
            discoveryIoTWileCallback = null;
        }
    }

    /**
     * Scans this location's devices for the highest used mesh address and returns the next one.
     * For protocol 20 it takes the max of srcAddr and all element ids plus one; for 33 it takes a
     * location mesh device's srcAddr plus one; 30–32 count only element ids of location mesh
     * devices; other protocols are ignored. Example: one protocol-20 device with srcAddr 5 and
     * elements {5, 6} gives 7.
     */
    private int getLocationNextAddress() {
        int maxAddress = -1;
        final List<RogoDevice> rogoDevices = RogoApp.dao().getItems(RogoDevice.class, "locationId", service.getAppLocationIdInternal());
        for (RogoDevice rogoDevice : rogoDevices) {
            switch (rogoDevice.getProtocolCtl()) {
                case 20:
                    if (maxAddress <= rogoDevice.getSrcAddr()) {
                        maxAddress = rogoDevice.getSrcAddr();
                        for (int element : rogoDevice.getElementIds()) {
                            if (maxAddress < element) {
                                maxAddress = element;
                            }
                        }
                        maxAddress += 1;
                    }
                    break;
                case 30:
                case 31:
                case 32:
                    break;
                case 33:
                    if (rogoDevice.getCdev() == RogoCdev.LOCATION_MESH_DEVICE
                            && maxAddress <= rogoDevice.getSrcAddr()) {
                        maxAddress = rogoDevice.getSrcAddr() + 1;
                    }
                    // continue skips the element loop below, so protocol 33 devices contribute
                    // only their srcAddr.
                    continue;
                default:
                    continue;
            }
            if (rogoDevice.getCdev() == RogoCdev.LOCATION_MESH_DEVICE) {
                for (int element : rogoDevice.getElementIds()) {
                    if (maxAddress <= element) {
                        maxAddress = element + 1;
                    }
                }
            }
        }
        // With no counted devices the result stays -1 and is raised to 1, so 0 and negative
        // addresses are never returned.
        if (maxAddress <= 0) maxAddress = 1;
        return maxAddress;
    }

    private void finalDeviceInfo(SuccessStatus status) {
        // Asks the cloud for the location's next mesh address, then fills every field the service
        // needs before addDevice. Reports true only after all fields are set, and false on an API
        // error.
        service.callApi(new ApiGetLocationMeshAddr(service.getAppLocationIdInternal()) {
            @Override
            protected void onItemResponse(Integer integer) {
                int nextAddr = integer;
                // A server value of 0 or 1 is treated as unusable, and the address is computed
                // from local devices instead.
                if (nextAddr <= 1) {
                    nextAddr = getLocationNextAddress();
                }
                rogoDevice.setSrcAddr(nextAddr);
                rogoDevice.setNwkAddr(ByteUtil.getShortHex(nextAddr));
                // The product model must be in the DAO here; it supplies features, protocol,
                // product infos and event attributes.
                final RogoProductModel iotProductModel = RogoApp.dao().getItem(RogoProductModel.class, "modelId", rogoDevice.getProductId());
                rogoDevice.setFeatures(iotProductModel.getAttrs());
                rogoDevice.setLocationId(service.getAppLocationIdInternal());
                rogoDevice.setPartnerId(AppPref.instance().getString(AppPrefKey.KEY_APP_PARTNERID, "RG"));
                rogoDevice.setProtocolCtl(iotProductModel.getProtocol());
                rogoDevice.setProductInfos(new int[]{iotProductModel.getManufacturer(), iotProductModel.getDevType(), iotProductModel.getDevSubType()});
                // A positive subtype from the setup request replaces the model's subtype in slot 2
                // of productInfos.
                if (setupDeviceInfo.getDeviceSubType() > 0) {
                    rogoDevice.getProductInfos()[2] = setupDeviceInfo.getDeviceSubType();
                }
                DeviceExtraInfo extraInfo = rogoDevice.getExtraInfo();
                // Normally non-null, because the mesh-cert step has already stored the mesh key
                // here; that key is kept and only the event support is overwritten.
                if (extraInfo == null) {
                    extraInfo = new DeviceExtraInfo();
                }
                extraInfo.setEventSupport(iotProductModel.getExtraInfo().getEventAttrs());
                rogoDevice.setCdev(RogoCdev.ONLINE);
                // Element ids and infos come from the product model, based at the new address.
                // They must be set before setupDeviceInfo, which indexes getElementIds()[0].
                RogoDevice baseRogoDevice = RogoDeviceUtils.getBaseRogoDevice(new int[]{nextAddr}, iotProductModel);
                rogoDevice.setElementIds(baseRogoDevice.getElementIds());
                rogoDevice.setElementInfos(baseRogoDevice.getElementInfos());
                rogoDevice.setExtraInfo(extraInfo);
                if (setupDeviceInfo instanceof SetupWileAcDeviceInfo) {
                    setupDeviceInfo(setupDeviceInfo);
                }
                status.onStatus(true);

            }

            @Override
            protected void onError(int code, String errorMsg) {
                ILogR.E(TAG, "Code ", code, "error message ", errorMsg);
                status.onStatus(false);
            }
        });
    }

    @Override
    public void startSetupWileDevice(SetupDeviceInfo deviceInfo, final SetupDeviceWileCallback setupDeviceWileCallback) {
        // Only a device found by the current discovery can be set up; otherwise the call only
        // logs, and the callback is never called.
        if (ioTWiles.containsKey(deviceInfo.getMac())) {
            ioTWileScanned = ioTWiles.get(deviceInfo.getMac());
            // Removing the entry means retrying this device needs a new discovery.
            ioTWiles.remove(deviceInfo.getMac());
            this.setupDeviceWileCallback = setupDeviceWileCallback;
            this.setupDeviceInfo = deviceInfo;
            ILogR.D(TAG, "startSetupWileDevice");
            rogoDevice = new RogoDevice();
            // The product id taken from the scanned model is what finalDeviceInfo later uses to
            // look up the model again.
            rogoDevice.setProductId(ioTWileScanned.getIoTProductModel().getModelId());
            setupWileDevice(deviceInfo);
        } else {
            ILogR.D(TAG, "startSetupWileDevice nut not found Mac");
        }
    }

    private void setupWileDevice(final SetupDeviceInfo setupDeviceInfo) {
        // Closes any earlier session, including an identify session, before opening the setup
        // connection.
        OptionalUtils.ifNotNull(wileConnectHandler, WileConfigHandler::close);
        Handler mainThread = new Handler(Looper.getMainLooper());
        // With no setup callback, no handler is created and no connection is made.
        OptionalUtils.ifNotNull(setupDeviceWileCallback, setupDeviceWileCallback -> {
            this.wileConnectHandler = new WileConfigHandler(new RogoBleConnectionHandler(service)) {
                private String firmwareVer;
                private String rev;

                @Override
                protected String getWileOTAUrl() {
                    return firmwareVer != null ?
                            String.format(CloudUrl.PATH_DEVICE_GET_VER, String.format("%s/rev%s", setupDeviceInfo.getProductId(), rev)).replace("https://", "")
                            : null;
                }


                @Override
                protected void onWifiScanningState(int state) {
                    // Only scanning state 2 is passed on, as the end of the Wi-Fi scan.
                    if (state == 2) setupDeviceWileCallback.onWifiStopScanned();
                }

                @Override
                protected void onWifiFound(String ssid, int authType, int rssi) {
                    setupDeviceWileCallback.onWifiScanned(ssid, authType, rssi);

                }

                @Override
                protected void onConfigCompleted() {
                    // The session is closed before success is reported; the device passed is the
                    // service's copy stored after addDevice.
                    wileConnectHandler.close();
                    setupDeviceWileCallback.onSuccess(rogoDevice);
                }

                @Override
                protected void onDeviceReadyConfig(byte[] currentFwVer) {
                    // Parses the firmware string as dot-separated hex parts. Example: "1.2.3.a"
                    // gives firmCode bytes {1, 2, 3, 0x0a} and rev "a". At least four parts are
                    // needed, and each must fit a signed byte (at most 7f).
                    rogoDevice.setFirmVer(new String(currentFwVer));
                    final String[] ver = rogoDevice.getFirmVer().split("\\.");
                    rev = ver[ver.length - 1];
                    byte[] version = {0x0, 0x0, 0x0, 0x0};
                    for (int i = 0; i < 4; i++) {
                        version[i] = Byte.parseByte(ver[i], 16);
                    }
                    rogoDevice.setFirmCode(ByteUtil.bytesToInt(version));
                    ILogR.D("checkFirmwareVersion: ", rev);
                    // Either outcome continues setup the same way (progress 20, identify for 5); a
                    // failed check only leaves firmwareVer null, which turns off the OTA URL.
                    checkFirmwareVersion(setupDeviceInfo.getProductId(), rev, new CheckFirmwareVersionCallback() {
                        @Override
                        public void onSuccess(String ver) {
                            ILogR.D("checkFirmwareVersion:ver ", ver);
                            firmwareVer = ver;
                            setupDeviceWileCallback.onProgress(setupDeviceInfo.getMac(), 20, "Scanning wifi");
                            identifyDevice(5);
                        }

                        @Override
                        public void onFailure(int errorCode, String msg) {
                            firmwareVer = null;
                            ILogR.D("checkFirmwareVersion:failure ", errorCode, msg);
                            setupDeviceWileCallback.onProgress(setupDeviceInfo.getMac(), 20, "Scanning wifi");
                            identifyDevice(5);
                        }
                    });

                }

                @Override
                protected void onConfigFailure(int failureCase, String message) {
                    setupDeviceWileCallback.onSetupFailure(failureCase, message);
                }

                @Override
                protected void onWifiSsidInfo(int status, String ssid) {
                    super.onWifiSsidInfo(status, ssid);
                    // The SSID report is passed to the callback on the main thread; the other
                    // callbacks here run on the handler's thread.
                    mainThread.post(() -> setupDeviceWileCallback.onWifiSsidInfo(status, ssid));
                    ILogR.D(TAG, "onWifiSsidInfo", status, ssid);
                    // Status 2 ends the Wi-Fi step when the device must confirm the connection;
                    // otherwise the SSID/password result below ends it. Exactly one of the two
                    // paths calls finishConfigDevice.
                    if (status == 2 && isRequireWifiConnect()) {
                        setupDeviceWileCallback.onWifiSetted();
                        finishConfigDevice(setupDeviceInfo.getLabel(), setupDeviceInfo.getGroupId());
                    }
                }

                @Override
                protected void onCurrentSettingStatus(WileSettingType settingType, boolean success) {
                    ILogR.D(TAG, "onSettingStatus settingType", settingType, "success", success);
                    if (success) {
                        // Each successful setting sends the next one: SSID/password, then cloud
                        // info, API URL, HTTPS certs, MQTT URL, MQTT cert, BLE mesh key and device
                        // sync, then OTA info, then a Wi-Fi scan.
                        switch (settingType) {
                            case SETTING_SSID_PWD:
                                if (!isRequireWifiConnect()) {
                                    setupDeviceWileCallback.onWifiSetted();
                                    finishConfigDevice(setupDeviceInfo.getLabel(), setupDeviceInfo.getGroupId());
                                }
                                break;
                            case SETTING_API_URL:
                                setupDeviceWileCallback.onProgress(setupDeviceInfo.getMac(), 50, "Setting cloud encryption");
                                wileConnectHandler.setHttpsCerts(service.getHttpsCert());
                                break;
                            case SETTING_HTTPS_CERT:
                                setupDeviceWileCallback.onProgress(setupDeviceInfo.getMac(), 60, "Setting messing system");
                                String mqttUrl = AppPref.getMqttUrl();
                                String endPoint = AppPref.getMqttEndpoint();
                                int port = AppPref.getMqttPort();
                                // All three MQTT values are read from app preferences when this
                                // step runs, so changes made earlier in setup are picked up.
                                wileConnectHandler.setMqttUrl(2, mqttUrl, endPoint, port);
                                break;
                            case SETTING_MQTT_URL:
                                setupDeviceWileCallback.onProgress(setupDeviceInfo.getMac(), 70, "Setting messing encryption");
                                // Removes the PEM header and footer lines and trims, so only the
                                // encoded body is sent to the device.
                                String mqttCert = AppPref.getMqttEndpointCert().replace("-----BEGIN CERTIFICATE-----", "").replace("-----END CERTIFICATE-----", "")
                                        .trim();
                                setupDeviceWileCallback.onProgress(setupDeviceInfo.getMac(), 70, "Setting messing encryption");
                                wileConnectHandler.setMqttCert(mqttCert);
                                break;
                            case SETTING_MQTT_CERT:
                                setupDeviceWileCallback.onProgress(setupDeviceInfo.getMac(), 80, "Start syncing device information");
                                RogoLocation rogoLocation = RogoApp.dao().getItem(RogoLocation.class, "uuid", service.getAppLocationIdInternal());
                                // Without the location or its extra info there is no mesh key, so
                                // setup is failed here and no further setting is sent.
                                if (rogoLocation == null || rogoLocation.getExtraInfo() == null) {
                                    setupDeviceWileCallback.onSetupFailure(-1, "Not found BleMeshKey on this location");
                                    ILogR.D(TAG, "not found location or extraInfo is null for get blemeshkey");
                                } else {
                                    wileConnectHandler.setBleMeshKey(rogoLocation.getExtraInfo().getBleMesh());
                                    // A fresh extra info holding only the mesh key replaces
                                    // whatever the device had; finalDeviceInfo later fills its
                                    // event support from the product model.
                                    DeviceExtraInfo extraInfo = new DeviceExtraInfo();
                                    extraInfo.setBleMesh(rogoLocation.getExtraInfo().getBleMesh());
                                    rogoDevice.setExtraInfo(extraInfo);
                                    rogoDevice.getExtraInfo().setEventSupport(new int[]{});
                                }
                                break;
                            case SETTING_BLE_MESH_KEY:
                                ILogR.D(TAG, "SETTING_MQTT_CERT success then waiting to sync device");
                                setupDeviceWileCallback.onProgress(setupDeviceInfo.getMac(), 90, "Syncing device information");
                                // Assigns the address and fills the device record, then registers
                                // it with the service, then sends the registered identity back to
                                // the device. Any failure along the way ends setup through
                                // onSetupFailure.
                                finalDeviceInfo(status -> {
                                    if (status) {
                                        // The MAC is taken from the BLE session rather than the
                                        // scan record, just before registration.
                                        rogoDevice.setMac(wileConnectHandler.getMac());
                                        ILogR.D(TAG, "SETTING_BLE_MESH_KEY:addDevice-mac", rogoDevice.getMac());
                                        service.addDevice(rogoDevice, new RequestCallback<RogoDevice>() {
                                            @Override
                                            public void onSuccess(RogoDevice result) {
                                                ILogR.D(TAG, "SETTING_BLE_MESH_KEY:addDevice", result.getUuid(), result.getLabel(), result.getCdev());
                                                RogoGroup rogoGroup = RogoApp.dao().getItem(RogoGroup.class, "uuid", result.getGroupId());
                                                // The device's eid is sent for both id arguments,
                                                // and group element 0 is used when the group is not
                                                // in the DAO.
                                                wileConnectHandler.syncDeviceInfo(result, result.getEid(), result.getEid(), result.getProtocolCtl(), result.getNwkAddrInt(),
                                                        rogoGroup != null ? rogoGroup.getElementId() : 0, true);
                                                // Keeps the service's copy so onConfigCompleted
                                                // reports the registered device, not the local
                                                // draft.
                                                ConfigWileDeviceHandlerImpl.this.rogoDevice = result;
                                            }

                                            @Override
                                            public void onFailure(int code, String error) {
                                                ILogR.D(TAG, "SETTING_BLE_MESH_KEY:addDevice failure", code, error);
                                                setupDeviceWileCallback.onSetupFailure(code, error);
                                            }
                                        });
                                    } else {
                                        setupDeviceWileCallback.onSetupFailure(31, "Location not found or this device being offline");
                                    }
                                });
                                break;
                            case SETTING_OTA_INFO:
                                // The OTA-info step is followed by a 10-second Wi-Fi scan request.
                                scanWifi(10);
                                break;
                        }
                    } else {
                        // A failed step is logged and reported as a setup failure, and no next
                        // setting is sent.
                        ILogR.D(TAG, "startSetupWileDevice failure by setting", settingType);
                        setupDeviceWileCallback.onSetupFailure(-1, "Setting failure: " + settingType);
                    }
                }
            };
            wileConnectHandler.connect(new BleDeviceInfo(ioTWileScanned.getDevice().getAddress(), 0));
        });
    }


    @Override
    public void finishConfigDevice(String deviceName, String groupId) {
        // Does nothing until startSetupWileDevice has created the draft device. Sets the label and
        // group, then starts the settings chain with the cloud info.
        if (rogoDevice != null) {
            rogoDevice.setLabel(deviceName);
            rogoDevice.setGroupId(groupId);
            //sync cloud info
            OptionalUtils.ifNotNull(setupDeviceWileCallback, r -> r.onProgress(ioTWileScanned.getDevice().getAddress(), 40, "Setting cloud info"));
            OptionalUtils.ifNotNull(wileConnectHandler, r -> r.setCloudInfo(CloudUrl.PATH_DEVICES, service.getUserId_2(), service.getAppLocationIdInternal(), service.getPartnerId()));
        }
    }

    private void identifyDevice(int countdown) {
        // The countdown is handed to the active session; with no session the call is dropped.
        OptionalUtils.ifNotNull(wileConnectHandler, r -> r.identifyDevice(countdown));
    }


    private interface CheckFirmwareVersionCallback {
        void onSuccess(String version);

        void onFailure(int errorCode, String msg);
    }

    @Override
    public void setWifiPwd(String ssid, String pwd) {
        // Reports 30% and asks the device to join the network without the OWD flag; the result
        // arrives as SETTING_SSID_PWD or a Wi-Fi SSID report.
        OptionalUtils.ifNotNull(setupDeviceWileCallback, r -> r.onProgress(ioTWileScanned.getDevice().getAddress(), 30, "Setting Wifi"));
        OptionalUtils.ifNotNull(wileConnectHandler, r -> r.setWifiConnect(ssid, pwd, false));
    }

    @Override
    public void setWifiPwd(String ssid, String pwd, boolean isOWD) {
        // Same as the two-argument form, but the caller decides the OWD flag.
        OptionalUtils.ifNotNull(setupDeviceWileCallback, r -> r.onProgress(ioTWileScanned.getDevice().getAddress(), 30, "Setting Wifi"));
        OptionalUtils.ifNotNull(wileConnectHandler, r -> r.setWifiConnect(ssid, pwd, isOWD));
    }

    /**
     * Turns the draft into an AC device: the feature list is fixed to {1, 17, 19, 20}, and one
     * element info with the request's fan, swing, mode and temperature settings replaces all
     * element infos, keyed by the first element id.
     */
    private void setupDeviceInfo(SetupDeviceInfo deviceInfo) {
        if (deviceInfo instanceof SetupWileAcDeviceInfo) {
            SetupWileAcDeviceInfo ac = (SetupWileAcDeviceInfo) deviceInfo;
            rogoDevice.setFeatures(new int[]{1, 17, 19, 20});
            HashMap<Integer, IoTElementInfo> elementInfoHashMap = new HashMap<>();
            IoTElementInfo elementInfo = new IoTElementInfo();
            elementInfo.setAttrs(rogoDevice.getFeatures());
            elementInfo.setFans(ac.getFans());
            elementInfo.setSwings(ac.getSwings());
            elementInfo.setModes(ac.getModes());
            elementInfo.setFanAllowIn(ac.getFanAllowIn());
            elementInfo.setTempAllowIn(ac.getTempAllowIn());
            elementInfo.setTempRange(ac.getTempRange());
            elementInfoHashMap.put(rogoDevice.getElementIds()[0], elementInfo);
            rogoDevice.setElementInfos(elementInfoHashMap);
        }
    }

    @Override
    public void cancelSetupWileDevice() {
        // Stops scanning and closes any session; the draft device and setup info are left as they
        // are and replaced on the next start.
        ioTWiles.clear();
        stopDiscovery();
        if (wileConnectHandler != null) {
            wileConnectHandler.close();
        }
        wileConnectHandler = null;
        setupDeviceWileCallback = null;
        ioTWileScanned = null;
    }

    @Override
    public void startOTAProgress(RogoDevice rogoDevice, SuccessStatus callback) {

    }

    @Override
    public void identifyDevice(IoTWileScanned device, final SuccessStatus callback) {
        if (wileConnectHandler != null) {
            wileConnectHandler.close();
        }
        wileConnectHandler = new WileConfigHandler(new RogoBleConnectionHandler(service)) {
            @Override
            protected void onWifiScanningState(int state) {

            }

            @Override
            protected void onWifiFound(String ssid, int authType, int rssi) {

            }

            @Override
            protected void onCurrentSettingStatus(WileSettingType settingType, boolean success) {
                ILogR.D(TAG, "onCurrentSettingStatus: ", settingType, success, Thread.currentThread().getName());
                // Only the identify result is acted on; the session is closed right after it is
                // reported.
                if (settingType == WileSettingType.DEVICE_IDENTIFY) {
                    callback.onStatus(success);
                    wileConnectHandler.close();
                }
            }

            @Override
            protected void onConfigCompleted() {


            }

            @Override
            protected void onConfigFailure(int failureCase, String message) {


            }

            @Override
            protected void onDeviceReadyConfig(byte[] currentFwVer) {
                // The identify countdown is 5, the same value the setup flow uses.
                identifyDevice(5);
            }

            @Override
            protected void onWifiSsidInfo(int status, String ssid) {
                super.onWifiSsidInfo(status, ssid);
            }
        };
        wileConnectHandler.connect(new BleDeviceInfo(device.getDevice().getAddress(), 0));
        // Captures this session so the timeout closes it, even if wileConnectHandler is replaced
        // by then.
        final WileConfigHandler identifyHandler = wileConnectHandler;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // After 3000 × 2 = 6000 ms the session is closed; if close() returns false, the
            // callback gets false.
            if (!identifyHandler.close()) {
                ILogR.D(TAG, "onCurrentSettingStatus: manual cancel");
                callback.onStatus(false);
            }
        }, 3000 * 2);

    }

    private void checkFirmwareVersion(String productId, String rev, final CheckFirmwareVersionCallback checkFirmwareVersionCallback) {
        // Sends a body of the form {"path": "<productId>/rev<rev>", "from": "device"}. The result
        // string goes to onSuccess and an error code goes to onFailure; onItemResponse only logs.
        JSONObject bodyJson = new JSONObject();
        try {
            bodyJson.put("path", String.format("%s/rev%s", productId, rev));
            bodyJson.put("from", "device");
        } catch (JSONException e) {
            // If building the body fails, the request is still sent with whatever fields were set.
            ILogR.E("checkFirmwareVersion set body failure", e.toString());
        }
        ILogR.D("checkFirmwareVersion: ", bodyJson.toString());
        service.onGetTokenForApiRequest(new ApiGetFirmwareVersion(bodyJson.toString(), service.getApiExecutorService()) {
            @Override
            protected void onItemResponse(String s) {
                ILogR.D(TAG, "checkFirmwareVersion: onItemResponse", s);
            }

            @Override
            protected void onResult(String s) {
                ILogR.D(TAG, "checkFirmwareVersion: onResult", s);
                checkFirmwareVersionCallback.onSuccess(s);
            }

            @Override
            protected void onError(int code, String errorMsg) {
                ILogR.D(TAG, "checkFirmwareVersion: onError", code, errorMsg);
                checkFirmwareVersionCallback.onFailure(code, errorMsg);
            }
        });
    }
}
